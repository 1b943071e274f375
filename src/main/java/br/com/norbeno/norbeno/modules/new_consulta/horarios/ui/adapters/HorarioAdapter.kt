/*
 * Shows horario rows in a ListAdapter that diffs lists with HorarioDiffUtil, inflates
 * viewholder_horario for each holder and hands every bound item to the shared click listener. That
 * listener is assigned from outside after construction. getCheckedPosition reads the selection
 * straight from currentList.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.HorarioUiModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.viewholders.HorarioViewHolder

class HorarioAdapter : ListAdapter<HorarioUiModel, HorarioViewHolder>(HorarioDiffUtil()) {

    /**
     * Must be set before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var horarioClickListener: HorarioClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorarioViewHolder {
        return HorarioViewHolder(parent.inflate(R.layout.viewholder_horario))
    }

    override fun onBindViewHolder(holder: HorarioViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, horarioClickListener)
    }

    /**
     * Returns the first checked item's index field, not its adapter position; null when nothing is
     * checked or the list is empty.
     */
    fun getCheckedPosition(): Int? {
        val selected = currentList.find { item -> item.checked }
        return selected?.index
    }

}
