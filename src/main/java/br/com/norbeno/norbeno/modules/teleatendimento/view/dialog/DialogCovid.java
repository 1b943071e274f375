/*
 * Shows a dialog as soon as it is constructed, offering a teleconsultation or an in-person
 * consultation. Each of those two buttons calls the matching IDialogCovid method and then
 * dismisses the dialog. The close button dismisses it without any callback. The window spans the
 * full width, with a transparent inset around the content.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogCovid {

    private Context context;
    private IDialogCovid iDialogCovid;

    public interface IDialogCovid {
        void onTeleconsultaCovidDialogAvisoCovid();
        void onConsultaPresencialDialogAvisoCovid();
    }

    /**
     * Building the object is enough to show the dialog, so the context must be able to host a
     * window at that moment.
     */
    public DialogCovid(Context context, IDialogCovid iDialogCovid) {
        this.context = context;
        this.iDialogCovid = iDialogCovid;
        startDialogAvisoCovid();
    }

    private void startDialogAvisoCovid() {
        Dialog dialog = new Dialog(context);
        ColorDrawable color = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background is inset by 50 pixels on every side, leaving a see-through
        // margin around the dialog content.
        InsetDrawable inset = new InsetDrawable(color, 50);

        dialog.setContentView(R.layout.dialog_aviso_covid);

        Button buttonConsultaPresencial = dialog.findViewById(R.id.buttonConsultaPresencialDialogAvisoCovid);
        Button buttonTeleconsulta = dialog.findViewById(R.id.buttonTeleconsultaCovidDialogAvisoCovid);
        FloatingActionButton buttonFechar = dialog.findViewById(R.id.floatingActionButtonFecharAvisoCovid);

        // The callback runs before dismiss, so the listener acts while the dialog is still
        // showing.
        buttonTeleconsulta.setOnClickListener(v -> {
            iDialogCovid.onTeleconsultaCovidDialogAvisoCovid();
            dialog.dismiss();
        });

        buttonConsultaPresencial.setOnClickListener(v -> {
            iDialogCovid.onConsultaPresencialDialogAvisoCovid();
            dialog.dismiss();
        });

        buttonFechar.setOnClickListener(v -> dialog.dismiss());

        // Called after setContentView, once the window exists. Full width plus the inset gives a
        // margin at the screen edges.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.show();
    }
}
