/*
 * Writes exam-type rows one at a time or as a list, replacing on key conflict for inserts and
 * changing matching rows for updates. Reads return all rows or only those whose dsTipoExame
 * matches a LIKE pattern.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;

import java.util.List;

/**
 * The exam types of the chosen city (table especialidadeExame of ExameDatabase).
 */
@Dao
public interface ExameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EspecialidadeExame especialidade);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EspecialidadeExame> especialidades);

    /**
     * Matches rows by primary key; an entity with no stored row is left out, not inserted.
     */
    @Update
    void update(EspecialidadeExame especialidade);

    @Update
    void updateAll(List<EspecialidadeExame> especialidades);

    @Query("DELETE FROM EspecialidadeExame")
    void deleteAll();

    @Query("SELECT * FROM EspecialidadeExame")
    List<EspecialidadeExame> getEspecialidades();

    /**
     * The caller supplies the wildcards: 'C%' returns every type whose dsTipoExame starts with C,
     * ignoring ASCII case.
     */
    @Query("SELECT * FROM EspecialidadeExame as esp WHERE esp.dsTipoExame LIKE :letra")
    List<EspecialidadeExame> getEspecialidadesPorLetra(String letra);

    @Query("SELECT * FROM EspecialidadeExame as esp WHERE esp.dsTipoExame LIKE :searchText")
    List<EspecialidadeExame> queryEspecialidade(String searchText);
}
