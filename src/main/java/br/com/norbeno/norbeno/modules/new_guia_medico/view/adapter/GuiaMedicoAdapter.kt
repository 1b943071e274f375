/*
 * Backs a RecyclerView of GuiaMedicoPrestadores rows. setItems replaces the whole list, and
 * onCreateViewHolder inflates viewholder_guia_medico for each new row. onBindViewHolder then
 * passes the row's provider, together with the click listener given at construction, to the view
 * holder's bind.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores

class GuiaMedicoAdapter(private val listener: (GuiaMedicoPrestadores) -> Unit) :
        RecyclerView.Adapter<GuiaMedicoViewHolder>() {

    /**
     * This list is public and mutable, and direct edits to it are not drawn until the adapter is
     * notified.
     */
    val item = mutableListOf<GuiaMedicoPrestadores>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GuiaMedicoViewHolder(parent.inflate(R.layout.viewholder_guia_medico))

    override fun onBindViewHolder(holder: GuiaMedicoViewHolder, position: Int) {
        with(holder) {
            bind(item[position], listener)
        }
    }

    override fun getItemCount() =
            item.size

    fun setItems(listItems: List<GuiaMedicoPrestadores>) {
        item.clear()
        item += listItems
        // No per-item difference is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
