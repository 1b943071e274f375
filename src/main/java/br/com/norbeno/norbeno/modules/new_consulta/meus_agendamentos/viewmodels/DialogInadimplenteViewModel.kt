/*
 * Loads the currently selected beneficiary and publishes Loading, then Display or Error, in
 * uiState. Reading uiState the first time triggers getBeneficiarioSelecionado through the lazy
 * delegate. Calling that method again reloads into the same LiveData.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository

class DialogInadimplenteViewModel(
    private val beneficariosRepository: BeneficiarioRepository,
    private val schedulerProvider: SchedulerProvider,
) : BaseViewModel() {

    // The first access starts loading the selected beneficiary.
    val uiState: LiveData<UiState<Beneficiario>> by lazy {
        getBeneficiarioSelecionado()
        _uiState
    }
    /**
     * Although declared after uiState, this field is already initialized when the lazy block first
     * runs, since that block only runs on first access after construction.
     */
    private val _uiState = MutableLiveData<UiState<Beneficiario>>()

    fun getBeneficiarioSelecionado() {
        val disposable = beneficariosRepository
            .getBeneficiarioSelecionado()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({
                _uiState.value = UiState.Display(it)
            }, {
                // The throwable is dropped; Error is built without any details of it.
                _uiState.value = UiState.Error()
            })
        disposables.add(disposable)
    }

}
