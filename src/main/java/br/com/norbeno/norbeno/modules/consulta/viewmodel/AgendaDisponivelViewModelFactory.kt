/*
 * Builds AgendaDisponivelViewModel for ViewModelProvider from the scheduler provider and
 * repository given to the constructor. Requests for any other ViewModel class throw
 * IllegalArgumentException.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository

class AgendaDisponivelViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val repository: ConsultaNormalRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast is unchecked, but the isAssignableFrom test has already confirmed that T is
     * AgendaDisponivelViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AgendaDisponivelViewModel::class.java))
            return AgendaDisponivelViewModel(schedulerProvider, repository) as T
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
