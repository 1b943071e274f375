/*
 * Holds the screen's labels, its prestadores with their horarios, and an Int for the button text.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model

data class EscolhaHorarioUiModel(
    val especialidade: String,
    val prestadorJuridico: String,
    val prestadoresFisicoUiModel: List<PrestadorFisicoUiModel>,
    val btnMarcarText: Int
)
