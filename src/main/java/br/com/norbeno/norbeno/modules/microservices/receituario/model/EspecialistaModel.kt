package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The practitioner who signed a prescription (JSON "practitioner"); screens show its name.
 */
data class EspecialistaModel(
    @SerializedName("name")
    var name: String?
) : Serializable
