/*
 * Builds the prescription-viewing view model, wiring it to a new DefaultSchedulerProvider, the
 * shared NetworkAPI.api as its repository and the directory given at construction.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.VisualizarReceitaViewModel

import java.io.File

/**
 * Fabrica que constroi a VM de visualizacao das receitas.
 */
class VisualizarReceitaViewModelFactory (
        private val fileDir: File
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The same isAssignableFrom check lets the cast to T below hold for
        // VisualizarReceitaViewModel or its supertypes.
        return if (modelClass.isAssignableFrom(VisualizarReceitaViewModel::class.java)) {
            VisualizarReceitaViewModel(
                    schedulerProvider = DefaultSchedulerProvider(),
                    repository = NetworkAPI.api,
                    fileDir = fileDir) as T
        } else {
            // Requests for any other view model class are rejected.
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
    }
}
