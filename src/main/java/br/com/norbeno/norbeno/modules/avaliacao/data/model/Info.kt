/*
 * Gson model for a JSON object whose "info" key holds a list of strings.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class Info(
        @SerializedName("info")
        var info: List<String>
)
