package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model

/**
 * Request classes [EnderecoAgendamentoRequest]
 */
data class EnderecoAgendamentoRequest(
    val cdEspecialidade: String,
    val cdPrestadorFisico: String,
    val cdPrestadorJuridico: String,
    val cdSubEspecialidade: String,
    val dtConsulta: String,
    val horarioConsulta: String
)
