/*
 * Declares Room operations on the Subespecialidade table: replacing inserts, updates that also
 * replace on conflict, deleting every row, a full read, a filter by cdEspecialidade, and two
 * searches on dsSubEspecialidade. Both searches use the caller's LIKE pattern as given, and
 * SQLite's LIKE ignores case for ASCII letters by default, so "car%" matches a description
 * starting "Cardio".
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;

import java.util.List;

@Dao
public interface SubespecialidadeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Subespecialidade> subespecialidades);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Subespecialidade subespecialidade);

    /**
     * With REPLACE, an update that would break a uniqueness constraint deletes the conflicting row
     * and writes this one, instead of failing as MedicoDao's update does.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Subespecialidade subespecialidade);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAll(List<Subespecialidade> subespecialidades);

    @Query("DELETE FROM Subespecialidade")
    void deleteAll();

    @Query("SELECT * FROM Subespecialidade")
    List<Subespecialidade> getSubespecialidades();

    /**
     * Returns an empty list when no row has the given code.
     */
    @Query("SELECT * FROM Subespecialidade where cdEspecialidade = :cdEspecialidade")
    List<Subespecialidade> getSubespecialidadesPorCodigoEspecialidade(String cdEspecialidade);

    /**
     * The argument is used as the LIKE pattern on dsSubEspecialidade unchanged, so the caller
     * supplies any % wildcard.
     */
    @Query("SELECT * FROM Subespecialidade as esp WHERE esp.dsSubEspecialidade LIKE :dsEspecialidade")
    List<Subespecialidade> getEspecialidadesPorLetra(String dsEspecialidade);

    /**
     * Same matching as the query above.
     */
    @Query("SELECT * FROM Subespecialidade as esp WHERE esp.dsSubEspecialidade LIKE :like")
    List<Subespecialidade> querySubEspecialidade(String like);

}
