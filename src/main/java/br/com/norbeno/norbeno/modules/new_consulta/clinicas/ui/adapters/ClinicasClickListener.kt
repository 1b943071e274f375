/*
 * Callback through which a tapped clinic row reports its ClinicaUiModel.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel

interface ClinicasClickListener {
    fun onItemClick(uiModel: ClinicaUiModel)
}
