/*
 * Pairs one prestador's name with the horarios listed for it.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model

data class PrestadorFisicoUiModel(
    val nome: String,
    val horariosList: List<HorarioUiModel>
)
