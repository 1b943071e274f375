/*
 * Declares the Room access to the contrato table: bulk delete, insert and update writes that
 * replace on conflict, and reads that return RxJava Single results.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.norbeno.norbeno.modules.consulta.model.Contrato

import io.reactivex.Single

@Dao
interface ContratoDao {

    @Query("DELETE FROM contrato")
    fun deleteAll()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(contrato: Contrato)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(contratos: List<Contrato>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(contratos: List<Contrato>)

    @Query("SELECT * FROM Contrato")
    fun getContratos(): Single<List<Contrato>>

    /**
     * A Room Single that finds no matching row emits an error rather than succeeding, so callers
     * must handle an unknown number.
     */
    @Query("SELECT * FROM Contrato c WHERE c.numeroContrato = :numeroContrato")
    fun getContratoPorNumero(numeroContrato: String): Single<Contrato>

    /**
     * Only the column is upper-cased, so tipoPlano must already be upper case; a stored Saude
     * matches SAUDE but not Saude.
     */
    @Query("SELECT * FROM Contrato c WHERE upper(c.tipoPlano) = :tipoPlano")
    fun getContratosPorTipo(tipoPlano: String): Single<List<Contrato>>
}
