package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import androidx.recyclerview.widget.DiffUtil

import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento

/**
 * A payment is the same row when its title number matches; its contents when every shown field
 * matches.
 */
class ResponseHistoricoPagamentoDiffUtil : DiffUtil.ItemCallback<ResponseHistoricoPagamento>() {
    override fun areItemsTheSame(oldItem: ResponseHistoricoPagamento, newItem: ResponseHistoricoPagamento) =
        oldItem.nuTitulo == newItem.nuTitulo

    override fun areContentsTheSame(oldItem: ResponseHistoricoPagamento, newItem: ResponseHistoricoPagamento) =
        oldItem.mes == newItem.mes && oldItem.vlObrigacao == newItem.vlObrigacao &&
            oldItem.dtVencimento == newItem.dtVencimento && oldItem.dtPagamento == newItem.dtPagamento
}
