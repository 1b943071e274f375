/*
 * Callback that the especialidade adapter hands each row holder to report a row tap.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeUiModel

interface EspecialidadesClickListener {
    fun onItemClick(uiModel: EspecialidadeUiModel)
}
