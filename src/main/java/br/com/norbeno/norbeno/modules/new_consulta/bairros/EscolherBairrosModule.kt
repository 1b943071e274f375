package br.com.norbeno.norbeno.modules.new_consulta.bairros

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.repository.BairrosRepository
import br.com.norbeno.norbeno.modules.new_consulta.bairros.viewmodel.EscolherBairrosViewModelFactory

/**
 * Este módulo fica responsável por padronizar a forma como este fluxo será instanciado.
 */
internal object EscolherBairrosModule {

    /**
     * Instancia o BairrosRepository, responsável por se comunicar com a API.
     */
    private fun repository(): BairrosRepository = BairrosRepository(NetworkAPI.api)



    /**
     * Provedor da viewModel que abstrai o processo de instanciação do mesmo.
     */
    fun viewModelFactory(
        type: ConsultaType, bairrosBody: BairrosBody,
        owner: SavedStateRegistryOwner
    ): EscolherBairrosViewModelFactory {
        // Each call builds a new repository and scheduler provider, so factories never share them.
        // The owner is passed through so the ViewModel can use saved state.
        return EscolherBairrosViewModelFactory(
            type,
            repository(),
            DefaultSchedulerProvider(),
            bairrosBody,
            owner
        )
    }

}
