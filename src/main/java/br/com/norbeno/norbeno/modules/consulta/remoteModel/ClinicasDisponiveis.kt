package br.com.norbeno.norbeno.modules.consulta.remoteModel

import br.com.norbeno.norbeno.modules.consulta.model.Clinica
import com.google.gson.annotations.SerializedName

/**
 * Model que representa as clinicas disponíveis que o usuário pode escolher.
 *
 */
data class ClinicasDisponiveis(
    // o campo "unidades" da API é mapeado para clinicasDisponiveis
    @SerializedName("unidades")
    val clinicasDisponiveis: List<Clinica>
)
