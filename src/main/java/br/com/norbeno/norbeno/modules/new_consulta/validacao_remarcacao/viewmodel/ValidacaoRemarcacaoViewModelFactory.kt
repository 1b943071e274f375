/*
 * Creates ValidacaoRemarcacaoViewModel for a saved-state owner. It passes on the appointment type,
 * bundle, repository and scheduler provider it was built with, plus the SavedStateHandle that
 * AndroidX supplies for each ViewModel key. Any other requested class is rejected with an
 * exception.
 */
package br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.repository.ValidacaoRemarcacaoRepository

class ValidacaoRemarcacaoViewModelFactory(
    private val consultaType: ConsultaType,
    private val consultaBundle: ConsultaBundle,
    private val repository: ValidacaoRemarcacaoRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Matches when the requested class is ValidacaoRemarcacaoViewModel or one of its
        // supertypes, such as ViewModel. That is why the unchecked cast to T below holds.
        if (modelClass.isAssignableFrom(ValidacaoRemarcacaoViewModel::class.java)) {
            return ValidacaoRemarcacaoViewModel(
                consultaType = consultaType,
                consultaBundle = consultaBundle,
                savedStateHandle = handle,
                repository = repository,
                schedulerProvider = schedulerProvider
            ) as T
        }
        // Reached for any class that this ViewModel cannot satisfy.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
