/*
 * Wires a TypeBirthdayViewModelFactory with a default scheduler provider and a repository over the
 * network API, building a new repository on each call.
 */
package br.com.norbeno.norbeno.modules.auth

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.auth.repository.TypeBirthdayRepository
import br.com.norbeno.norbeno.modules.auth.viewmodel.TypeBirthdayViewModelFactory

object TypeBirthdayModule {

    private val repository: TypeBirthdayRepository
        get() = TypeBirthdayRepository(NetworkAPI.api)

    fun viewModelFactory(): TypeBirthdayViewModelFactory =
        TypeBirthdayViewModelFactory(DefaultSchedulerProvider(), repository)
}
