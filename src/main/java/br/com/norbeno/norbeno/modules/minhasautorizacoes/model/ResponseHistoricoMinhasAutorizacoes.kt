/*
 * Wraps the list of authorization requests that Gson reads from the history response JSON.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseHistoricoMinhasAutorizacoes(@Expose @SerializedName("solicitacoesAutorizacao") var solicitacoesAutorizacao: List<SolicitacoesAutorizacao>)
