package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model

import br.com.norbeno.norbeno.modules.new_consulta.resultados.network.model.ResultadoExame

/**
 * flTipoExame is checked against 2 both when this model is built and when it is bound, so the two
 * uses must stay in step. resultado is the row's result, which its buttons hand on.
 */
data class ResultadoExameUiModel(
    val numero: String,
    val titulo: String,
    val solicitante: String,
    val dataRealizado: String,
    val previsaoEntrega: String,
    val flTipoExame: Int,
    val avaliado: Boolean,
    val resultado: ResultadoExame
)
