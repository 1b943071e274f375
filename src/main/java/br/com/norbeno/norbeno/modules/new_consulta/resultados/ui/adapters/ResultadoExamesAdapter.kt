/*
 * Shows ResultadoExameUiModel rows in a RecyclerView, using ClinicaDiffUtil to diff each newly
 * submitted list against the old one. Each row is inflated from viewholder_resultado_exame and
 * bound with its item and the one listener given to the constructor.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.viewholders.ResultadoExameViewHolder

class ResultadoExamesAdapter(
    val listener: ResultadoExamesClickListener
) : ListAdapter<ResultadoExameUiModel, ResultadoExameViewHolder>(
    ClinicaDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultadoExameViewHolder {
        return ResultadoExameViewHolder(parent.inflate(R.layout.viewholder_resultado_exame))
    }

    override fun onBindViewHolder(holder: ResultadoExameViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        val resultadoExameUiModel = getItem(position)
        holder.bind(resultadoExameUiModel, listener)
    }

}
