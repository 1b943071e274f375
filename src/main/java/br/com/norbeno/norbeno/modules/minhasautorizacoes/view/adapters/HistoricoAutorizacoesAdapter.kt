/*
 * Shows a fixed list of authorizations in a RecyclerView. It inflates the filter-history row
 * layout once per view holder and gives each row its authorization and the shared click callback.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.Authorization

class HistoricoAutorizacoesAdapter(
    private val autorizacoList: List<Authorization>,
    private val listener: (position: Int) -> Unit
) : RecyclerView.Adapter<HistoricoAutorizacoesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricoAutorizacoesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_historico_autorizacao_filtro, parent, false)

        return HistoricoAutorizacoesViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoricoAutorizacoesViewHolder, position: Int) {
        // position indexes the list directly. The adapter has no way to change the list, so the
        // count and the items cannot drift apart through this class.
        val autorizacao = autorizacoList[position]
        holder.bind(autorizacao, listener)
    }

    override fun getItemCount(): Int =
        autorizacoList.size
}
