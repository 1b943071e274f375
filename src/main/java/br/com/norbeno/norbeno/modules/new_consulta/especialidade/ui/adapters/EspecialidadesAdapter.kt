/*
 * Shows a mixed list of letter headers and especialidade rows in a RecyclerView, choosing each
 * row's view holder from the model's type value. updateList diffs the current list against a new
 * one, swaps the new list in and dispatches granular change events. Row holders receive the shared
 * listener when bound, while header holders get only their model.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.BaseEspecialidadeUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.viewholders.EspecialidadeHeaderViewHolder
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.viewholders.EspecialidadeViewHolder

class EspecialidadesAdapter(val listener: EspecialidadesClickListener) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Replaced wholesale by updateList. A HEADER item must be an EspecialidadeHeaderUiModel and an
     * ESPECIALIDADE item an EspecialidadeUiModel, because onBindViewHolder casts by holder class.
     */
    var especialidadesList: MutableList<BaseEspecialidadeUiModel> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        return especialidadesList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            BaseEspecialidadeUiModel.HEADER ->
                EspecialidadeHeaderViewHolder(parent.inflate(R.layout.viewholder_header))
            BaseEspecialidadeUiModel.ESPECIALIDADE ->
                EspecialidadeViewHolder(parent.inflate(R.layout.viewholder_especialidade))
            else -> throw IllegalArgumentException("No view for viewType $viewType")
        }
    }

    fun updateList(newList: List<BaseEspecialidadeUiModel>) {
        val diffCallback = EspecialidadesDiffCallback(newList, especialidadesList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The diff is computed against the old list before it is replaced. The new list is
        // assigned before dispatch, so any rebind those events trigger reads the new items. The
        // copy keeps later edits to the caller's list out of the adapter.
        this.especialidadesList = newList.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = especialidadesList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is EspecialidadeHeaderViewHolder) {
            holder.bind(especialidadesList[position] as EspecialidadeHeaderUiModel)
        } else if (holder is EspecialidadeViewHolder) {
            holder.bind(especialidadesList[position] as EspecialidadeUiModel, listener)
        }
    }
}
