/*
 * Matches individual-provider rows for a RecyclerView by nome alone.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.PrestadorFisicoUiModel

class PrestadorFisicoDiffUtil : DiffUtil.ItemCallback<PrestadorFisicoUiModel>() {

    override fun areItemsTheSame(oldItem: PrestadorFisicoUiModel, newItem: PrestadorFisicoUiModel): Boolean {
        // Two providers with the same nome count as one item, which can confuse moves and updates
        // between them.
        return oldItem.nome == newItem.nome
    }

    override fun areContentsTheSame(oldItem: PrestadorFisicoUiModel, newItem: PrestadorFisicoUiModel): Boolean {
        return oldItem == newItem
    }

}
