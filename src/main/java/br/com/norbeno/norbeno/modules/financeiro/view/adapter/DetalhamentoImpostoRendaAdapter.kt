/*
 * ListAdapter that shows one DetalhesIR per row, creating rows through the view holder's
 * newInstance and passing the adapter's single nuContrato to every bind, since the contract number
 * is not held on each item.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.com.norbeno.norbeno.modules.financeiro.model.DetalhesIR

class DetalhamentoImpostoRendaAdapter(val nuContrato: String?) : ListAdapter<DetalhesIR, DetalhamentoImpostoRendaAdapterViewHolder>(DetalhesIrDiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetalhamentoImpostoRendaAdapterViewHolder {
        return DetalhamentoImpostoRendaAdapterViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: DetalhamentoImpostoRendaAdapterViewHolder, position: Int) {
        val detalhesIR = getItem(position)

        holder.bind(detalhesIR, nuContrato)
    }

}
