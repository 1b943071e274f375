/*
 * Declares the Room data access for the clinica_rede_credenciada table. Inserts replace rows whose
 * keys clash, updates abort on constraint conflicts, and the two queries clear or read the whole
 * table.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;

import java.util.List;

@Dao
public interface ClinicaRedeCredenciadaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ClinicaRedeCredenciada clinicaRedeCredenciada);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ClinicaRedeCredenciada> clinicasRedeCredenciada);

    /**
     * Rows are matched by the entity's primary key, so a record that is not stored is skipped
     * without error.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(ClinicaRedeCredenciada clinicaRedeCredenciada);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<ClinicaRedeCredenciada> clinicasRedeCredenciada);

    @Query("DELETE FROM clinica_rede_credenciada")
    void deleteAll();

    @Query("SELECT * FROM clinica_rede_credenciada")
    List<ClinicaRedeCredenciada> getClinicasRedeCredenciada();
}
