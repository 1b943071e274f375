/*
 * Lists consultation dates, as strings, for one user, two provider codes and a specialty.
 */
package br.com.norbeno.norbeno.modules.consulta.remoteModel

data class DiasPrestadores(
    val cdUsuario: String,
    val cdPrestadorFisico: Long,
    val cdPrestadorJuridico: Long,
    val cdEspecialidade: Long,
    val dtConsulta: List<String>
)
