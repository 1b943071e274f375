/*
 * Holds a message and context until showDialog builds the AlertDialog; tapping OK dismisses it and
 * does nothing else.
 */
package br.com.norbeno.norbeno.core.helper;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with an OK button that only closes it.
 */
public class InfoDialog {

    private final String mensagem;
    private final Context context;

    public InfoDialog(String mensagem, Context context) {
        this.mensagem = mensagem;
        this.context = context;
    }

    /**
     * Each call builds and shows a new dialog, so two calls show two stacked dialogs.
     */
    public void showDialog() {
        new AlertDialog.Builder(context)
                .setMessage(mensagem)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
