/*
 * Fills one exam-result row from a ResultadoExameUiModel and connects its three buttons to the
 * listener, so each click hands on that same model. bind sets the texts, passes avaliado to toggle
 * on the evaluation layout, then calls initButtons with whether flTipoExame is 2.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.databinding.ViewholderResultadoExameBinding
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters.ResultadoExamesClickListener
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel

class ResultadoExameViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    private val binding = ViewholderResultadoExameBinding.bind(itemView)

    fun bind(uiModel: ResultadoExameUiModel, listener: ResultadoExamesClickListener) = with(binding) {
        txtNumeroExame.text = uiModel.numero
        txtTitulo.text = uiModel.titulo
        txtSolicitante.text = uiModel.solicitante
        txtPrevisaoEntrega.text = uiModel.previsaoEntrega
        txtDtRealizado.text = uiModel.dataRealizado
        layoutAvaliarExameResultadoExames.toggle(uiModel.avaliado)
        initButtons(listener, uiModel, uiModel.flTipoExame == 2)
    }

    private fun initButtons(listener: ResultadoExamesClickListener, uiModel: ResultadoExameUiModel, type: Boolean) = with(binding) {
        buttonVerResultadosLiberados.setOnClickListener{listener.verResultadosLiberados(uiModel)}
        buttonVerExames.setOnClickListener{listener.verExame(uiModel)}
        buttonVerLaudo.setOnClickListener{listener.verLaudo(uiModel)}

        // type and its negation both go to toggle, so the released-results button is always set
        // opposite to the exam and report buttons; the click listeners are attached whichever way
        // this goes.
        buttonVerResultadosLiberados.toggle(type.not())
        buttonVerExames.toggle(type)
        buttonVerLaudo.toggle(type)
    }

}
