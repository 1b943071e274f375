/*
 * Creates LocationViewModel instances for a saved-state owner. Each instance receives the
 * consultation type, repository, schedulers, geocoder and fused location client held by this
 * factory, plus a SavedStateHandle supplied by AbstractSavedStateViewModelFactory for the
 * requested key. The provider builds the repository for the same type and a
 * DefaultSchedulerProvider, so callers pass only the platform location services and the owner. Any
 * other requested ViewModel class is rejected.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.viewmodel

import android.location.Geocoder
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.cidades.repository.EscolhaCidadeEstadoRepository

import com.google.android.gms.location.FusedLocationProviderClient

class EscolhaCidadeEstadoViewModelFactory(
    private val consultaType: ConsultaType,
    private val repository: EscolhaCidadeEstadoRepository,
    private val schedulerProvider: SchedulerProvider,
    private val geocoder: Geocoder,
    private val fusedLocationProvider: FusedLocationProviderClient,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The cast below is unchecked because T is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The check passes when modelClass is LocationViewModel or one of its supertypes, such as
        // ViewModel. A request for an unrelated class throws.
        if (!modelClass.isAssignableFrom(LocationViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
        // The check above ensures LocationViewModel is assignable to T, which is what makes this
        // cast hold.
        return LocationViewModel(
            consultaType = consultaType,
            savedStateHandle = handle,
            schedulerProvider = schedulerProvider,
            repository = repository,
            geocoder = geocoder,
            fusedLocationClient = fusedLocationProvider
        ) as T
    }

    companion object {
        /**
         * defaultArgs stays null here, so the handle starts with only state restored by the
         * owner's registry.
         */
        fun provider(
            type: ConsultaType,
            fusedLocationProvider: FusedLocationProviderClient,
            geocoder: Geocoder,
            owner: SavedStateRegistryOwner
        ): EscolhaCidadeEstadoViewModelFactory =
            EscolhaCidadeEstadoViewModelFactory(
                type,
                EscolhaCidadeEstadoRepository.provider(type),
                DefaultSchedulerProvider(),
                geocoder,
                fusedLocationProvider,
                owner
            )
    }
}
