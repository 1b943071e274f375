/*
 * Gives a RecyclerView the identity and change tests for clinic rows.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel

class ClinicaDiffUtil : DiffUtil.ItemCallback<ClinicaUiModel>() {

    override fun areItemsTheSame(oldItem: ClinicaUiModel, newItem: ClinicaUiModel): Boolean {
        // Both the provider code and the name must match, so a renamed clinic counts as one row
        // removed and a new one added.
        return oldItem.codigoPrestadorJuridico == newItem.codigoPrestadorJuridico && oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: ClinicaUiModel, newItem: ClinicaUiModel): Boolean {
        // Relies on ClinicaUiModel's equals to decide whether the row is redrawn.
        return oldItem == newItem
    }

}
