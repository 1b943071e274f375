/*
 * Builds the view-model factory for contract selection by wiring a repository over the beneficiary
 * database's contract DAO with a default scheduler provider.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.contratos.repository.ContratosRepository
import br.com.norbeno.norbeno.modules.new_consulta.contratos.viewmodel.SelecionaContratoViewModelFactory

object ContratosModule {

    /**
     * Resolves the database from the application context, so the application provider must be
     * ready before the first call.
     */
    private fun contratosRepository(): ContratosRepository =
        BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).newContratoDao().let {
            ContratosRepository(it)
        }

    /**
     * Each call makes a new repository and scheduler provider, and forwards owner and consultaType
     * to the factory unchanged.
     */
    fun viewModelFactory(
        owner: SavedStateRegistryOwner,
        consultaType: ConsultaType
    ): SelecionaContratoViewModelFactory =
        contratosRepository().let { repository ->
            DefaultSchedulerProvider().let { schedulerProvider ->
                SelecionaContratoViewModelFactory(
                    repository,
                    schedulerProvider,
                    consultaType,
                    owner
                )
            }
        }

}
