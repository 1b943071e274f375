/*
 * Matches exam-result rows by numero and redraws a row whenever equals on ResultadoExameUiModel
 * reports a difference.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel

class ClinicaDiffUtil : DiffUtil.ItemCallback<ResultadoExameUiModel>() {

    override fun areItemsTheSame(oldItem: ResultadoExameUiModel, newItem: ResultadoExameUiModel): Boolean {
        return oldItem.numero == newItem.numero
    }

    override fun areContentsTheSame(oldItem: ResultadoExameUiModel, newItem: ResultadoExameUiModel): Boolean {
        return oldItem == newItem
    }

}
