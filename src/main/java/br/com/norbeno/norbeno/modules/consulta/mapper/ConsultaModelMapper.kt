/*
 * Converts a Consulta model into a ConsultaBundle through one method that keeps no state, so a
 * single mapper instance can be reused for any number of records.
 */
package br.com.norbeno.norbeno.modules.consulta.mapper

import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle

class ConsultaModelMapper {
    /**
     * Text fields that are null become empty strings, and the id fields are converted with
     * toString.
     */
    fun mapperConsultaToConsultabundle(consulta: Consulta): ConsultaBundle {
        // Bundle fields are filled by named arguments from differently named model fields. For
        // example, idEstabelecimento goes to codigoPrestadorJuridico and idProfissional goes to
        // codigoPrestadorFisico. cdUsuario, id and isRemarcacao are passed across without
        // conversion.
        return ConsultaBundle(
            cdUsuario = consulta.cdUsuario,
            nomeBeneficiario = consulta.nomeBeneficiario.orEmpty(),
            codigoEspecialidade = consulta.idEspecialidade.toString(),
            codigoSubespecialidade = consulta.idSubEspecialidade.orEmpty(),
            especialidade = consulta.nomeEspecialidade.orEmpty(),
            codigoPrestadorJuridico = consulta.idEstabelecimento.toString().orEmpty(),
            prestadorJuridico = consulta.nomeEstabelecimento.orEmpty(),
            codigoPrestadorFisico = consulta.idProfissional.toString().orEmpty(),
            cidade = consulta.nmCidade.orEmpty(),
            bairro = consulta.bairro.orEmpty(),
            uf = consulta.cdUf.orEmpty(),
            dataConsulta = consulta.dataConsulta.orEmpty(),
            horarioConsulta = consulta.horarioConsulta.orEmpty(),
            numeroAgendamentoConsulta = consulta.id,
            numeroProtocolo = consulta.protocolo.orEmpty(),
            cdAtendimentoAcessoEspecial = consulta.cdAtendimentoAcessoEspecial.orEmpty(),
            incluirBairrosVizinhos = consulta.incluirBairrosProximos.orEmpty(),
            remarcacao = consulta.isRemarcacao
        )
    }
}
