package br.com.norbeno.norbeno.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the appointment and exam lists. Dates come from the API as "dd/MM/yyyy HH:mm"
 * and times as "HH:mm"; text that does not parse gives null.
 */
public class DateUtils {

    private static final Locale BRASIL = new Locale("pt", "BR");
    private static final String[] DIAS_DA_SEMANA = {
            "Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado"};

    /** Comparator order: negative when data1 comes first. */
    public static int compararDuasDatas(Date data1, Date data2) {
        return data1.compareTo(data2);
    }

    public static Date converterStringEmDataHora(String dataHora) {
        return parse("dd/MM/yyyy HH:mm", dataHora);
    }

    public static Date converterStringEmHora(String hora) {
        return parse("HH:mm", hora);
    }

    /** The time "HH:mm" plus the given minutes. */
    public static Date adicionarMinutosEmDataString(String hora, int minutos) {
        Date data = converterStringEmHora(hora);
        if (data == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.add(Calendar.MINUTE, minutos);
        return calendar.getTime();
    }

    public static Date ConvertDateByLayoutFromString(String layout, String data) throws ParseException {
        return new SimpleDateFormat(layout, BRASIL).parse(data);
    }

    /** Calendar.DAY_OF_WEEK (1 = Sunday .. 7 = Saturday) as the weekday's name. */
    public static String WeekDayByNumber(int dia) {
        return DIAS_DA_SEMANA[(dia - 1) % 7];
    }

    private static Date parse(String layout, String texto) {
        try {
            return ConvertDateByLayoutFromString(layout, texto);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
