/*
 * Like the consultation body but keyed by nuExame, with its flag named flConfirmado.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma

data class ConfirmaExameBody(
    val cdPontoEntrada: String = "1",
    val nuExame: String,
    val flConfirmado: String = "S",
) : ConfirmaAgendamentoBody()
