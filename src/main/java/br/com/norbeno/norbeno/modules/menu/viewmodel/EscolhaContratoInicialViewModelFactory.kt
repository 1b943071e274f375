/*
 * Builds EscolhaContratoInicialViewModel for a SavedStateRegistryOwner. It holds the dependencies
 * supplied at construction and adds the SavedStateHandle that AbstractSavedStateViewModelFactory
 * creates per request. Any other requested class is rejected.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel

import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.auth.repository.UsuarioRepository
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository

class EscolhaContratoInicialViewModelFactory(
    private val usuarioRepository: UsuarioRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val preferences: SharedPreferences,
    private val userPreferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val beneficiarioDatabase: BeneficiarioDatabase,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :  AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts this class or any of its supertypes, such as ViewModel, and
        // rejects every unrelated class and any subclass.
        if (!modelClass.isAssignableFrom(EscolhaContratoInicialViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
        // The unchecked cast matches the check above, because the returned instance is assignable
        // to the requested type; the per-request handle takes the savedStateHandle slot.
        return EscolhaContratoInicialViewModel(
            usuarioRepository,
            beneficiarioRepository,
            preferences,
            userPreferences,
            handle,
            schedulerProvider,
            beneficiarioDatabase
        ) as T
    }
}
