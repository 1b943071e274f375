/*
 * Especialidade row holding its codes and name, tagged ESPECIALIDADE so the adapter creates the
 * row view holder.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model

class EspecialidadeUiModel(val firstLetter: String,
                           val codigoEspecialidade: String,
                           val codigoSubEspecialidade: String,
                           val nome: String
) : BaseEspecialidadeUiModel(type = ESPECIALIDADE)
