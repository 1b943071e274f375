package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters

import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel

/**
 * These row actions are handed to each view holder. Each call carries the tapped row.
 */
interface ResultadoExamesClickListener {
    fun verResultadosLiberados(uiModel: ResultadoExameUiModel)
    fun verExame(uiModel: ResultadoExameUiModel)
    fun verLaudo(uiModel: ResultadoExameUiModel)
}
