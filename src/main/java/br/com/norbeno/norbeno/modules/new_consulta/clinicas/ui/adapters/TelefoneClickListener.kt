/*
 * Callback through which a tapped phone row reports its number text.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters

interface TelefoneClickListener {
    fun onItemClick(telefone: String)
}
