/*
 * Holds the list of specialties carried in the especialidades response field.
 */
package br.com.norbeno.norbeno.modules.consulta.model

data class EspecialidadeResponse(
    val especialidades: List<Especialidade>
)
