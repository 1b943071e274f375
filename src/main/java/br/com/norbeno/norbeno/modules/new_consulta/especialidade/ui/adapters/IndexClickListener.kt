/*
 * Callback that the index adapter passes to every row holder for header taps.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel

interface IndexClickListener {
    fun onItemClick(uiModel: EspecialidadeHeaderUiModel)
}
