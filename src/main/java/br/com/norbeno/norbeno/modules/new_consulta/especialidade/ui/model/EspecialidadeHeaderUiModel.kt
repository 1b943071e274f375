/*
 * Letter header row whose index field stays writable after construction.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model

class EspecialidadeHeaderUiModel(val letra : String, var index: Int)
    : BaseEspecialidadeUiModel(type = HEADER)
