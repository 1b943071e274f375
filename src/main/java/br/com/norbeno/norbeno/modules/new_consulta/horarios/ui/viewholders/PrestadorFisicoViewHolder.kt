/*
 * Shows one provider's name above a horizontal nested list of that provider's time slots, and each
 * holder owns its own HorarioAdapter. The init block installs a centering layout manager that runs
 * after every layout pass. If the adapter reports a checked position, it smooth-scrolls to that
 * slot so the selection stays in view. bind hands the slot click listener down to the nested
 * adapter, submits the slot list and then tries the same scroll right away.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.core.layoutmanager.CenterLayoutManager
import br.com.norbeno.norbeno.databinding.ViewholderPrestadorFisicoBinding
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters.HorarioAdapter
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters.HorarioClickListener
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.PrestadorFisicoUiModel

class PrestadorFisicoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ViewholderPrestadorFisicoBinding.bind(itemView)

    val horarioAdapter = HorarioAdapter()

    init {

        with(binding.nestedRecyclerView) {
            layoutManager =
                object : CenterLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false) {
                    override fun onLayoutChildren(
                        recycler: RecyclerView.Recycler,
                        state: RecyclerView.State
                    ) {
                        // The scroll has to follow super.onLayoutChildren, because the children
                        // are only placed at that point and there is nothing to scroll to before
                        // it.
                        super.onLayoutChildren(recycler, state)
                        horarioAdapter.getCheckedPosition()?.let {
                            binding.nestedRecyclerView.smoothScrollToPosition(it)
                        }
                    }
                }
            adapter = horarioAdapter
            isNestedScrollingEnabled = false
        }
    }

    fun bind(uiModel: PrestadorFisicoUiModel, listener: HorarioClickListener): Unit = with(binding) {
        txtNomePrestadorFisico.text = uiModel.nome
        horarioAdapter.apply {
            // The listener is assigned on every bind, since this holder and its adapter are reused
            // for other providers.
            horarioClickListener = listener
            submitList(uiModel.horariosList)
        }
        // This repeats the scroll from onLayoutChildren, so that a rebind that causes no new
        // layout pass still brings the checked slot into view.
        horarioAdapter.getCheckedPosition()?.let {
            binding.nestedRecyclerView.smoothScrollToPosition(it)
        }
    }
}
