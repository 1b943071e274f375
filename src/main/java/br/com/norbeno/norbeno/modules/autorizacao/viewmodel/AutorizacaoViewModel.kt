/*
 * Holds the state of the autorizacao screen. A request to mark a new autorizacao goes to
 * AutorizacaoNetwork together with this ViewModel's disposables and a LiveData, and the network
 * layer writes the Response into that LiveData. Observers read the LiveData through
 * autorizacaoObservable().
 */
package br.com.norbeno.norbeno.modules.autorizacao.viewmodel

import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoSender
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork

class AutorizacaoViewModel(private val autorizacaoNetwork: AutorizacaoNetwork) : BaseViewModel() {

    private val autorizacaoResponse = MutableLiveData<Response<*>>()

    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData, so callers can also set
     * values on it.
     */
    fun autorizacaoObservable() = autorizacaoResponse

    fun marcarNovaAutorizacaoFromNetwork(novaAutorizacaoSender: AutorizacaoSender) {
        // Nothing is returned here. The outcome is delivered through autorizacaoResponse, and the
        // subscriptions are kept in BaseViewModel's disposables.
        autorizacaoNetwork.postNovaAutorizacaoFromApi(disposables, autorizacaoResponse, novaAutorizacaoSender)
    }

    /**
     * Maps a state name to its two-letter code by exact, case-sensitive match. For example, "Minas
     * Gerais" gives "MG", while "minas gerais" or a name not listed gives an empty string.
     */
    fun transformaEstadoEmUf(estadoUf: String): String {

        var estadoTransformado = ""

        when (estadoUf) {
            "Alagoas" -> estadoTransformado = "AL"
            "Amazonas" -> estadoTransformado = "AM"
            "Bahia" -> estadoTransformado = "BA"
            "Ceara" -> estadoTransformado = "CE"
            "Goias" -> estadoTransformado = "GO"
            "Maranhao" -> estadoTransformado = "MA"
            "Minas Gerais" -> estadoTransformado = "MG"
            "Mato Grosso" -> estadoTransformado = "MT"
            "Para" -> estadoTransformado = "PA"
            "Paraiba" -> estadoTransformado = "PB"
            "Pernambuco" -> estadoTransformado = "PE"
            "Piaui" -> estadoTransformado = "PI"
            "Rio Grande Do Norte" -> estadoTransformado = "RN"
            "Santa Catarina" -> estadoTransformado = "SC"
            "Sergipe" -> estadoTransformado = "SE"
        }

        return estadoTransformado
    }

}
