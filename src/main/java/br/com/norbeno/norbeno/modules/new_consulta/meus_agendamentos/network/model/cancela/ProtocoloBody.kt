/*
 * Gson reads either "protocolo" or "nuProtocolo" into protocolo, and writes it back as
 * "protocolo".
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela

import com.google.gson.annotations.SerializedName

data class ProtocoloBody(
    @SerializedName("protocolo", alternate = ["nuProtocolo"]) val protocolo: String
)
