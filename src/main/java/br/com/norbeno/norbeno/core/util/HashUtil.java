package br.com.norbeno.norbeno.core.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Makes the "hash" query value that carries a user's data to the survey and the web guides:
 * the URL-safe Base64 (no padding) of the text, with prefixo random letters in front and
 * sufixo random letters behind. The receiver drops those and decodes the rest.
 */
public class HashUtil {

    private static final String LETRAS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String geraHash(String texto, int prefixo, int sufixo) {
        String base64 = Base64.encodeToString(texto.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return letras(prefixo) + base64 + letras(sufixo);
    }

    private static String letras(int quantidade) {
        StringBuilder sb = new StringBuilder(quantidade);
        for (int i = 0; i < quantidade; i++) {
            sb.append(LETRAS.charAt(RANDOM.nextInt(LETRAS.length())));
        }
        return sb.toString();
    }
}
