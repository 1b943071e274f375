/*
 * Carries no data and only sets the base type to EMPTY_CONSULTAS.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

class EmptyConsultaCardUiModel(): BaseAgendamentoUiModel(
    EMPTY_CONSULTAS
)
