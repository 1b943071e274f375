/*
 * Tells DiffUtil how two especialidade lists differ: two positions count as the same item whenever
 * their types match. Their contents are compared with ==, and since these models declare no
 * equals, that means the same instance.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.BaseEspecialidadeUiModel

class EspecialidadesDiffCallback(
    private val newList: List<BaseEspecialidadeUiModel>,
    private val oldList: List<BaseEspecialidadeUiModel>
) : DiffUtil.Callback() {
    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].type == newList[newItemPosition].type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
