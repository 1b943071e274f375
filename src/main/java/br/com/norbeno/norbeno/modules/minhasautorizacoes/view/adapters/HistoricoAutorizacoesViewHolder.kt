/*
 * Fills one history row's text fields from an authorization and connects its button to the
 * position callback.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.databinding.ItemHistoricoAutorizacaoFiltroBinding
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.Authorization

class HistoricoAutorizacoesViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder, so when the holder is reused while scrolling it
     * keeps the same view references.
     */
    private val binding = ItemHistoricoAutorizacaoFiltroBinding.bind(itemView)

    fun bind(autorizacao: Authorization, listener: (position: Int) -> Unit) {
        with(binding) {
            txvStatusHistAutorizacao.text = autorizacao.status
            textViewNumAutorizacaoEmAnalise.text = autorizacao.protocolo
            textViewSolicitacaoDescricao.text = autorizacao.dsTipoExame
            textViewSolicitacaoPrestador.text = autorizacao.prestadorJuridico
            textViewSolicitacaoEndereco.text = autorizacao.endPrestador
            txvDataHistAutorizacaoEmAnalise.text = autorizacao.dtTimeline
            // layoutPosition is read when the click happens, not at bind time, so the callback
            // gets the row's current position even after the holder is reused.
            buttonStatusAutorizacaoEmAnalise.setOnClickListener { listener(layoutPosition) }
        }
    }
}
