/*
 * Fills one clinic row of a RecyclerView from a ClinicaUiModel, showing its title-cased name,
 * address, distance and icons, and forwards taps on the card to a ClinicasClickListener.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ViewholderClinicaBinding
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters.ClinicasClickListener
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel

class ClinicaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewholderClinicaBinding.bind(itemView)

    /**
     * Every field and the click listener are set again on each call, because a recycled holder
     * still carries the values of the item it showed before.
     */
    fun bind(clinica: ClinicaUiModel, listener: ClinicasClickListener) = with(binding) {
        txtName.text = Mask.toTitleCase(clinica.name)
        txtAddress.text = clinica.getAddress()
        txtDistance.text = clinica.distance
        imgPin.setImageResource(clinica.icon)
        imgArrow.setImageResource(clinica.getArrowIcon())
        cardClinic.setOnClickListener { listener.onItemClick(clinica) }
    }
}
