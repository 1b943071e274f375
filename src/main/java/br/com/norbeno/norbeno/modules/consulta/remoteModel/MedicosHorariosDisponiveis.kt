package br.com.norbeno.norbeno.modules.consulta.remoteModel

/**
 * Reply of saúde horariosDisponiveis: the free times of each doctor on the chosen date.
 */
data class MedicosHorariosDisponiveis(
    val horariosPrestadores: List<HorarioPrestadores>?
)
