/*
 * Lists the values a display row reads from an authorization request, and extends Parcelable so
 * rows can pass between Android components.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model

import android.os.Parcelable

interface SolicitacaoAutorizacoesAdapterViewInterface : Parcelable {
    var dtAutorizacao: String
    var status: String
    var protocolo: String
    var dsTipoExame: String
    var dsPrestador: String
    var historicoTimeline: String

    val formatedDateTimeLine: String
    val senhaAutorizacao: String
    val prestador: String
}
