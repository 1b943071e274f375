/*
 * Fills one payment-history row and drives its expand and collapse toggle. bind first resets the
 * row to collapsed, writes the payment fields, then installs two click listeners that swap the
 * visibility of the details layout and the two arrow buttons. Expanding hides the open arrow and
 * shows the close arrow; collapsing does the reverse, so at any time only one arrow is visible.
 * Listeners are set again on each bind, replacing those of the item the row showed before.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.databinding.ItemHistoricoBinding
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento

class HistoricoPagamentoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemHistoricoBinding.bind(itemView)

    /**
     * Expanded or collapsed visibility is reset to collapsed here, so a recycled row does not keep
     * the state the previous item left.
     */
    fun bind(model: ResponseHistoricoPagamento, listener: OnItemClickListener) {
        binding.layoutDetalhesHistorico.gone()
        binding.buttonHistoricoSeta.visible()
        // INVISIBLE, unlike gone, keeps the close arrow's space in the layout while it is hidden.
        binding.buttonHistoricoSetaClose.visibility = View.INVISIBLE

        binding.textViewItemHistoricoMes.text = model.mes
        // The status is always the literal "PAGO"; it is not read from the model.
        binding.textViewItemHistoricoSituacao.text = "PAGO"
        // vlObrigacao is placed after "R$" as it stands, with none of the decimal formatting used
        // for the income-tax total.
        binding.textViewItemHistoricoValor.text = "R$ ${model.vlObrigacao}"
        binding.textViewItemHistoricoContrato.text = model.nuContrato
        binding.textViewItemHistoricoTitulo.text = model.nuTitulo
        binding.textViewItemHistoricoDocumento.text = model.nuDocumento
        binding.textViewItemHistoricoVencimento.text = model.dtVencimento
        binding.textViewItemHistoricoData.text = model.dtPagamento

        // Expands the payment details
        binding.buttonHistoricoSeta.setOnClickListener {
            binding.layoutDetalhesHistorico.visible()
            // The open arrow is hidden with INVISIBLE so it keeps its layout space while the close
            // arrow shows.
            binding.buttonHistoricoSeta.visibility = View.INVISIBLE
            binding.buttonHistoricoSetaClose.visible()
        }

        // Collapses the payment details
        binding.buttonHistoricoSetaClose.setOnClickListener {
            binding.layoutDetalhesHistorico.gone()
            binding.buttonHistoricoSeta.visible()
            binding.buttonHistoricoSetaClose.visibility = View.INVISIBLE
        }
    }
}
