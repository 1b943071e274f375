/*
 * Shows the appointment screen's rows in a RecyclerView, picking each row's layout from the
 * model's type value. Card clicks go to the marcacaoClickListener and button clicks go to the
 * consultaButtonClickListener passed in. updateList replaces the rows and diffs them against the
 * current list with MinhasConsultasDiffCallback, so only changed positions are redrawn.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonsUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoCardUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.BaseAgendamentoUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders.AgendamentoViewHolder
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders.MarcacoesButtonsViewHolder
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders.SemConsultasViewHolder

class MinhasMarcacoesAdapter(
    val marcacaoClickListener: MarcacaoClickListener,
    val consultaButtonClickListener: ConsultaButtonClickListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Holds the current rows; getItemViewType, getItemCount and onBindViewHolder all read it, and
     * updateList replaces it.
     */
    var minhasConsultas: MutableList<BaseAgendamentoUiModel> = mutableListOf()

    // View types: 0 = buttons, 1 = appointment card, 2 = no appointments, 3 = no exams
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder =
        when (type) {
            0 -> MarcacoesButtonsViewHolder(parent.inflate(R.layout.viewholder_consulta_buttons))
            1 -> AgendamentoViewHolder(parent.inflate(R.layout.viewholder_agendamento))
            2 -> SemConsultasViewHolder(parent.inflate(R.layout.viewholder_empty_consultas))
            3 -> SemConsultasViewHolder(parent.inflate(R.layout.viewholder_empty_exames))
            else -> throw IllegalArgumentException("No view for viewType $type")
        }

    override fun getItemViewType(position: Int): Int {
        return minhasConsultas[position].type
    }

    fun updateList(newList: List<BaseAgendamentoUiModel>) {
        // The diff must be computed before minhasConsultas is replaced, and the list must be
        // swapped before dispatching, so the adapter reports the new size when notifications
        // arrive. For example, replacing one card with another of the same type gives a change at
        // that position, not a remove and an insert.
        val diffCallback = MinhasConsultasDiffCallback(newList, minhasConsultas)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        minhasConsultas = newList.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return minhasConsultas.size
    }

    /**
     * The casts rely on each model's type matching the holder created for it, and
     * SemConsultasViewHolder rows get no binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is AgendamentoViewHolder -> holder.bind(minhasConsultas[position] as AgendamentoCardUiModel, marcacaoClickListener)
            is MarcacoesButtonsViewHolder -> holder.bind(minhasConsultas[position] as AgendamentoButtonsUiModel, consultaButtonClickListener)
        }
    }
}
