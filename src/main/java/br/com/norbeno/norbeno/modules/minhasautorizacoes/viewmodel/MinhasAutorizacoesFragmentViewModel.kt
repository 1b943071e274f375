/*
 * Loads the user's authorization history without month or year filters and splits it into two
 * lists for display: authorizations judged granted by their timeline status, and everything else.
 * The split happens in preencheAutorizacoesList on the main scheduler. Failures are signaled
 * through semAutorizacoes.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.SolicitacaoAutorizacoesAdapterViewInterface

class MinhasAutorizacoesFragmentViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val minhasAutorizacaoNetwork: AutorizacaoNetwork
) : BaseViewModel() {

  private val _autorizacoes = MutableLiveData<List<SolicitacaoAutorizacoesAdapterViewInterface>>()
  val autorizacoes: LiveData<List<SolicitacaoAutorizacoesAdapterViewInterface>> = _autorizacoes

  private val _autorizacoesDeferidas = MutableLiveData<List<SolicitacaoAutorizacoesAdapterViewInterface>>()
  val autorizacoesDeferidas: LiveData<List<SolicitacaoAutorizacoesAdapterViewInterface>> = _autorizacoesDeferidas

  /**
   * Void carries no data; setting it to null still notifies observers, so it works as a bare
   * no-results event.
   */
  private val _semAutorizacoes = MutableLiveData<Void>()
  val semAutorizacoes: LiveData<Void> = _semAutorizacoes


  fun getMinhasAutorizacoes(cdUsuario: String, cdPontoEntrada: String) {
    val disposable =
      minhasAutorizacaoNetwork
          .getHistoricoAutorizacoes(
              cdUsuario,
              cdPontoEntrada,
              null,
              null
          )
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.main())
          .subscribe({
                       preencheAutorizacoesList(autorizacoes = it)
                     }, {
                       _semAutorizacoes.value = null
                       Log.e("API", it.toString())
                       it.printStackTrace()
                     })
    disposables.add(disposable)
  }

  private fun preencheAutorizacoesList(autorizacoes: ResponseHistoricoMinhasAutorizacoes) {
    val autorizacao = mutableListOf<SolicitacaoAutorizacoesAdapterViewInterface>()
    val autorizacoesDeferidas = mutableListOf<SolicitacaoAutorizacoesAdapterViewInterface>()

    // A solicitation with no child authorizations goes into the general list itself. Otherwise
    // each child is routed by its historicoTimeline status and the parent is not added. For
    // example, children with the statuses Deferido, Indeferido and Em análise yield one granted
    // item and two general items.
    autorizacoes.solicitacoesAutorizacao.forEach {
      if (it.autorizacoes.isEmpty()) autorizacao.add(it)
      else {
        it.autorizacoes.forEach { authorization ->
          if (isDeferido(authorization.historicoTimeline)) autorizacoesDeferidas.add(authorization)
          else autorizacao.add(authorization)
        }
      }
    }
    // The granted list is published before the general list, so an observer of autorizacoes can
    // already read the updated autorizacoesDeferidas.
    _autorizacoesDeferidas.value = autorizacoesDeferidas
    _autorizacoes.value = autorizacao
  }

  /**
   * Case-insensitive substring match, so "Deferido" and "DEFERIDA" match; "Indeferido" does not.
   */
  private fun isDeferido(status: String): Boolean {
    // The exclusion is needed because every status containing "indeferid" also contains "deferid".
    return status.contains("deferid", ignoreCase = true) && !status.contains("indeferid", ignoreCase = true)
  }
}
