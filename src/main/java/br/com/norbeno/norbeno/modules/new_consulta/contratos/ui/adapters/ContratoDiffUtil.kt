/*
 * Matches contract rows by numeroContrato and redraws a row when equals finds any difference.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.consulta.model.Contrato

class ContratoDiffUtil : DiffUtil.ItemCallback<Contrato>() {

    override fun areItemsTheSame(oldItem: Contrato, newItem: Contrato): Boolean {
        return oldItem.numeroContrato == newItem.numeroContrato
    }

    override fun areContentsTheSame(oldItem: Contrato, newItem: Contrato): Boolean {
        return oldItem == newItem
    }

}
