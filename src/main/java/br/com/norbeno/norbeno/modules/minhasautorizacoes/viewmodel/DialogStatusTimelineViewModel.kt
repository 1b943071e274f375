/*
 * Loads two things for a status timeline dialog, each through the repository on the IO scheduler
 * with results delivered on the main thread: the authorization timeline, published as a Response,
 * and the rejection term document, published as a UiState and also kept in termoIndeferimentoBody.
 * Each call emits a loading value when subscribed, then a success or an error value. Its
 * subscription is kept in the inherited disposables collection. The two requests are independent
 * and can be called in any order.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.minhasautorizacoes.repository.StatusTimelineRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class DialogStatusTimelineViewModel(
    private val repository: StatusTimelineRepository
) : BaseViewModel() {

    /**
     * Assigned only in the success branch of getTermoIndeferimento, so reading it before a
     * successful load throws UninitializedPropertyAccessException.
     */
    lateinit var termoIndeferimentoBody: ResponseBody

    private val timelineAutorizacaoResponse = MutableLiveData<Response<*>>()
    fun timelineAutorizacaoLiveData(): LiveData<Response<*>> = timelineAutorizacaoResponse

    private val termoIndeferimentoResponse = MutableLiveData<UiState<ResponseBody>>()
    fun termoIndeferimentoLiveData(): LiveData<UiState<ResponseBody>> = termoIndeferimentoResponse

    fun getTimelineAutorizacao(cdAutorizacaoSenha: String?): Unit {
        repository.getTimelineAutorizacao("1", cdAutorizacaoSenha)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { timelineAutorizacaoResponse.value = Response.loading<Any>() }
            .subscribe({
                // Carries both the body and the HTTP code, so observers can tell codes apart even
                // when the call itself succeeded.
                timelineAutorizacaoResponse.value = Response.successComCodigo(it.body(), it.code())
            }, {
                timelineAutorizacaoResponse.value = Response.error<Any>(it)
            })
            .also {
                disposables.add(it)
            }
    }

    fun getTermoIndeferimento(cdAutorizacaoSenha: String?): Unit {
        repository.getTermoIndeferimento(cdAutorizacaoSenha)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { termoIndeferimentoResponse.value = UiState.Loading }
            .subscribe({
                termoIndeferimentoBody = it
                termoIndeferimentoResponse.value = UiState.Display(it)
            }, {
                termoIndeferimentoResponse.value = UiState.Error()
            })
            .also {
                disposables.add(it)
            }
    }
}
