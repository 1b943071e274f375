/*
 * Builds the prescription-list view model for the Android ViewModelProvider, handing it a new
 * DefaultSchedulerProvider, the repository and the user id captured in the constructor.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.microservices.receituario.repository.PrescriptionRepository
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.ListaReceitaViewModel

/**
 * Fabrica que constroi a VM de receita passando as dependencias necessarias, como repositorio.
 */
class ListaReceitaViewModelFactory (
        private val userId: String?,
        private val repository: PrescriptionRepository
)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is ListaReceitaViewModel or a
        // supertype of it, so the unchecked cast to T holds for the object built below.
        return if (modelClass.isAssignableFrom(ListaReceitaViewModel::class.java)) {
            ListaReceitaViewModel(
                    schedulerProvider = DefaultSchedulerProvider(),
                    repository = repository,
                    userId = userId.orEmpty()
            ) as T
        } else {
            // Any other requested class fails here.
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
    }
}
