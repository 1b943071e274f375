/*
 * Returns a TextWatcher that, after each edit, strips the field to its unmasked text and picks the
 * CPF or carteirinha pattern by that length. It then writes the masked text back and puts the
 * cursor at the end.
 */
package br.com.norbeno.norbeno.core.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mask of the sign-up identifier: up to 11 characters as a CPF (000.000.000-00), 12 to 14 as a
 * carteirinha (0000.0000.0000-00, 17 characters when complete).
 */
public class CpfCarteiraMask {

    public static TextWatcher insert(final EditText editText) {
        return new TextWatcher() {
            // Set while the watcher rewrites the field, since setText fires afterTextChanged again
            // and would otherwise recurse.
            private boolean atualizando;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (atualizando) {
                    return;
                }
                String texto = editable.toString();
                String semMascara = Mask.unmask(texto);
                String novo = Mask.aplicar(semMascara.length() <= 11 ? Mask.CPF : Mask.CARTEIRA, semMascara);
                // Rewrites only when masking changes the text; for example, a 12th unmasked
                // character switches the pattern from CPF to carteirinha.
                if (!novo.equals(texto)) {
                    atualizando = true;
                    editText.setText(novo);
                    editText.setSelection(novo.length());
                    atualizando = false;
                }
            }
        };
    }
}
