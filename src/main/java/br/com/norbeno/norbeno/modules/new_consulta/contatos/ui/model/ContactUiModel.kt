/*
 * Holds one selectable telephone row for the contact list screen.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model

data class ContactUiModel(
    val id: Int,
    var checked: Boolean,
    val telephone: String
)

/**
 * Returns new items with checked reset to false, leaving the source list untouched.
 */
fun List<ContactUiModel>.deepCopy() =
    mutableListOf<ContactUiModel>().apply { this@deepCopy.forEach { add(it.copy(checked = false)) } }
