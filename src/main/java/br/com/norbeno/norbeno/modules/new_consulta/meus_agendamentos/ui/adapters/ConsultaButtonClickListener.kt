/*
 * Callback for a button row's click, reporting the appointment kind and the next screen it leads
 * to.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.NextScreenType

interface ConsultaButtonClickListener {
    fun onItemClick(consultaType: ConsultaType, nextScreenType: NextScreenType)
}
