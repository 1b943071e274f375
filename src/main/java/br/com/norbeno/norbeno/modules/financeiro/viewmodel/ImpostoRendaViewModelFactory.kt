/*
 * Builds ImpostoRendaViewModel from the scheduler provider and repository fixed at construction,
 * so the framework can create instances on demand.
 */
package br.com.norbeno.norbeno.modules.financeiro.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.financeiro.repository.ImpostoRendaRepository

class ImpostoRendaViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val repository: ImpostoRendaRepository
)  : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the class itself or any supertype of it; any other class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(ImpostoRendaViewModel::class.java)) {
            ImpostoRendaViewModel(schedulerProvider, repository) as T
        } else throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
