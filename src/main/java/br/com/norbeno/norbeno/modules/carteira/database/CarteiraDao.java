/*
 * Declares the Room access interface for the Carteira table. It has two reads, inserts that
 * replace on conflict, updates for one row or a list, and a delete that empties the table.
 */
package br.com.norbeno.norbeno.modules.carteira.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.carteira.model.Carteira;

import java.util.List;

@Dao
public interface CarteiraDao {

    @Query("SELECT * FROM Carteira")
    List<Carteira> getCarteiras();

    /**
     * The query matches numCarteira exactly against the argument. A null argument compares as
     * NULL, so it returns an empty list.
     */
    @Query("SELECT * FROM Carteira c where c.numCarteira = :codigoBeneficiario")
    List<Carteira> getCarteirasPorBeneficiario(final String codigoBeneficiario);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Carteira carteira);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Carteira> carteiras);

    @Update
    void update(Carteira carteira);

    @Update
    void updateAll(List<Carteira> carteiras);

    @Query("DELETE FROM Carteira")
    void deleteAll();

}
