package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of times or dates as one JSON text column (agenda.horarios, medico.consultas).
 */
public class AgendaConverters {

    @TypeConverter
    public static String saveList(List<String> lista) {
        return lista == null ? null : new Gson().toJson(lista);
    }

    @TypeConverter
    public static List<String> restoreList(String lista) {
        return lista == null ? null : new Gson().fromJson(lista, new TypeToken<List<String>>() {}.getType());
    }
}
