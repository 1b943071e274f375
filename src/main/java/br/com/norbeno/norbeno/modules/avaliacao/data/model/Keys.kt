package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

/**
 * Chaves da linha de avaliação: o atendimento avaliado, o usuário, o tipo e os motivadores que ele oferece.
 */
data class Keys(
        @SerializedName("cdatendimento")
        val cdatendimento: String? = null,
        @SerializedName("cdusuario")
        val cdusuario: String? = null,
        @SerializedName("tipo")
        val tipo: String? = null,
        @SerializedName("motivadores")
        val motivadores: String? = null
)
