package br.com.norbeno.norbeno.core.util.valicacao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValidaData {

    /**
     * Método que valida uma data de nascimento
     *
     * @param data Data a ser validada.
     * @param pattern o string formatado. por exemplo: dd/MM/yyyy.
     * @return true se a data for válida e anterior à data atual.
     */
    public static boolean isDataValidaNascimento(String data, String pattern) {
        boolean isValida = false;
        // Only 10-character input such as dd/MM/yyyy is parsed; a null data throws
        // NullPointerException here.
        if (data.length() == 10) {
            Date data1;
            //check na data
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // Strict parsing rejects impossible dates like 31/02/2000 instead of rolling them into
            // March.
            formatter.setLenient(false);
            //check na data anterior
            Date date = new Date();
            SimpleDateFormat formattterData1 = new SimpleDateFormat("dd/MM/yyyy");
            String dataAtual = formattterData1.format(date);
            try {
                data1 = formatter.parse(data);
                // Compared with the current instant, so today's date, parsed as midnight, already
                // counts as valid.
                if(data1 != null && data1.before(date)) {
                    isValida = true;
                }
            } catch (ParseException e) {
                // data fora do formato: considerada inválida
            }
        }

        return isValida;
    }
}
