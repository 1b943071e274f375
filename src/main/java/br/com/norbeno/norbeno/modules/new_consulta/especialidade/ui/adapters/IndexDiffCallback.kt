/*
 * Diff callback for index headers in which item identity and content use the same == check. Since
 * the header model declares no equals, a rebuilt header with equal letra and index still counts as
 * a removal plus an insertion.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel

class IndexDiffCallback(private val newList: List<EspecialidadeHeaderUiModel>,
                        private val oldList: List<EspecialidadeHeaderUiModel>
) : DiffUtil.Callback() {
    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
