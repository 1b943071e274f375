package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model

/**
 * Checked is the only mutable field; id alone is the diff identity.
 */
data class HorarioUiModel(
    var checked: Boolean,
    val horario: String,
    val codigoPrestadorFisico: String,
    val nomePrestadorFisico: String,
    val id: Int,
    val index: Int
)
