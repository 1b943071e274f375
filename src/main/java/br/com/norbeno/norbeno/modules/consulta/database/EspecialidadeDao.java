/*
 * Declares Room access to the especialidade table: listing all rows, LIKE searches on
 * dsEspecialidade, inserting and updating one row or a list, and deleting every row.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;

import java.util.List;

@Dao
public interface EspecialidadeDao {

    @Query("SELECT * FROM especialidade")
    List<Especialidade> getEspecialidades();

    @Insert
    void insert(Especialidade especialidade);

    @Update
    void update(Especialidade especialidade);

    /**
     * Under Room's default ABORT conflict strategy, a key that already exists anywhere in the list
     * makes the call throw.
     */
    @Insert
    void insertAll(List<Especialidade> especialidades);

    @Update
    void updateAll(List<Especialidade> especialidades);

    /**
     * value is the whole LIKE pattern, so a plain word matches only an equal name, ignoring ASCII
     * case. For example, "cardio" matches "Cardio" but not "Cardiologia" unless the caller passes
     * "cardio%".
     */
    @Query("SELECT * FROM Especialidade as esp WHERE esp.dsEspecialidade LIKE :value")
    List<Especialidade> queryEspecialidade(String value);

    /**
     * Matches letra as the LIKE pattern on dsEspecialidade, unchanged: the caller adds any
     * wildcard ("A%" for the names starting with A).
     */
    @Query("SELECT * FROM Especialidade as esp WHERE esp.dsEspecialidade LIKE :letra")
    List<Especialidade> getEspecialidadesPorLetra(String letra);

    /**
     * Removes every row without a condition and leaves the table itself in place.
     */
    @Query("DELETE FROM especialidade")
    void deleteAll();
}
