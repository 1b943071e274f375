package br.com.norbeno.norbeno.core.util;

/**
 * Text helpers for names and masked identifiers (CPF, carteirinha, phone, dates).
 */
public class Mask {

    static final String CPF = "###.###.###-##";
    static final String CARTEIRA = "####.####.####-##";

    /**
     * Each word starts upper case and goes on lower case, e.g. "MARIA DA SILVA" becomes
     * "Maria Da Silva". Null gives "".
     */
    public static String toTitleCase(String texto) {
        if (texto == null) {
            return "";
        }
        StringBuilder resultado = new StringBuilder(texto.length());
        boolean inicioDePalavra = true;
        for (char c : texto.toCharArray()) {
            if (Character.isWhitespace(c)) {
                inicioDePalavra = true;
                resultado.append(c);
            } else if (inicioDePalavra) {
                resultado.append(Character.toTitleCase(c));
                inicioDePalavra = false;
            } else {
                resultado.append(Character.toLowerCase(c));
            }
        }
        return resultado.toString();
    }

    /**
     * Drops the mask characters (. - / ( ) and spaces); letters and digits stay.
     */
    public static String unmask(String texto) {
        return texto.replaceAll("[.\\-/()\\s]", "");
    }

    /**
     * Lays the characters of valor over the '#' places of padrao. A separator is written only
     * when a character follows it; characters beyond the pattern are dropped.
     */
    static String aplicar(String padrao, String valor) {
        StringBuilder resultado = new StringBuilder();
        int i = 0;
        for (char p : padrao.toCharArray()) {
            if (i >= valor.length()) {
                break;
            }
            if (p == '#') {
                resultado.append(valor.charAt(i++));
            } else {
                resultado.append(p);
            }
        }
        return resultado.toString();
    }
}
