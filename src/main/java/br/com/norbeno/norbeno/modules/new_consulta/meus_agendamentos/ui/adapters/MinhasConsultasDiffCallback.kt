/*
 * DiffUtil callback that compares old and new appointment lists. Items count as the same when
 * their type values match, and their contents match only when the models are equal. The
 * constructor takes the new list first, then the old one.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.BaseAgendamentoUiModel

class MinhasConsultasDiffCallback(private val newList: List<BaseAgendamentoUiModel>, private val oldList: List<BaseAgendamentoUiModel>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].type == newList[newItemPosition].type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
