/*
 * DiffUtil callback that treats no two DetalhesIR as the same item, so each submitted list is
 * applied as removal of all old rows and insertion of all new ones.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import androidx.recyclerview.widget.DiffUtil

import br.com.norbeno.norbeno.modules.financeiro.model.DetalhesIR

class DetalhesIrDiffUtils : DiffUtil.ItemCallback<DetalhesIR>() {
    override fun areItemsTheSame(oldItem: DetalhesIR, newItem: DetalhesIR) = false
    override fun areContentsTheSame(oldItem: DetalhesIR, newItem: DetalhesIR) = false
}
