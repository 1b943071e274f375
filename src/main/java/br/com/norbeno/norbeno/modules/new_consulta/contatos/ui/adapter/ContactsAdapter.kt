package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewholder.ContactClickListener
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewholder.ContactViewHolder

/**
 * Adapter responsible for binding data to the list of contacts.
 *
 * @property listener listener invoked when clicked on a contact item.
 *
 * @constructor creates an instance of the adapter.
 */
class ContactsAdapter(
    val listener: ContactClickListener
) : ListAdapter<ContactUiModel, ContactViewHolder>(ContactDiffUtil()) {

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactViewHolder(parent.inflate(R.layout.viewholder_contact))

    /**
     * getItem reads the list last passed to submitList, and ContactDiffUtil decides which rows
     * rebind when that list changes.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
