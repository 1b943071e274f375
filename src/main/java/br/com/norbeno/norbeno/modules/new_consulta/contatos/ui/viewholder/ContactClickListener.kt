package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewholder

import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel

/**
 *  This interface was created to capture the click events and communicate it to outer world.
 */
interface ContactClickListener {
    /**
     * The view holder always passes the inverse of the item's current checked state; the model
     * itself is left unchanged.
     */
    fun onItemClick(uiModel: ContactUiModel, newCheckedValue: Boolean)
}
