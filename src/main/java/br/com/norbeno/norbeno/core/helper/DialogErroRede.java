/*
 * Wraps a network-error dialog with a retry button. Any constructor shows the dialog at once, and
 * isShowing, show and dismiss serve callers that keep the instance. The constructors differ in
 * when TentarNovamente runs. In the first, the button only dismisses, and the dismiss listener
 * decides: when online it retries, and when offline it opens a DialogOffline, which takes over
 * retrying. The second logs an analytics event with the body, URL and status, and retries straight
 * from the button without checking connectivity.
 */
package br.com.norbeno.norbeno.core.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.norbeno.norbeno.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;

public class DialogErroRede {

    private Dialog dialogErroRede;
    /**
     * Set by the first two constructors; the third leaves it null.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public DialogErroRede(Context context, TentarNovamente tentarNovamente) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        dialogErroRede = new Dialog(context);
        dialogErroRede.setContentView(R.layout.dialog_erro_rede);

        Button btnTentarNovamente = dialogErroRede.findViewById(R.id.buttonTentarNovamenteDialogErroConexao);

        btnTentarNovamente.setOnClickListener(v -> {
            dialogErroRede.dismiss();
        });

        // This runs on every dismissal, including back and outside taps. So any way of closing the
        // dialog leads either to a retry or to the offline dialog.
        dialogErroRede.setOnDismissListener(dialogInterface -> {

            if (CheckInternet.isInternetAvailable(context)) {
                tentarNovamente.onTentarNovamenteClick();
            } else {
                dialogErroRede.dismiss();
                // The log line only records the new dialog; building it is what shows it.
                Log.i("DialogOffline", "DialogOffline: " + new DialogOffline(context, tentarNovamente).toString());
            }


        });

        dialogErroRede.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogErroRede.getWindow().setBackgroundDrawable(new ColorDrawable(
        Color.TRANSPARENT));

        dialogErroRede.show();


    }

    public DialogErroRede(Context context, TentarNovamente tentarNovamente, Serializable parametroDoBody, String url, String status) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        dialogErroRede = new Dialog(context);
        dialogErroRede.setContentView(R.layout.dialog_erro_rede);

        Bundle bundle = new Bundle();
        bundle.putSerializable("parametroDoBody", parametroDoBody);
        bundle.putString("url", url);
        bundle.putString("status", status);

        mFirebaseAnalytics.logEvent("show_dialog_erro_de_rede", bundle);

        Button btnTentarNovamente = dialogErroRede.findViewById(R.id.buttonTentarNovamenteDialogErroConexao);

        btnTentarNovamente.setOnClickListener(v -> {
            // Retries before dismissing. No dismiss listener is set here, so each tap retries
            // exactly once whatever the connectivity.
            tentarNovamente.onTentarNovamenteClick();
            dialogErroRede.dismiss();
        });

        dialogErroRede.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogErroRede.getWindow().setBackgroundDrawable(new ColorDrawable(
        Color.TRANSPARENT));

        dialogErroRede.show();

    }

    /**
     * The retry runs from the button. With tentarNovamenteNoDismiss, any dismissal also checks
     * connectivity as in the first constructor, and the button leaves the online retry to it, so a
     * tap retries once.
     */
    public DialogErroRede(Context context, TentarNovamente tentarNovamente, boolean tentarNovamenteNoDismiss) {
        dialogErroRede = new Dialog(context);
        dialogErroRede.setContentView(R.layout.dialog_erro_rede);


        Button btnTentarNovamente = dialogErroRede.findViewById(R.id.buttonTentarNovamenteDialogErroConexao);

        btnTentarNovamente.setOnClickListener(v -> {
            // With tentarNovamenteNoDismiss and no connection, the tap retries here. The dismiss
            // listener then also opens DialogOffline.
            if (!tentarNovamenteNoDismiss || !CheckInternet.isInternetAvailable(context)) {
                tentarNovamente.onTentarNovamenteClick();
            }
            dialogErroRede.dismiss();
        });
        if (tentarNovamenteNoDismiss) {
            dialogErroRede.setOnDismissListener(dialogInterface -> {
                if (CheckInternet.isInternetAvailable(context)) {
                    tentarNovamente.onTentarNovamenteClick();
                } else {
                    dialogErroRede.dismiss();
                    new DialogOffline(context, tentarNovamente);
                }
            });
        }


        dialogErroRede.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogErroRede.getWindow().setBackgroundDrawable(new ColorDrawable(
        Color.TRANSPARENT));

        dialogErroRede.show();


    }

    /**
     * These delegate to the one wrapped dialog. Calling show after a dismiss reopens it with the
     * same listeners, so a dismiss listener set in the constructor runs again when it next closes.
     */
    public boolean isShowing() {
        return dialogErroRede.isShowing();
    }

    public void show() {
        dialogErroRede.show();
    }

    public void dismiss() {
        dialogErroRede.dismiss();
    }

}
