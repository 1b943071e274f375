/*
 * Wraps one list of mixed row models, each told apart by its type.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

data class MeusAgendamentosUiModel(
    val marcacoes: List<BaseAgendamentoUiModel>
)
