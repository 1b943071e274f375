/*
 * Matches contact rows by id for a RecyclerView, so a row survives edits to everything but its id.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel

class ContactDiffUtil : DiffUtil.ItemCallback<ContactUiModel>() {

    override fun areItemsTheSame(oldItem: ContactUiModel, newItem: ContactUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ContactUiModel, newItem: ContactUiModel): Boolean {
        // Any difference by ContactUiModel's equals redraws the row.
        return oldItem == newItem
    }

}
