/*
 * Groups the top and bottom buttons into one model, passing 0 to BaseAgendamentoUiModel.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

data class AgendamentoButtonsUiModel(
    val topAgendamentoButton: AgendamentoButtonUiModel,
    val bottomAgendamentoButton: AgendamentoButtonUiModel,
) : BaseAgendamentoUiModel(0)
