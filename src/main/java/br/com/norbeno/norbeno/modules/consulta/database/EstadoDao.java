/*
 * Declares access to estados: a bulk insert where a row with an existing codigo replaces the old
 * one, a delete of every row, and an unfiltered read.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.norbeno.norbeno.modules.consulta.model.Estado;

import java.util.List;

@Dao
public interface EstadoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Estado> estados);

    @Query("DELETE FROM estados")
    void deleteAll();

    @Query("SELECT * FROM estados")
    List<Estado> getEstados();
}
