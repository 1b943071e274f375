/*
 * Builds HorariosViewModel through the saved-state factory. It passes in the SavedStateHandle
 * supplied by the framework, together with the consultation type, bundle, repositories and
 * scheduler given to the factory. Any requested class that HorariosViewModel cannot be assigned to
 * is rejected with IllegalArgumentException.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.horarios.repository.HorariosRepository
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.repository.MarcacaoRepository

class HorariosViewModelFactory(
    private val consultaType: ConsultaType,
    private val consultaBundle: ConsultaBundle,
    private val horariosRepository: HorariosRepository,
    private val marcacaoRepository: MarcacaoRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts HorariosViewModel itself and any supertype such as ViewModel,
        // so a HorariosViewModel is a valid instance of every T that passes.
        if (!modelClass.isAssignableFrom(HorariosViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass)
        // The cast is unchecked, and it holds only because of the assignability check above. The
        // handle comes from the framework on each create rather than from the factory's fields.
        return HorariosViewModel(
            consultaType,
            consultaBundle,
            handle,
            schedulerProvider,
            horariosRepository,
            marcacaoRepository
        ) as T

    }
}
