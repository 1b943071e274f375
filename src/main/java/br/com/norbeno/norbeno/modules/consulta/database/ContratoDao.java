/*
 * Declares Room access to the contrato table: listing all rows or filtering by tipo or numero,
 * inserting and updating one or many, and deleting every row.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.consulta.model.Contrato;

import java.util.List;

@Dao
public interface ContratoDao {

    @Query("SELECT * FROM contrato")
    List<Contrato> getContratos();

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a contrato whose key already
     * exists throws.
     */
    @Insert
    void insert(Contrato contrato);

    @Update
    void update(Contrato contrato);

    @Insert
    void insertAll(List<Contrato> contratos);

    @Update
    void updateAll(List<Contrato> contratos);

    @Query("SELECT * FROM contrato WHERE tipo = :tipo")
    List<Contrato> getContratosPorTipo(String tipo);

    @Query("DELETE FROM contrato")
    void deleteAll();

    /**
     * Returns null when no row matches. If several rows share numero, only the first is mapped.
     */
    @Query("SELECT * FROM contrato WHERE numero = :numero")
    Contrato getContratoPorNumero(String numero);
}
