package br.com.norbeno.norbeno.modules.new_consulta.resultados.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI

/**
 * The default argument uses the shared NetworkAPI.api, and any other NorbeNoApi can be passed
 * instead.
 */
class DownloadResultadoExamesRepository(private val api: NorbeNoApi = NetworkAPI.api)
