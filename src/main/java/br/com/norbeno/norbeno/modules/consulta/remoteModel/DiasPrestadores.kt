package br.com.norbeno.norbeno.modules.consulta.remoteModel

/**
 * dtConsulta keeps each date as a String, so callers must parse any format.
 */
data class DiasPrestadores(
    val cdUsuario: String,
    val cdPrestadorFisico: Int,
    val cdPrestadorJuridico: Int,
    val cdEspecialidade: Int,
    val dtConsulta: List<String>
)
