package br.com.norbeno.norbeno.modules.consulta.repository

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeResponse
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade
import br.com.norbeno.norbeno.modules.exames.remoteModel.TiposExamesResponseV2

import io.reactivex.Single

/**
 * Specialties (with their sub-specialties), dental specialties and exam types of a city. Defaults
 * to the shared NetworkAPI.api.
 */
class EspecialidadeRepository(private val api: NorbeNoApi = NetworkAPI.api) {

    /**
     * The specialties, and all their sub-specialties in one list, each with its parent's code (the
     * screen looks them up by it, as the dental path does).
     */
    fun getEspecialidades(codigoUsuario: String?, state: String?, city: String?):
            Single<Pair<List<Especialidade>, List<Subespecialidade>>> =
        api.getEspecialidades(codigoUsuario.orEmpty(), state.orEmpty(), city.orEmpty()).map { response ->
            Pair(response.especialidades, response.especialidades.flatMap { especialidade ->
                especialidade.subespecialidades.orEmpty().onEach { it.cdEspecialidade = especialidade.cdEspecialidade }
            })
        }

    fun getEspecialidadesOdonto(codigoUsuario: String?, uf: String?, cidade: String?): Single<EspecialidadeResponse> =
        api.getEspecialidadesOdontoV2(codigoUsuario, uf, cidade)

    fun getEspecialidadesExame(codigoUsuario: String, uf: String, cidade: String, sexo: String?,
                               idade: String?): Single<TiposExamesResponseV2> =
        api.getTiposExamesV2(codigoUsuario, uf, cidade, sexo.orEmpty(), idade.orEmpty())
}
