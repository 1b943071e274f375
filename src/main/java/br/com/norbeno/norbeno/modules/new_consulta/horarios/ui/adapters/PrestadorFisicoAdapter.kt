/*
 * Shows one row per PrestadorFisicoUiModel, inflating viewholder_prestador_fisico and diffing with
 * PrestadorFisicoDiffUtil. The HorarioClickListener arrives through the constructor, so it is
 * already set before any row binds.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.PrestadorFisicoUiModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.viewholders.PrestadorFisicoViewHolder

class PrestadorFisicoAdapter(val listener: HorarioClickListener) :
    ListAdapter<PrestadorFisicoUiModel, PrestadorFisicoViewHolder>(PrestadorFisicoDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrestadorFisicoViewHolder {
        return PrestadorFisicoViewHolder(parent.inflate(R.layout.viewholder_prestador_fisico))
    }

    override fun onBindViewHolder(holder: PrestadorFisicoViewHolder, position: Int) {
        val item = getItem(position)
        // Every row gets the same listener, so a receiver can tell clicks apart only by the
        // HorarioUiModel it is passed.
        holder.bind(item, listener)
    }

}
