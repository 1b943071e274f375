/*
 * Renders one beneficiary as a button whose text is the title-cased name on one line and the
 * title-cased user type on the next, each in its own color, and forwards taps to the given
 * listener.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.viewholders

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ViewholderBeneficiarioBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters.BeneficiarioClickListener

class BeneficiarioViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding: ViewholderBeneficiarioBinding =
        ViewholderBeneficiarioBinding.bind(itemView)

    fun bind(
        beneficiario: Beneficiario,
        listener: BeneficiarioClickListener
    ) {
        val nome = Mask.toTitleCase(beneficiario.nmUsuarioC)
        val tipo = Mask.toTitleCase(beneficiario.tipoUsuarioC)
        // The br inside the first font tag puts the type on a second line; both values are
        // inserted into the markup as is.
        val html =
            Html.fromHtml("<font color=#006EB7>$nome<br></font><font color=#707070>$tipo</font>")

        binding.buttonBeneficiario.text = html
        // The lambda captures this bind's beneficiario, and each new bind replaces the listener,
        // so a recycled row reports its current item.
        binding.buttonBeneficiario.setOnClickListener {
            listener.onItemClick(beneficiario)
        }
    }
}
