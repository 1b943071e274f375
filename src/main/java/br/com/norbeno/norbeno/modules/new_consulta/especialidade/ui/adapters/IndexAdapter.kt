/*
 * Shows the header models as a separate index list, binding each row with the shared click
 * listener. updateList diffs, swaps and dispatches in the same order as the especialidade adapter.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.viewholders.IndexViewHolder

class IndexAdapter(val listener: IndexClickListener) : RecyclerView.Adapter<IndexViewHolder>() {
    var indexList: MutableList<EspecialidadeHeaderUiModel> = arrayListOf()

    /**
     * This is always HEADER for these models, and onCreateViewHolder ignores it and inflates a
     * single layout.
     */
    override fun getItemViewType(position: Int): Int {
        return indexList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexViewHolder {
        return IndexViewHolder(parent.inflate(R.layout.viewholder_index))
    }

    fun updateList(newList: List<EspecialidadeHeaderUiModel>){
        val diffCallback = IndexDiffCallback(newList, indexList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // Set before dispatch so that rebinds see the new items.
        this.indexList = newList.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = indexList.size

    override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
        holder.bind(indexList[position], listener)
    }
}
