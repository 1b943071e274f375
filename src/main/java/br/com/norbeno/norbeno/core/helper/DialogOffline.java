package br.com.norbeno.norbeno.core.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.carteira.view.activity.OfflineActivity;

/**
 * The constructor shows the no-connection dialog. A null context makes it do nothing.
 */
public class DialogOffline {

    /**
     * The retry as the home screen writes it. It is a TentarNovamente, so the constructor below
     * takes it and lambdas keep one target.
     */
    public interface Retentar extends TentarNovamente {
        void executar();

        @Override
        default void onTentarNovamenteClick() {
            executar();
        }
    }

    public DialogOffline(Context context, final TentarNovamente tentarNovamenteClick) {

        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_sem_conexao);

            final Button buttonTentarNovamente = dialog.findViewById(R.id.buttonTentarNovamenteDialogSemConexao);
            final Button buttonContinuarOffline = dialog.findViewById(R.id.buttonSemConexaoContinuarOff);

            buttonTentarNovamente.setOnClickListener(view -> {
                dialog.dismiss();
            });

            // Any dismissal other than continuing offline waits 2 s, then retries if online or
            // opens a fresh offline dialog. This repeats until a connection is found.
            dialog.setOnDismissListener(dialogInterface -> {

                //Delay para dar tempo do app conectar
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The screen may have been destroyed during the wait; a dialog on it would crash.
                    if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    if (CheckInternet.isInternetAvailable(context)) {
                        tentarNovamenteClick.onTentarNovamenteClick();
                    } else {
                        new DialogOffline(context, tentarNovamenteClick);

                    }
                }, 2000);
            });

            buttonContinuarOffline.setOnClickListener(view -> {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                Intent intent = new Intent(context, OfflineActivity.class);
                context.startActivity(intent);
            });

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // A 60 px inset on every side keeps the dialog away from the screen edges.
            final InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 60);
            dialog.getWindow().setBackgroundDrawable(insetDrawable);

            dialog.show();
        }
    }
}
