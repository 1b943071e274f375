/*
 * Builds AgendaExamesDisponivelViewModel from the scheduler provider and repository it was given,
 * and refuses other ViewModel classes.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.exames.repository.ExameNormalRepository

class AgendaExamesDisponivelViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val repository: ExameNormalRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, so such a request
        // still receives this ViewModel.
        if (!modelClass.isAssignableFrom(AgendaExamesDisponivelViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }

        // Unchecked cast to T, which the check above makes valid.
        return AgendaExamesDisponivelViewModel(
            schedulerProvider, repository
        ) as T
    }

}
