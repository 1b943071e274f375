/*
 * Binds one DetalhesIR to an income-tax card: receiver and payer fields, the contract number
 * supplied by the adapter, and a nested vertical list of per-beneficiary amounts. bind fills the
 * text views, shows the card, then builds a fresh ImpostoRendaAdapter from getImpostos, which also
 * writes the summed total into the card as a side effect.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.databinding.ItemDetalhamentoImpostorendaBinding
import br.com.norbeno.norbeno.modules.financeiro.model.DetalhesIR
import br.com.norbeno.norbeno.modules.financeiro.model.ImpostoRenda

class DetalhamentoImpostoRendaAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemDetalhamentoImpostorendaBinding.bind(itemView)

    fun bind(detalhesIR: DetalhesIR, nuContrato: String?) {
        // Fields with an empty-string fallback show blank rather than a previous row's text when
        // the value is null.
        binding.textViewDataEmissao.text = detalhesIR.dtEmissao ?: ""
        binding.textViewFonteRecebedora.text = detalhesIR.dsFonteRecebedora
        binding.textViewCGCRecebedor.text = detalhesIR.nuCnpjFonteRecebedora ?: ""
        binding.textViewEnderecoRecebedora.text = detalhesIR.dsEnderecoFonteRecebedora

        binding.textViewFontePagadora.text = detalhesIR.nmFontePagadora
        binding.textViewCPFPagadora.text = detalhesIR.nuCpfCnpjFontePagadora
        binding.textViewCDUsuario.text = nuContrato ?: ""
        binding.textViewSituacao.text = detalhesIR.dsSituacaoUsuario ?: ""
        binding.textViewEnderecoPagadora.text = detalhesIR.dsEnderecoFontePagadora

        // The card is set visible on every bind, whatever visibility the layout starts with.
        binding.cardViewDetalhesIR.visibility = View.VISIBLE

        // A new nested adapter and layout manager are created on each bind, replacing whatever the
        // recycled row held before.
        val impostoRendaAdapter = ImpostoRendaAdapter()
        val impostoRendas = getImpostos(detalhesIR)
        impostoRendaAdapter.setImpostoRendas(impostoRendas)

        // Fixed size tells the nested RecyclerView its own size does not change with its adapter
        // contents.
        binding.recyclerViewImpostoRenda.setHasFixedSize(true)
        binding.recyclerViewImpostoRenda.layoutManager = LinearLayoutManager(binding.recyclerViewImpostoRenda.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewImpostoRenda.adapter = impostoRendaAdapter
    }

    // Builds one item per beneficiary and shows the summed total
    private fun getImpostos(detalhesIR: DetalhesIR): List<ImpostoRenda> {
        // The total starts at 0.0, so a card with no beneficiaries shows an empty list and a total
        // of R$ 0.00.
        val resultList = arrayListOf<ImpostoRenda>()
        var valorTotalParcial = 0.0

        detalhesIR.listaValoresPorBeneficiarios.forEachIndexed { index, beneficiario ->
            val impostoRenda = ImpostoRenda()
            // The list index becomes the id, so ids restart at 0 for every card.
            impostoRenda.id = index
            impostoRenda.nome = beneficiario.nmBeneficiario
            impostoRenda.tipoBeneficiario = beneficiario.dsTipoBeneficiario
            impostoRenda.valor = beneficiario.nuVlNominalBeneficiario.toDouble()

            resultList.add(impostoRenda)
            valorTotalParcial += impostoRenda.valor
        }

        // String.format uses the device's default locale, so amounts of 100.0 and 34.5 give "R$
        // 134.50" or "R$ 134,50" depending on that locale.
        binding.textViewValorTotalImpostos.text = ("R$ ${String.format("%.2f", valorTotalParcial)}")

        return resultList
    }

    companion object{
        /**
         * JvmStatic lets Java callers use newInstance without the Companion reference; inflate
         * passes attachToRoot false because RecyclerView attaches the row itself.
         */
        @JvmStatic
        fun newInstance(parent: ViewGroup) = DetalhamentoImpostoRendaAdapterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_detalhamento_impostorenda, parent, false)
        )
    }
}
