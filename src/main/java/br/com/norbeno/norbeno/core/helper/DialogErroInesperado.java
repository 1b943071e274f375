/*
 * A chain of three dialogs for an unexpected error. The constructor logs an analytics event and
 * shows the first dialog at once. Its report button opens the report dialog and closes the first.
 * The report dialog's send button stacks a thank-you dialog on top. That dialog's conclude button
 * closes both itself and the report dialog, which it reaches through the dialogErro field. Each
 * dialog is full width, wraps its content, and has a transparent window background.
 */
package br.com.norbeno.norbeno.core.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DialogErroInesperado {

    /**
     * Kept for the thank-you dialog, which is built after the constructor has returned.
     */
    private Context context;
    /**
     * Holds the report dialog, so the thank-you dialog can close it as well.
     */
    private Dialog dialogErro;

    private FirebaseAnalytics mFirebaseAnalytics;

    public DialogErroInesperado(Context context) {

        this.context = context;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        // The event carries fixed text, not details of the actual failure.
        bundle.putString("error","Ocorreu erro 500");
        mFirebaseAnalytics.logEvent("erro_inesperado",bundle);

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_erro_inesperado);

        Button buttonReportar = dialog.findViewById(R.id.buttonReportarDialogErroInesperado);

        buttonReportar.setOnClickListener(v -> {
            // The report dialog opens before this one is dismissed, and dismissing this one leaves
            // it open.
            startDialogReportarErro(context);
            dialog.dismiss();
        });

        // Full width, height of the content. The transparent background replaces the default
        // window frame.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
        Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Each call replaces dialogErro, so the conclude button closes only the most recently opened
     * report dialog.
     */
    public void startDialogReportarErro(Context context) {
        dialogErro = new Dialog(context);
        dialogErro.setContentView(R.layout.dialog_reportar_erro);

        Button buttonEnviar = dialogErro.findViewById(R.id.buttonDialogReportarErroEnviar);
        FloatingActionButton floatingActionButtonFechar = dialogErro.findViewById(R.id.floatingActionButtonFechar);

        buttonEnviar.setOnClickListener(v -> {
            // Sending closes nothing here; the report dialog stays under the thank-you dialog
            // until conclude is tapped.
            startDialogErroConcluir();
        });
        floatingActionButtonFechar.setOnClickListener(v -> {
            dialogErro.dismiss();
        });

        dialogErro.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogErro.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogErro.show();
    }

    private void startDialogErroConcluir() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_obrigado_reportar);

        Button buttonConcluir = dialog.findViewById(R.id.buttonDialogErroConcluir);

        buttonConcluir.setOnClickListener(v->{
            dialog.dismiss();
            dialogErro.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
