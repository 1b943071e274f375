/*
 * Renders one authorization row. It tints the icon background with the color resource chosen by
 * the adapter, sets the status icon through the helper, fills the text fields and connects the
 * button to the position callback.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.databinding.ItemHistoricoAutorizacaoEmAnaliseSideBinding
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.SolicitacaoAutorizacoesAdapterViewInterface
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.helper.AutorizationHelper

class MinhasAutorizacoesViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    private val binding = ItemHistoricoAutorizacaoEmAnaliseSideBinding.bind(containerView)

    fun bind(
        autorizacao: SolicitacaoAutorizacoesAdapterViewInterface,
        color: Int,
        helper: AutorizationHelper,
        listener: (position: Int) -> Unit
    ) {
        with(binding) {
            // color is a resource id, not a color value, so ContextCompat turns it into a
            // ColorStateList for the tint.
            iconColorConstraint.backgroundTintList = ContextCompat.getColorStateList(
                iconColorConstraint.context,
                color
            )
            iconImageView.setImageResource(helper.getIcon(autorizacao.historicoTimeline))
            textViewDataAutorizacaoRecebido.text = autorizacao.dtAutorizacao
            // historicoTimeline drives this label as well as the icon and color, while status
            // fills a different label further down.
            textViewLabelRecebidoAutorizacaoRecebido.text = autorizacao.historicoTimeline
            textViewNumeroAutorizacaoRecebido.text = autorizacao.protocolo
            textViewLabelPrestadorAutorizacaoRecebido.text = autorizacao.status
            buttonStatusAutorizacaoEmAnalise.setOnClickListener { listener(layoutPosition) }
        }
    }
}
