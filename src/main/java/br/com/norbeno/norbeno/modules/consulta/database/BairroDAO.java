/*
 * Declares the Room operations on the Bairro table: inserts that replace conflicting rows, single
 * and list updates, a full delete, and two selects that return lists.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.Bairro;

import java.util.List;

@Dao
public interface BairroDAO {


    /**
     * A row that clashes on a key is deleted and replaced instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bairro bairro);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Bairro> bairros);

    @Update
    public void update(Bairro bairro);

    @Update
    public void updateAll(List<Bairro> bairros);

    @Query("DELETE FROM Bairro")
    void deleteAll();

    @Query("SELECT * FROM Bairro")
    List<Bairro> getBairros();

    /**
     * Returns a list, empty when no row has that cd_bairro.
     */
    @Query("SELECT * FROM Bairro as esp WHERE esp.cd_bairro = :codigo")
    List<Bairro> getBairroById(String codigo);
}
