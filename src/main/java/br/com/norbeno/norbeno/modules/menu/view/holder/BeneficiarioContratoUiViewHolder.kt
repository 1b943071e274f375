/*
 * Fills one contract row's text views with HTML-styled text built from a BeneficiarioContratoUi
 * and passes row taps back through a listener.
 */
package br.com.norbeno.norbeno.modules.menu.view.holder

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ItemSelecionarContratoBinding
import br.com.norbeno.norbeno.modules.menu.view.adapter.BeneficiarioContratoUi
import java.util.Locale

class BeneficiarioContratoUiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemSelecionarContratoBinding.bind(itemView)

    companion object {
        fun newInstance(itemView: View) : BeneficiarioContratoUiViewHolder = BeneficiarioContratoUiViewHolder(itemView)
    }

    fun bind(contrato: BeneficiarioContratoUi, listener: (BeneficiarioContratoUi, Int) -> Unit) {
        with(binding) {
            with(contrato) {
                // The plan name is upper-cased with the default locale and wrapped in bold tags
                // before Html.fromHtml parses it.
                textViewNomePlanoSelecionarContratoInicial.text =
                    Html.fromHtml("<b>${nomePlano.uppercase(Locale.getDefault())}</b>")
                textViewBeneficiarioTitular.text =
                    Html.fromHtml("<b>Titular: </b>" + Mask.toTitleCase(nomeUsuario))
                // Example: numeroContrato "ab12" with 3 beneficiaries shows "Nº: AB12 |
                // Beneficiários: 3", with both labels in bold.
                textViewNumeroContratoInicial.text =
                    Html.fromHtml("<b>Nº: </b>" + numeroContrato.uppercase(Locale.getDefault()) +
                        " | <b>Beneficiários: </b>$numeroBeneficiarios"
                    )
                // Set again on every bind, so a recycled view reports its current item and the
                // position at the moment of the tap.
                layoutContratosHap.setOnClickListener {
                    listener(contrato, adapterPosition)
                }
            }
        }
    }
}
