/*
 * Backs the authorizations list with a mutable list that setList replaces in full. For each row it
 * picks a color resource from the status through one shared AutorizationHelper, then passes the
 * color, the helper and the click callback to the holder.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.SolicitacaoAutorizacoesAdapterViewInterface
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.helper.AutorizationHelper

class MinhasAutorizacoesAdapter(private val listener: (position: Int) -> Unit) :
    RecyclerView.Adapter<MinhasAutorizacoesViewHolder>() {

    /**
     * A single helper serves every row; it keeps no state and only does lookups.
     */
    private val helper = AutorizationHelper()
    /**
     * This list is public and mutable. Code that edits it directly must call a notify method
     * itself, or RecyclerView's item count falls out of step with the list.
     */
    var autorizacoes = mutableListOf<SolicitacaoAutorizacoesAdapterViewInterface>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinhasAutorizacoesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_historico_autorizacao_em_analise_side, parent, false)

        return MinhasAutorizacoesViewHolder(view)
    }

    override fun onBindViewHolder(holder: MinhasAutorizacoesViewHolder, position: Int) {
        val data = autorizacoes[position]
        // The color is resolved here from historicoTimeline, while the holder resolves the icon
        // from the same field.
        holder.bind(data, helper.getColor(data.historicoTimeline), helper, listener)
    }

    override fun getItemCount(): Int =
        autorizacoes.size

    /**
     * Replaces the list, so a reload shows each item once. notifyDataSetChanged redraws every row.
     */
    fun setList(items: List<SolicitacaoAutorizacoesAdapterViewInterface>) {
        autorizacoes.clear()
        autorizacoes.addAll(items)
        notifyDataSetChanged()
    }
}
