/*
 * Converts network-layer Contrato records into the consulta module's Contrato model. It produces
 * one output per input, in the same order.
 */
package br.com.norbeno.norbeno.modules.mapper

import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.Contrato

class ContratoMapper {

    /**
     * An empty input yields an empty list. The input list is only read, never changed.
     */
    fun mapContratos(contratos: List<Contrato>): List<br.com.norbeno.norbeno.modules.consulta.model.Contrato> {

        val items = mutableListOf<br.com.norbeno.norbeno.modules.consulta.model.Contrato>()

        contratos.forEach {
            // Arguments are passed by position, so their order must match the target constructor's
            // parameter order. Only registroPlanoAns and nmOpeContratada get a default: an empty
            // string when null.
            items.add(
                br.com.norbeno.norbeno.modules.consulta.model.Contrato(
                    it.nuTitular,
                    it.nmTitular,
                    it.cdUsuario,
                    it.tpUsuario,
                    it.nuCNS,
                    it.tpDependente,
                    it.tpPlano,
                    it.nuContrato,
                    it.cdPlano,
                    it.nmPlano,
                    it.registroPlanoAns ?: "",
                    it.nrPlano,
                    it.redePlano,
                    it.tpAcomodacao,
                    it.hospEspecial,
                    it.logoCarteirinha,
                    it.dtAdesao,
                    it.tpContratacao,
                    it.dtCpt,
                    it.nmEmpresa,
                    it.cdFilial,
                    it.flPlanoIntegrado,
                    it.nmFilial,
                    it.nmOpeContratada ?: ""
                )
            )
        }


        return items
    }
}
