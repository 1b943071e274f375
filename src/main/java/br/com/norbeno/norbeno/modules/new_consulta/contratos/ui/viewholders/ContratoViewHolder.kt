/*
 * Fills one contract row with the plan name, the holder's name and the contract number, bolding
 * parts with HTML markup, and reports taps on the row container.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.viewholders

import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ViewholderSelecionaContratoBinding
import br.com.norbeno.norbeno.modules.consulta.model.Contrato
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.adapters.ContratoClickListener

import java.util.Locale

class ContratoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ViewholderSelecionaContratoBinding.bind(itemView)

    fun bind(uiModel: Contrato, listener: ContratoClickListener) {
        // The plan name is upper-cased with the device locale and wrapped in bold tags, which
        // Html.fromHtml turns into styled text.
        binding.txtNomePlano.text = Html.fromHtml("<b>${uiModel.nomePlano.uppercase(Locale.getDefault())}</b>")
        // A null nmTitular shows "----" instead of a title-cased name.
        binding.txtBeneficiario.text =
            Html.fromHtml("<b>Titular: </b>${if (uiModel.nmTitular != null) Mask.toTitleCase(uiModel.nmTitular) else "----"}")
        binding.txtNumeroContrato.text = Html.fromHtml("<b>Nº: </b>${uiModel.numeroContrato.uppercase(Locale.getDefault())}")
        // Each bind replaces the previous click listener, so a recycled row reports the Contrato
        // it currently shows.
        binding.containerContrato.setOnClickListener {
            listener.onItemClick(uiModel)
        }
    }
}
