/*
 * Gson body for the exam types response: the JSON key "tiposExames" maps to a list of
 * EspecialidadeExame.
 */
package br.com.norbeno.norbeno.modules.exames.remoteModel

import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame

import com.google.gson.annotations.SerializedName

data class TiposExamesResponseV2(
    @SerializedName("tiposExames")
    val tiposExames: List<EspecialidadeExame>
)
