/*
 * Room contract that builds Cidade objects from rows of the especialidade table. It offers full
 * reads, replace-on-conflict inserts, abort-on-conflict updates, a delete of every row and a
 * lookup by cd_cidade.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.Cidade;

import java.util.List;

@Dao
public interface CidadeDao {

    /**
     * Every query in this contract reads or deletes the especialidade table, so each Cidade is
     * filled from that table's columns.
     */
    @Query("SELECT * FROM especialidade")
    List<Cidade> getCidades();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Cidade cidade);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Cidade> cidades);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Cidade cidade);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<Cidade> cidades);

    @Query("DELETE FROM especialidade")
    void deleteAll();

    /**
     * Returns a list, empty when no row has the given cd_cidade.
     */
    @Query("SELECT * FROM especialidade WHERE especialidade.cd_cidade = :id")
    List<Cidade> getCidadeById(String id);
}
