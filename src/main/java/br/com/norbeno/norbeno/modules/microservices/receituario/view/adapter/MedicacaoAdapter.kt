/*
 * Shows a fixed list of MedicacaoModel items in a RecyclerView. Each row is inflated from
 * item_medicacao, and a MedicacaoItemHolder fills it through bind. The list is set once in the
 * constructor and never replaced here.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.microservices.receituario.model.MedicacaoModel
import br.com.norbeno.norbeno.modules.microservices.receituario.view.holder.MedicacaoItemHolder

class MedicacaoAdapter(private val medicacaoList: List<MedicacaoModel>) :
    RecyclerView.Adapter<MedicacaoItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicacaoItemHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_medicacao, parent, false)

        return MedicacaoItemHolder(view)
    }

    override fun onBindViewHolder(holder: MedicacaoItemHolder, position: Int) {
        val itemViewModel = medicacaoList[position]

        holder.bind(itemViewModel)
    }

    override fun getItemCount() = medicacaoList.size

}
