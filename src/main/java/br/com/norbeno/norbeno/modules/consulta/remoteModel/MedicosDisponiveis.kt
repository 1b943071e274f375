package br.com.norbeno.norbeno.modules.consulta.remoteModel

/**
 * Reply of saúde datasDisponiveis: the free dates of each doctor of a clinic.
 */
data class MedicosDisponiveis(
    val diasPrestadores: List<DiasPrestadores>?
)
