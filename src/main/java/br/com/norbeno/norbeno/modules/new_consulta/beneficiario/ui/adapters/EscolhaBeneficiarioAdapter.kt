/*
 * Shows a list of Beneficiario in a RecyclerView, using BeneficiarioDiffUtil to compute row
 * changes when a new list is submitted. Each row is inflated from viewholder_beneficiario, and the
 * listener passed to the constructor is handed to every row on bind, so taps reach the screen.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.viewholders.BeneficiarioViewHolder

class EscolhaBeneficiarioAdapter(
    val listener: BeneficiarioClickListener
) : ListAdapter<Beneficiario, BeneficiarioViewHolder>(BeneficiarioDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BeneficiarioViewHolder {
        return BeneficiarioViewHolder(parent.inflate(R.layout.viewholder_beneficiario))
    }

    override fun onBindViewHolder(
        holder: BeneficiarioViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        val item = getItem(position)
        holder.bind(item, listener)
    }
}
