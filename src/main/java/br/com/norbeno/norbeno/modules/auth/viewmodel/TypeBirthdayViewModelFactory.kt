/*
 * Creates TypeBirthdayViewModel from the given scheduler provider and repository. Asking for any
 * other ViewModel class throws IllegalArgumentException.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.auth.repository.TypeBirthdayRepository

class TypeBirthdayViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val repository: TypeBirthdayRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>) = when {
        // A superclass of TypeBirthdayViewModel also matches, since the test is isAssignableFrom,
        // and the result is cast to T unchecked.
        modelClass.isAssignableFrom(TypeBirthdayViewModel::class.java) -> (TypeBirthdayViewModel(schedulerProvider, repository))
        else -> throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    } as T
}
