/*
 * Supplies a RecyclerView with clinic rows. Each row inflates viewholder_clinica, and binding
 * passes the row's ClinicaUiModel and the one shared listener to ClinicaViewHolder. New lists go
 * through submitList, which diffs them with ClinicaDiffUtil.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.viewholders.ClinicaViewHolder

class ClinicasAdapter(
    val listener: ClinicasClickListener,
) : ListAdapter<ClinicaUiModel, ClinicaViewHolder>(ClinicaDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicaViewHolder {
        return ClinicaViewHolder(parent.inflate(R.layout.viewholder_clinica))
    }

    override fun onBindViewHolder(holder: ClinicaViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

}
