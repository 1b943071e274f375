/*
 * Feeds a RecyclerView with phone numbers held as plain strings. Each row inflates
 * viewholder_telefone and gets its number plus the adapter's single listener. New lists arrive
 * through submitList and are diffed with TelefoneDiffUtil.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.viewholders.TelefonesViewHolder

class TelefonesAdapter(
    val listener: TelefoneClickListener
) : ListAdapter<String, TelefonesViewHolder>(TelefoneDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelefonesViewHolder {
        return TelefonesViewHolder(parent.inflate(R.layout.viewholder_telefone))
    }

    override fun onBindViewHolder(holder: TelefonesViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

}
