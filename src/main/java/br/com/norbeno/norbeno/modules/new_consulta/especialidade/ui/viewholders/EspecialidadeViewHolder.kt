/*
 * Renders one specialty row. The name is title-cased through Mask before it is shown, and tapping
 * the card passes the bound model to the listener supplied with it.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.viewholders

import android.view.View
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ViewholderEspecialidadeBinding
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters.EspecialidadesClickListener
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeUiModel

class EspecialidadeViewHolder(itemView: View): BaseViewHolder(itemView) {
    private val binding = ViewholderEspecialidadeBinding.bind(itemView)

    fun bind(uiModel: EspecialidadeUiModel, listener: EspecialidadesClickListener) {
        binding.apply {
            txtEspecialidade.setText(Mask.toTitleCase(uiModel.nome))
            // Each bind replaces the previous click listener, so a recycled row reports only the
            // model it currently shows.
            cardEspecialidade.setOnClickListener {
                listener.onItemClick(uiModel)
            }
        }
    }

}
