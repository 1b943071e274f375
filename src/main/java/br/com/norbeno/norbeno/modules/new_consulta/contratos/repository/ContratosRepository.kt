/*
 * Wraps ContratoDao, passing reads straight through as Single values and replacing the stored
 * contract list in a background write that returns nothing to the caller.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.repository

import br.com.norbeno.norbeno.modules.consulta.model.Contrato
import br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContratosRepository(private val contratoDao: ContratoDao) {

    fun getAllContratos(): Single<List<Contrato>> =
        contratoDao.getContratos()

    /**
     * Deletes, then inserts on the io scheduler. The call returns before the write finishes, and
     * onErrorComplete drops any failure, so a read made right after may still see the old list.
     */
    fun salvarContratos(contratos: List<Contrato>) {
        Completable
            .fromAction {
                contratoDao.deleteAll()
                contratoDao.insertAll(contratos)
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun getContratoPorNumero(numeroContrato: String): Single<Contrato> =
        contratoDao.getContratoPorNumero(numeroContrato)

    /**
     * tipo must be upper case to match, since the DAO compares it against upper(tipoPlano).
     */
    fun getContratoPorTipo(tipo: String): Single<List<Contrato>> =
        contratoDao.getContratosPorTipo(tipo)

}
