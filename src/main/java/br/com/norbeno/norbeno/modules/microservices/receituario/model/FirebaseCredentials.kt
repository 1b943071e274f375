/*
 * Room row and Gson payload for one user's messaging token; userCode is the primary key, and a
 * blank instance defaults type to fcm.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "firebase_credentials")
data class FirebaseCredentials(
    @PrimaryKey
    @Expose
    @SerializedName("user_code")
    val userCode: String = "",

    @Expose
    @SerializedName("token")
    val token: String = "",

    @Expose
    @SerializedName("type")
    val type: String = "fcm",
)
