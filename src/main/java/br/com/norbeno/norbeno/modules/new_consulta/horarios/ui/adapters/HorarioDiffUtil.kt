package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.HorarioUiModel

class HorarioDiffUtil : DiffUtil.ItemCallback<HorarioUiModel>() {

    override fun areItemsTheSame(
        oldItem: HorarioUiModel,
        newItem: HorarioUiModel
    ): Boolean {
        // Identity is the id alone, so toggling checked makes DiffUtil treat the row as the same
        // item with changed contents.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: HorarioUiModel,
        newItem: HorarioUiModel
    ): Boolean {
        // Data class equality compares every field, checked included.
        return oldItem == newItem
    }

}
