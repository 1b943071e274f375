/*
 * Binds one letter header row of the specialty list. The view binding is created once per holder,
 * and each bind call writes only the model's letter into the header text.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.viewholders

import android.view.View
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.databinding.ViewholderHeaderBinding
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel

class EspecialidadeHeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = ViewholderHeaderBinding.bind(itemView)
    fun bind(uiModel: EspecialidadeHeaderUiModel) {
        binding.apply {
            txtHeader.setText(uiModel.letra)
        }
    }

}
