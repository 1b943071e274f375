package br.com.norbeno.norbeno.modules.consulta.remoteModel

/**
 * The free times of one doctor on one date (saúde horariosDisponiveis).
 */
data class HorarioPrestadores(
    val dtConsulta: String,
    val horariosDisponiveis: List<String>,
    val cdEspecialidade: Int,
    val cdPrestadorFisico: Int,
    val nmPrestadorFisico: String
)
