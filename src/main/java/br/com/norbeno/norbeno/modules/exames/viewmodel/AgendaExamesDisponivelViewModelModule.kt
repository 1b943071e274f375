/*
 * Wires the exam-agenda factory with a DefaultSchedulerProvider and a repository over
 * NetworkAPI.api. Each viewModelFactory call builds a new repository and scheduler provider.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.exames.repository.ExameNormalRepository

object AgendaExamesDisponivelViewModelModule {

    private fun repository(): ExameNormalRepository {
        return ExameNormalRepository(NetworkAPI.api)
    }

    fun viewModelFactory(): AgendaExamesDisponivelViewModelFactory {
        return AgendaExamesDisponivelViewModelFactory(
            schedulerProvider = DefaultSchedulerProvider(),
            repository = repository()
        )
    }

}
