/*
 * Carries no data and only sets the base type to EMPTY_EXAMES.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

class EmptyExamesCardUiModel(): BaseAgendamentoUiModel(
    EMPTY_EXAMES
)
