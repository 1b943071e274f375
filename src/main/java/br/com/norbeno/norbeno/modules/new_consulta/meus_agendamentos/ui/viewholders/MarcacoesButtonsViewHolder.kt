/*
 * Binds a row of two cards from an AgendamentoButtonsUiModel. The top and bottom cards are each
 * set from their own button model: enabled state, icon, text colour and text. A tap on either card
 * reports that button's consultaType and nextScreenType to a ConsultaButtonClickListener. The two
 * halves run the same steps on different views.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders

import android.view.View

import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.databinding.ViewholderConsultaButtonsBinding
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters.ConsultaButtonClickListener
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonsUiModel

class MarcacoesButtonsViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val binding = ViewholderConsultaButtonsBinding.bind(itemView)

    fun bind(uiModel: AgendamentoButtonsUiModel, listener: ConsultaButtonClickListener) = with(binding) {
        uiModel.topAgendamentoButton.let { topButton ->
            topCard.isEnabled = topButton.enabled
            imageViewMarcarConsultaDetalheSaude.setImageResource(topButton.icon)
            // textColor and text are resource ids, resolved against the card's context.
            textViewMarcarConsultaDetalheSaude.setTextColor(itemView.context.resources.getColor(topButton.textColor))
            textViewMarcarConsultaDetalheSaude.text = itemView.context.getString(topButton.text)
            topCard.setOnClickListener {
                listener.onItemClick(
                    topButton.consultaType,
                    topButton.nextScreenType
                )
            }
        }
        uiModel.bottomAgendamentoButton.let { bottomButton ->
            bottomCard.isEnabled = bottomButton.enabled
            imageViewMarcarConsultaDetalheOdonto.setImageResource(bottomButton.icon)
            textViewMarcarConsultaDetalheOdonto.setTextColor(itemView.context.resources.getColor(bottomButton.textColor))
            textViewMarcarConsultaDetalheOdonto.text = itemView.context.getString(bottomButton.text)
            bottomCard.setOnClickListener {
                listener.onItemClick(
                    bottomButton.consultaType,
                    bottomButton.nextScreenType
                )
            }
        }
    }
}
