/*
 * Builds EscolhaBeneficiarioViewModel with the consultation type, repositories, scheduler provider
 * and preferences held by this factory, plus the SavedStateHandle that
 * AbstractSavedStateViewModelFactory creates for the given owner and default arguments. The key
 * argument is not used.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.contratos.repository.ContratosRepository

class EscolhaBeneficiarioViewModelFactory(
    private val consultaType: ConsultaType,
    private val repository: BeneficiarioRepository,
    private val schedulerProvider: SchedulerProvider,
    private val contratosRepository: ContratosRepository,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Passes when the requested class is EscolhaBeneficiarioViewModel or one of its
        // supertypes, which makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(EscolhaBeneficiarioViewModel::class.java)) {
            return EscolhaBeneficiarioViewModel(
                consultaType,
                handle,
                schedulerProvider,
                repository,
                contratosRepository,
                userPreferences
            ) as T
        }

        // Any other requested ViewModel class ends here with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
