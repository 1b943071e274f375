/*
 * Shows one phone number as a button's label in a RecyclerView row and reports taps on it to a
 * TelefoneClickListener.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.databinding.ViewholderTelefoneBinding
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters.TelefoneClickListener

class TelefonesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewholderTelefoneBinding.bind(itemView)

    fun bind(telefone: String, listener: TelefoneClickListener) = with(binding) {
        btnCall.text = telefone
        // The lambda captures this call's number, so a recycled row never reports the number it
        // showed earlier.
        btnCall.setOnClickListener { listener.onItemClick(telefone) }
    }
}
