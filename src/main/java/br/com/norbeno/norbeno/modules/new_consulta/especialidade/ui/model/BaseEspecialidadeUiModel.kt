/*
 * Shared base that gives each row a view-type tag: HEADER 0, ESPECIALIDADE 1.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model

abstract class BaseEspecialidadeUiModel(val type: Int) {
    companion object {
        const val HEADER = 0
        const val ESPECIALIDADE = 1
    }
}
