/*
 * Gson wrapper that reads the tiposExames JSON array into TipoExame objects.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.exames

import com.google.gson.annotations.SerializedName

data class TiposExamesResponse(
    @SerializedName("tiposExames")
    val tiposExames: List<TipoExame>
)
