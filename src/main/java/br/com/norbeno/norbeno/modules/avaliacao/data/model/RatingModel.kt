package br.com.norbeno.norbeno.modules.avaliacao.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A avaliação em andamento, levada de um passo do diálogo ao seguinte.
 */
@Parcelize
data class RatingModel(
        var cdAtendimento: String? = null,
        var cdUsuario: String? = null,
        var tipo: String? = null,
        var motivadores: String? = null,
        var info: String? = null,
        var perguntas: String? = null,
        var quantidadeMotivadores: Int? = null,
        var dtatendimento: String? = null,
        var email: String? = null,
        var status: String? = null,
        var nota: Float? = null
) : Parcelable
