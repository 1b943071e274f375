/*
 * Callbacks from an appointment card. Cancel, reschedule, confirm and the teleconsultation link
 * each receive the card's model, while entering a teleconsultation passes no model.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoCardUiModel

interface MarcacaoClickListener {
    fun onCancelarMarcacao(uiModel: AgendamentoCardUiModel)
    fun onRemarcarMarcacao(uiModel: AgendamentoCardUiModel)
    fun onConfirmaMarcacao(uiModel: AgendamentoCardUiModel)
    fun onTeleconsultaLinkClick(uiModel: AgendamentoCardUiModel)
    fun onTeleconsultaEntrarClick()
}
