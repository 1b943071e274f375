package br.com.norbeno.norbeno.modules.consulta.mapper

import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle

class ConsultaModelMapper {
    /**
     * Text fields that are null become empty strings. dayOfWeek, numeroCarteira and
     * referenciaAtendimentoAcessoEspecial are always empty here, and the id fields are converted
     * with toString.
     */
    fun mapperConsultaToConsultabundle(consulta: Consulta): ConsultaBundle {
        return ConsultaBundle(
            cdUsuario = consulta.cdUsuario,
            nomeBeneficiario = consulta.nomeBeneficiario.orEmpty(),
            idEspecialidade = consulta.idEspecialidade.toString(),
            idSubEspecialidade = consulta.idSubEspecialidade.orEmpty(),
            nomeEspecialidade = consulta.nomeEspecialidade.orEmpty(),
            idEstabelecimento = consulta.idEstabelecimento.toString().orEmpty(),
            nomeEstabelecimento = consulta.nomeEstabelecimento.orEmpty(),
            idProfissional = consulta.idProfissional.toString().orEmpty(),
            nmCidade = consulta.nmCidade.orEmpty(),
            bairro = consulta.bairro.orEmpty(),
            cdUf = consulta.cdUf.orEmpty(),
            dataConsulta = consulta.dataConsulta.orEmpty(),
            dayOfWeek = "",
            numeroCarteira = "",
            horarioConsulta = consulta.horarioConsulta.orEmpty(),
            id = consulta.id,
            protocolo = consulta.protocolo.orEmpty(),
            cdAtendimentoAcessoEspecial = consulta.cdAtendimentoAcessoEspecial.orEmpty(),
            incluirBairrosProximos = consulta.incluirBairrosProximos.orEmpty(),
            isRemarcacao = consulta.isRemarcacao,
            referenciaAtendimentoAcessoEspecial = ""
        )
    }
}
