/*
 * Renders one button of the letter index from a header model and forwards taps on that button,
 * with the same model, to the index listener.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.viewholders

import android.view.View
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.databinding.ViewholderIndexBinding
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters.IndexClickListener
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel

class IndexViewHolder(itemView: View): BaseViewHolder(itemView) {
    private val binding = ViewholderIndexBinding.bind(itemView)

    fun bind(uiModel: EspecialidadeHeaderUiModel, listener: IndexClickListener) {
        binding.apply {
            buttonLetter.setText(uiModel.letra)
            // This listener is reassigned on every bind, so a recycled button reports the header
            // last bound to it.
            buttonLetter.setOnClickListener {
                listener.onItemClick(uiModel)
            }
        }
    }

}
