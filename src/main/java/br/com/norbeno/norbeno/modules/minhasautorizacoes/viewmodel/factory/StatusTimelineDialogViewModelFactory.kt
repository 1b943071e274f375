/*
 * Creates DialogStatusTimelineViewModel instances that all share the StatusTimelineRepository
 * given to the factory, and rejects any other requested ViewModel class.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.modules.minhasautorizacoes.repository.StatusTimelineRepository
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.DialogStatusTimelineViewModel

class StatusTimelineDialogViewModelFactory(private val repository: StatusTimelineRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom accepts the requested class itself or any supertype of it, so the
        // unchecked cast to T holds for every class that passes this check.
        if (modelClass.isAssignableFrom(DialogStatusTimelineViewModel::class.java))
            return DialogStatusTimelineViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")

    }
}
