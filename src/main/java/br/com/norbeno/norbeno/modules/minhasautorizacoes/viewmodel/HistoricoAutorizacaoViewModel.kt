/*
 * Fetches authorization history data for a screen: the status timeline of one authorization, the
 * history list filtered by an optional month and year, and the month/year filter options with
 * their distinct years. The first two use Rx streams that subscribe on the provider's IO scheduler
 * and observe on its main scheduler, and their subscriptions are kept in the inherited disposables
 * collection. The filter request uses a Retrofit callback instead. Each result lands in its own
 * LiveData. Failures of the history and filter requests are only logged, so the previous value
 * stays in place.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseFiltroMesAno
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes

import retrofit2.Call
import retrofit2.Callback

class HistoricoAutorizacaoViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val minhasAutorizacaoNetwork: AutorizacaoNetwork
) : BaseViewModel() {

    private val historicoStatusResponse = MutableLiveData<Response<*>>()

    /**
     * Returns the MutableLiveData itself, with its type inferred; unlike the other properties it
     * is not narrowed to LiveData.
     */
    fun historicoStatusObervable() = historicoStatusResponse

    private val _filtroMes = MutableLiveData<Pair<List<ResponseFiltroMesAno>, List<String>>>()
    val filtroMes: LiveData<Pair<List<ResponseFiltroMesAno>, List<String>>> = _filtroMes

    private val _historicoMinhasAutorizacoes = MutableLiveData<ResponseHistoricoMinhasAutorizacoes>()
    val historicoMinhasAutorizacoes: LiveData<ResponseHistoricoMinhasAutorizacoes> = _historicoMinhasAutorizacoes


    fun getStatusAutorizacaoFromNetwork(cdAutorizacaoSenha: String?){
        val disposable = minhasAutorizacaoNetwork.getTimelineAutorizacao("1",cdAutorizacaoSenha)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({
                // Unlike the dialog view model, this emits no loading value before the success or
                // error value.
                historicoStatusResponse.value = Response.successComCodigo(it.body(), it.code())
            }, {
                historicoStatusResponse.value = Response.error<Any>(it)
            })
        disposables.add(disposable)
    }

    fun getHistoricoAutorizacoes(
        cdUsuario: String,
        cdPontoEntrada: String,
        mes: String?,
        ano: String?
    ) {
        val disposable = minhasAutorizacaoNetwork.getHistoricoAutorizacoes(cdUsuario, cdPontoEntrada, mes, ano)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({
                _historicoMinhasAutorizacoes.value = it
            }, {
                Log.e("API", it.toString())
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    fun getFiltroMesAno(cdUsuario: String, cdPontoEntrada: String) {
        minhasAutorizacaoNetwork.getFiltroMesAno(cdUsuario, cdPontoEntrada)
            .enqueue(object : Callback<List<ResponseFiltroMesAno>> {
                override fun onResponse(
                    call: Call<List<ResponseFiltroMesAno>>,
                    response: retrofit2.Response<List<ResponseFiltroMesAno>>
                ) {
                    val statusCode = response.code()
                    val anos = ArrayList<String>()
                    // Only status 200 is handled; any other code leaves filtroMes unchanged and
                    // logs nothing.
                    when (statusCode) {
                        200 -> {
                            val filtros = response.body()!!

                            // Collects distinct years in the order they first appear: entries
                            // whose ano values are a, a, b give anos [a, b].
                            for(filtro in response.body()!!){
                                if(anos.contains(filtro.ano)) continue
                                anos.add(filtro.ano)
                            }

                            val mes = filtros.lastOrNull()?.mes
                            val ano = filtros.lastOrNull()?.ano

                            Log.d("log", "mes: $mes - Ano: $ano" )

                            // The first element is the full filter list as returned, and the
                            // second holds the distinct years.
                            _filtroMes.value = Pair(filtros,anos)
                        }
                    }
                }

                override fun onFailure(call: Call<List<ResponseFiltroMesAno>>, t: Throwable) {
                    Log.e("API", t.toString())
                    t.printStackTrace()
                }
            })
    }


}
