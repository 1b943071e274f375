/*
 * Creates DialogInadimplenteViewModel for a ViewModelProvider from a beneficiary repository and a
 * scheduler provider, using the saved-state factory base class.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository

class DialogInadimplenteViewModelFactory(
    private val beneficariosRepository: BeneficiarioRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Matches DialogInadimplenteViewModel or any supertype such as ViewModel, which makes the
        // unchecked cast to T hold.
        if (modelClass.isAssignableFrom(DialogInadimplenteViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DialogInadimplenteViewModel(beneficariosRepository, schedulerProvider) as T
        }
        // Requests for any other class fail with an IllegalArgumentException naming that class.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
