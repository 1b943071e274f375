/*
 * Declares access to the clinica table: a bulk insert that replaces rows on key conflict, a delete
 * of every row, and an unfiltered, unordered read of all rows.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.norbeno.norbeno.modules.consulta.model.Clinica;

import java.util.List;

@Dao
public interface ClinicaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Clinica> clinicas);

    @Query("DELETE FROM clinica")
    void deleteAll();

    @Query("SELECT * FROM clinica")
    List<Clinica> getClinicas();
}
