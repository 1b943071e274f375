/*
 * Loads clinics for a consultation as a Single<Clinicas> and picks the API call from the
 * ConsultaType given at construction. For Saude without teleconsulta, an HTTP 204 moves the search
 * down a cascade: own network, then support network, then accredited network. Each result is
 * tagged with a ClinicaType that tells which list field of Clinicas is filled. Odonto and Exame
 * map their response straight to the own-network form. A deprecated path turns the odonto result
 * into the older ClinicaOdontoResponse, wrapped in a Retrofit Response.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.repository

import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaOdontoResponse
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.consulta.model.Locais
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.Clinicas
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.body.RedeCredenciadaBody
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

class ClinicasRepository(private val api: NorbeNoApi, private val type: ConsultaType) {

    /**
     * Saude is matched by type check because it carries teleconsulta, while Odonto and Exame are
     * matched as single values; the when has no else, so these cases cover every ConsultaType.
     */
    fun getClinicas(consultaBundle: ConsultaBundle): Single<Clinicas> {
        return when (type) {
            is ConsultaType.Saude -> {
                api.getClinicas(consultaBundle, type.teleconsulta)
                    .toDomain()
                    .onErrorResumeNext {
                        // Without teleconsulta, a 204 falls back to the support network
                        when {
                            // This branch is checked first, so with teleconsulta every error
                            // passes through unchanged, a 204 included.
                            type.teleconsulta -> Single.error(it)
                            // For example, Saude(teleconsulta=false) with a 204 from the own
                            // network goes on to the support network; any other code is rethrown.
                            it.networkError().code == HttpErrorCodes.HTTP_NO_CONTENT -> getClinicasRedeApoio(consultaBundle)
                            else -> Single.error(it)
                        }
                    }
            }
            ConsultaType.Odonto -> {
                api.getClinicasOdonto(consultaBundle)
                    .toDomain()
            }
            ConsultaType.Exame -> {
                api.getClinicasExame(consultaBundle)
                    .toDomain()
            }
        }
    }


    /**
     * Second step of the cascade; a success fills clinicasRedeApoio and tags it REDE_APOIO.
     */
    private fun getClinicasRedeApoio(consultaBundle: ConsultaBundle): Single<Clinicas> {
        return api.getClinicasSaudeRedeApoio(consultaBundle)
            .map { Clinicas(type = ClinicaType.REDE_APOIO, clinicasRedeApoio = it) }
            .onErrorResumeNext {
                // A 204 falls back to the accredited network
                when {
                    // Any other error goes to the subscriber of getClinicas unchanged, because the
                    // outer onErrorResumeNext does not catch errors from the Single it returns.
                    it.networkError().code == HttpErrorCodes.HTTP_NO_CONTENT -> getClinicasRedeCredenciada(consultaBundle)
                    else -> Single.error(it)
                }
            }
    }

    /**
     * Last step of the cascade, with no error handler, so even a 204 here ends as an error; only
     * four bundle fields go into the body.
     */
    private fun getClinicasRedeCredenciada(consultaBundle: ConsultaBundle): Single<Clinicas> {
        val bodyCredenciada = RedeCredenciadaBody(
            cdEspecialidade = consultaBundle.codigoEspecialidade,
            cdUf = consultaBundle.uf,
            cdUsuario = consultaBundle.cdUsuario,
            nmCidade = consultaBundle.cidade
        )
        return api.getClinicasSaudeRedeCredenciada(bodyCredenciada)
            .map { Clinicas(type = ClinicaType.REDE_CREDENCIADA, clinicasRedeCredenciada = it) }

    }

    /**
     * Shared by all three types in getClinicas, which tag own-network unidades as CLINICA_NORMAL.
     */
    private fun Single<ClinicasResponse>.toDomain(): Single<Clinicas> {
        return this
            .map { Clinicas(type = ClinicaType.CLINICA_NORMAL, clinicasRedePropria = it.unidades) }
    }

    @Deprecated("temporary because of old app")
    fun getClinicasOdonto(consulta: Consulta): Observable<Response<List<ClinicaOdontoResponse>>> {
        // Rebuilds a ConsultaBundle from the legacy Consulta, and the city falls back to cidade
        // when nmCidade is null.
        val consultaBundle = ConsultaBundle(
            cdUsuario = consulta.cdUsuario,
            codigoEspecialidade = consulta.idEspecialidade.toString(),
            incluirBairrosVizinhos = consulta.incluirBairrosProximos,
            cdAtendimentoAcessoEspecial = consulta.cdAtendimentoAcessoEspecial,
            cidade = consulta.nmCidade ?: consulta.cidade,
            bairro = consulta.bairro,
            uf = consulta.cdUf
        )


        return api.getClinicasOdonto(consultaBundle)
            .flatMapObservable {
                val clinicaOdontoResponse = ClinicaOdontoResponse()
                clinicaOdontoResponse.data = ""
                clinicaOdontoResponse.cdEspecialidade = consultaBundle.codigoEspecialidade
                clinicaOdontoResponse.cdSubEspecialidade = consulta.idSubEspecialidade
                // Each unidade becomes one Locais with five copied fields, so an empty unidades
                // list gives empty locais.
                clinicaOdontoResponse.locais = it.unidades.map { res ->
                    Locais().apply {
                        cdPrestadorJuridico = res.codigoPrestadorJuridico
                        nmPrestadorJuridico = res.nome
                        cdUf = res.uf
                        nmCidade = res.cidade
                        nmBairro = res.bairro
                    }
                }
                // The result is always wrapped as a successful Response holding a one-element
                // list, so API failures reach the caller as stream errors and never as error
                // Responses.
                val response = Response.success(listOf(clinicaOdontoResponse))
                Observable.just(response)
            }
    }

}
