/*
 * Gson model of an atendimento record. Every field, codes and dates included, is kept as a
 * nullable String that defaults to null, so a JSON key that is absent leaves its property null.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class Items(

    @SerializedName("cdatendimento")
    var cdAtendimento: String? = null,

    @SerializedName("cdusuario")
    var cdUsuario: String? = null,

    @SerializedName("tipo")
    var tipo: String? = null,

    @SerializedName("motivadores")
    var motivadores: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("perguntas")
    val perguntas: String? = null,

    @SerializedName("qtdrespmotivadores")
    val quantidadeMotivadores: String? = null,

    @SerializedName("dtatendimento")
    val dtatendimento: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("comentario")
    var comentario: String? = null,

    @SerializedName("dtinsercao")
    var dtInsercao: String? = null,

    @SerializedName("nota")
    var nota: String? = null

)
