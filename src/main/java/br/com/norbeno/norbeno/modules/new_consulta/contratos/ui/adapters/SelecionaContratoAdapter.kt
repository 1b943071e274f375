/*
 * Shows a list of Contrato in a RecyclerView. ListAdapter compares each submitted list against the
 * previous one with ContratoDiffUtil, and every row is a ContratoViewHolder inflated from
 * viewholder_seleciona_contrato.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.consulta.model.Contrato
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.viewholders.ContratoViewHolder

class SelecionaContratoAdapter(val listener: ContratoClickListener) :
    ListAdapter<Contrato, ContratoViewHolder>(ContratoDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContratoViewHolder {
        return ContratoViewHolder(
            parent.inflate(R.layout.viewholder_seleciona_contrato)
        )
    }

    override fun onBindViewHolder(holder: ContratoViewHolder, position: Int) {
        // Every row gets the same listener, so a tap anywhere in the list calls back one object
        // with the row's own Contrato.
        holder.bind(getItem(position), listener)
    }
}
