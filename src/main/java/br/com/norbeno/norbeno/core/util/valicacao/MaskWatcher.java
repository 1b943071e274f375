/*
 * Reformats the field after each change that inserts text: the text's digits fill the pattern's
 * '#' places in order, and the result replaces the whole text.
 */
package br.com.norbeno.norbeno.core.util.valicacao;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a field to a pattern in which '#' stands for one digit, e.g. "##/##/####" or
 * "(##)#####-####". Deleting is left alone so separators can be erased.
 */
public class MaskWatcher implements TextWatcher {

    private final String mascara;
    private boolean atualizando;
    private boolean apagando;

    public MaskWatcher(String mascara) {
        this.mascara = mascara;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No inserted characters means a deletion, such as a backspace; the next change sets the
        // flag again.
        apagando = after == 0;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (atualizando || apagando) {
            return;
        }
        String digitos = editable.toString().replaceAll("[^0-9]", "");
        StringBuilder formatado = new StringBuilder();
        int i = 0;
        for (char c : mascara.toCharArray()) {
            // The loop stops once the digits run out, so no separator trails: with "##/##/####",
            // "1234" gives "12/34", and digits beyond the pattern are dropped.
            if (i >= digitos.length()) {
                break;
            }
            formatado.append(c == '#' ? digitos.charAt(i++) : c);
        }
        if (!formatado.toString().equals(editable.toString())) {
            // replace calls this watcher again; the flag makes that nested call return at once.
            atualizando = true;
            editable.replace(0, editable.length(), formatado);
            atualizando = false;
        }
    }
}
