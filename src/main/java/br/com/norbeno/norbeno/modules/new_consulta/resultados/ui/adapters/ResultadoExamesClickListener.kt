package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters

/**
 * These row actions are handed to each view holder. No call carries the tapped item.
 */
interface ResultadoExamesClickListener {
    fun verResultadosLiberados()
    fun verExame()
    fun verLaudo()
}
