/*
 * ListAdapter for the payment-history list: rows are inflated from item_historico through the
 * inflate extension, compared by ResponseHistoricoPagamentoDiffUtil, and each bind receives its
 * item together with the adapter's listener.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento

class HistoricoPagamentoAdapter(val listener: OnItemClickListener) :
        ListAdapter<ResponseHistoricoPagamento, HistoricoPagamentoViewHolder>(ResponseHistoricoPagamentoDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HistoricoPagamentoViewHolder(parent.inflate(R.layout.item_historico))

    /**
     * getItem reads from the list most recently submitted to this ListAdapter.
     */
    override fun onBindViewHolder(holder: HistoricoPagamentoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }
}
