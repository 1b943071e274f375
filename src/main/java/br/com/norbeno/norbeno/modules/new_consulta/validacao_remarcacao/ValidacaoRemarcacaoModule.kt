/*
 * Wires the dependencies for the rebooking-validation screen by hand. consultaDao fetches the DAO
 * from the database built on the application context, and repository pairs that DAO with the
 * shared network API. viewModelFactory hands this repository, a new scheduler provider and the
 * caller's saved-state owner to the factory.
 */
package br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDao
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.repository.ValidacaoRemarcacaoRepository
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.viewmodel.ValidacaoRemarcacaoViewModelFactory

object ValidacaoRemarcacaoModule {

    fun consultaDao(): ConsultaDao =
        ConsultaDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).ConsultaDao()

    fun repository(): ValidacaoRemarcacaoRepository =
        ValidacaoRemarcacaoRepository(
            api = NetworkAPI.api,
            consultaDao = consultaDao()
        )

    /**
     * Each call builds a new repository and a new scheduler provider. Only the type, bundle and
     * owner come from the caller, so nothing here is shared between factories.
     */
    fun viewModelFactory(
        type: ConsultaType,
        consultaBundle: ConsultaBundle,
        owner: SavedStateRegistryOwner
    ): ValidacaoRemarcacaoViewModelFactory = ValidacaoRemarcacaoViewModelFactory(
        consultaType = type,
        consultaBundle = consultaBundle,
        repository = repository(),
        schedulerProvider = DefaultSchedulerProvider(),
        owner = owner
    )
}
