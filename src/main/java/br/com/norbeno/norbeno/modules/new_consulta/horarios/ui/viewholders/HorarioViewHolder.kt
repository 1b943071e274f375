/*
 * Binds one selectable time slot to a button: it shows the slot text and picks the background and
 * text color from the checked flag. On tap it reports the slot to the listener with the flag
 * inverted. The holder never changes the flag itself, so the look changes only when bind runs
 * again with updated data.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.databinding.ViewholderHorarioBinding
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters.HorarioClickListener
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.HorarioUiModel

class HorarioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewholderHorarioBinding.bind(itemView)

    fun bind(uiModel: HorarioUiModel, listener: HorarioClickListener) {

        with(binding.btnHorario) {
            text = uiModel.horario
            if (uiModel.checked) {
                background = this.context.resources.getDrawable(R.drawable.button_horario_selecionado)
                this.setTextColor(this.context.resources.getColor(R.color.bg_screen1))
            } else {
                background = this.context.resources.getDrawable(R.drawable.button_horario)
                this.setTextColor(this.context.resources.getColor(R.color.colorSecondary))
            }
            // setOnClickListener replaces any listener from an earlier bind, so a recycled button
            // always reports the slot it currently shows.
            setOnClickListener {
                listener.onItemClick(uiModel, !uiModel.checked)
            }
        }
    }
}
