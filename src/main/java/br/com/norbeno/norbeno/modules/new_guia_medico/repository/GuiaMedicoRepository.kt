/*
 * Wraps the provider-search calls of NorbeNoApi for the guide. Each method picks the dental or the
 * medical endpoint from the ConsultaType given at construction, maps its arguments onto that
 * endpoint and hands back its Single. Nothing is cached or shared between calls besides api and
 * type.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseGuiaMedicoPrestadoresDetalhes
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseRecuperarPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseSaudeServico

import io.reactivex.Single

/**
 * api defaults to the shared NetworkAPI.api, so only type must be given. Any type other than
 * Odonto or a Saude makes every method throw NotImplementedError at call time, before any Single
 * exists.
 */
class GuiaMedicoRepository(
    private val api: NorbeNoApi = NetworkAPI.api,
    private val type: ConsultaType
) {

    /**
     * The branches send different filters. bairro reaches only the Odonto request and
     * codigoBeneficiario (the plan's network) only the Saude one; the dental API takes the card
     * (cdUsuario) in its place, as the dental services and specialties do.
     */
    fun getGuiaMedicoPrestadores(
        especialidade: String,
        codigoBeneficiario: String,
        uf: String,
        cidade: String,
        bairro: String,
        tipo: String,
        cdUsuario: String,
        prestador: String
    ): Single<ResponseRecuperarPrestadores> = when(type){
        ConsultaType.Odonto ->{
            api.getGuiaOdontoPrestadores(
                especialidade = especialidade,
                codigoBeneficiario = cdUsuario,
                uf = uf,
                cidade = cidade,
                bairro = bairro,
                tipo = tipo,
                prestador = prestador
            )
        }
        is ConsultaType.Saude -> {
            api.getGuiaMedicoPrestadores(
                especialidade = especialidade,
                codigoBeneficiario = codigoBeneficiario,
                uf = uf,
                cidade = cidade,
                tipo = tipo,
                cdUsuario = cdUsuario,
                prestador = prestador
            )
        }
        else -> TODO("Tipo de guia invalido")
    }


    /**
     * Both branches send the same fixed network code and read uf, nomeCidade and tipo from the
     * listed prestador, replacing a null with an empty string. For example, a prestador whose uf
     * is null is queried with an empty uf instead of failing.
     */
    fun getDetalGuiaMedicoPrestadores(prestador: GuiaMedicoPrestadores): Single<ResponseGuiaMedicoPrestadoresDetalhes> = when(type) {
        ConsultaType.Odonto -> {
            api.getDetalhesGuiaOdontoPrestadores(
                cdRedeHap = "LN",
                uf = prestador.uf ?: "",
                cidade = prestador.nomeCidade ?: "",
                tipo = prestador.tipo ?: "",
                prestador = prestador.codigo.toString()
            )
        }
        is ConsultaType.Saude -> {
            // The mapping is the same as in the dental branch, and only the endpoint differs.
            api.getDetalhesGuiaMedicoPrestadores(
                cdRedeHap = "LN",
                uf = prestador.uf ?: "",
                cidade = prestador.nomeCidade ?: "",
                tipo = prestador.tipo ?: "",
                prestador = prestador.codigo.toString()
            )
        }
        else -> { TODO("Tipo de guia invalido")}
    }

    /**
     * The dental branch sends the prestador argument and ignores cdPlanoAns.
     */
    fun getGuiaMedicoSaudeTipoServico(
        prestador: String,
        cdPlanoAns: String,
        uf: String,
        cidade: String
    ): Single<ResponseSaudeServico> = when(type) {
        ConsultaType.Odonto -> {
            api.getGuiaOdontoServicos(
                prestador = prestador,
                uf = uf,
                cidade = cidade
            )
        }
        is ConsultaType.Saude -> {
            // Here cdPlanoAns fills the endpoint's prestador parameter, and the prestador argument
            // is not sent at all.
            api.getGuiaMedicoSaudeTipoServico(
                prestador = cdPlanoAns,
                uf = uf,
                cidade = cidade
            )
        }
        else -> {
            TODO("Tipo de guia invalido")
        }
    }

}
