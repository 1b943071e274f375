/*
 * Callback given to each horario view holder's bind, carrying a horario and a checked flag.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.HorarioUiModel

interface HorarioClickListener {
    fun onItemClick(uiModel: HorarioUiModel, checked: Boolean)
}
