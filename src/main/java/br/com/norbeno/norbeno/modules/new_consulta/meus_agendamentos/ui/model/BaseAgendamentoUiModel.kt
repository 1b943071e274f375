/*
 * Gives every appointment row model an integer view type; the four constants are the allowed
 * values.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

abstract class BaseAgendamentoUiModel(val type: Int) {

    companion object {
        const val AGENDAMENTO_BUTTONS = 0
        const val CONSULTA_CARD = 1
        const val EMPTY_CONSULTAS = 2
        const val EMPTY_EXAMES = 3
    }
}
