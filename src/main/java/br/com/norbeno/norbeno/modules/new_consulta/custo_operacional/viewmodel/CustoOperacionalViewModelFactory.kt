/*
 * Builds CustoOperacionalViewModel from the consultaType, repository and scheduler held here, plus
 * the SavedStateHandle that the saved-state base class supplies for each key. Requests for any
 * class the view model cannot be assigned to are rejected.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository

class CustoOperacionalViewModelFactory(
    private val consultaType: ConsultaType,
    private val repository: CustoOperacionalRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val viewModelClass = CustoOperacionalViewModel::class.java
        // isAssignableFrom also accepts any supertype asked for, e.g. ViewModel itself, so the
        // unchecked cast below cannot fail.
        return if (modelClass.isAssignableFrom(viewModelClass)) {
            @Suppress("UNCHECKED_CAST")
            CustoOperacionalViewModel(consultaType, handle, schedulerProvider, repository) as T
        } else {
            // Reached for any unrelated ViewModel class, since this factory builds only one type.
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
    }
}
