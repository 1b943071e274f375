/*
 * Formats a numeric value as pt-BR currency text without the R$ symbol, returning 0,00 for null or
 * empty input.
 */
package br.com.norbeno.norbeno.core.util;

import java.text.NumberFormat;
import java.util.Locale;

public class MoedaUtils {

    public static String formatToMoney(Object object){
        String amount = "0,00";
        if (object != null && object.toString().length() > 0) {
            amount = object.toString();
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // "1234.5" becomes "R$ 1.234,50", then "1.234,50"; text that is not a valid double,
            // such as "12,50", throws NumberFormatException.
            amount = formatter.format(Double.parseDouble(amount))
                    .replaceAll("R\\$[\\s\\u00A0]*", "");
        }
        return amount;
    }
}
