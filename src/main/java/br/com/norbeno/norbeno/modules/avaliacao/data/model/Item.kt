/*
 * Gson model of one item with keys, values and a nota; every field is optional and defaults to
 * null.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class Item(

        @SerializedName("keys")
        val keys: Keys? = null,

        @SerializedName("values")
        val values: Values? = null,

        @SerializedName("nota")
        var nota: String? = null
)
