/*
 * Builds ConsultaIntroViewModel with a SavedStateHandle taken from the owner's saved-state
 * registry. It passes in the consultation type, scheduler provider and interactor given to this
 * factory.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.intro.interactor.ConsultaIntroInteractor

class ConsultaIntroViewModelFactory(
    private val consultaType: ConsultaType,
    private val schedulerProvider: SchedulerProvider,
    private val interactor: ConsultaIntroInteractor,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Any requested class that ConsultaIntroViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ConsultaIntroViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        } else {
            // The unchecked cast to T holds because of the isAssignableFrom check above.
            return ConsultaIntroViewModel(
                consultaType,
                handle,
                schedulerProvider,
                interactor
            ) as T
        }
    }
}
