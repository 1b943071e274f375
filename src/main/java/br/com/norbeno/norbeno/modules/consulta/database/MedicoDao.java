/*
 * Declares Room operations on the Medico table: bulk and single inserts that replace rows with a
 * conflicting key, updates matched by key, deleting every row, and two full-table reads that
 * return lists.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.Medico;

import java.util.List;

@Dao
public interface MedicoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Medico> medicos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Medico medico);

    @Update
    void update(Medico medico);

    @Update
    public void updateAll(List<Medico> medicos);

    @Query("DELETE FROM Medico")
    void deleteAll();

    @Query("SELECT * FROM Medico")
    List<Medico> getMedicos();

    @Query("SELECT * FROM Medico m " )
    List<Medico> getMedicosParcial();

}
