/*
 * Declares the Room operations on clinica_rede_apoio: single and batch insert and update, deletion
 * of every row, and a read of all rows sorted by nomeMedico ascending.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;

import java.util.List;

@Dao
public interface ClinicaRedeApoioDao {
    //DATABASE - INSERT / UPDATE
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public
    void insert(ClinicaRedeApoio clinica);

    /**
     * Under IGNORE, a row that conflicts with an existing id is skipped without error while the
     * rest of the list is still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public
    void insertAll(List<ClinicaRedeApoio> clinicas);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void update(ClinicaRedeApoio clinica);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateAll(List<ClinicaRedeApoio> clinicas);

    // DATABASE - DELETE
    @Query("DELETE FROM clinica_rede_apoio")
    public
    void deleteAll();

    // DATABASE - SELECT
    @Query("SELECT * FROM clinica_rede_apoio ORDER BY nomeMedico ASC")
    public List<ClinicaRedeApoio> getClinicasRedeApoio();

}
