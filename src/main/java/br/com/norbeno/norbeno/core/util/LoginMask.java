package br.com.norbeno.norbeno.core.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mask of the login field, which takes a CPF, a carteirinha or an e-mail. Eleven digits are
 * masked as a CPF, 12 to 14 as a carteirinha; fewer digits lose that mask again, so the screen can
 * pad a short CPF with zeros. Other text is left as typed (an e-mail may start with digits and a
 * dot, and digits with dots typed by the member get no mask); only where it goes on from a masked
 * number (digits typed first, then "." or "@...") is that number's mask taken off, so an e-mail
 * pasted over a masked number keeps its dots.
 */
public class LoginMask {

    public static TextWatcher insert(final EditText editText) {
        return new TextWatcher() {
            private boolean atualizando;
            private String mascarado;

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
                String depois = mascarado != null && texto.startsWith(mascarado)
                        ? texto.substring(mascarado.length()) : "";
                String novo;
                if (semMascara.matches("[0-9]{11,14}") && depois.matches("[0-9]*") && (mascarado != null || texto.equals(semMascara))) {
                    novo = Mask.aplicar(semMascara.length() == 11 ? Mask.CPF : Mask.CARTEIRA, semMascara);
                    mascarado = novo;
                } else if (semMascara.matches("[0-9]*") && depois.matches("[0-9]*")) {
                    novo = mascarado != null ? semMascara : texto;
                    mascarado = null;
                } else {
                    novo = mascarado != null && texto.startsWith(mascarado)
                            ? Mask.unmask(mascarado) + texto.substring(mascarado.length()) : texto;
                    mascarado = null;
                }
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
