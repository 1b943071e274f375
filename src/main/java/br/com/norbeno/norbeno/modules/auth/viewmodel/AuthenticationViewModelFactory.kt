/*
 * Builds LoginViewModel with the scheduler provider, login repository and user preferences it was
 * given. Any other requested class throws IllegalArgumentException.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.auth.repository.LoginRepository

class AuthenticationViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val repository: LoginRepository,
    private val userPreferences: UserPreferences
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The test passes when LoginViewModel is assignable to the requested class, and the result is
     * cast to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = when {
        modelClass.isAssignableFrom(LoginViewModel::class.java) -> (LoginViewModel(schedulerProvider, repository, userPreferences))
        else -> throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    } as T
}
