/*
 * Holds the state of the beneficiary selection screen: the list of beneficiaries for the currently
 * selected contract and a text line describing that contract. Both loads read
 * numeroContratoSelecionado from userPreferences (empty string when null), run on the io
 * scheduler, deliver on the main scheduler, and add their subscription to the inherited
 * disposables. The beneficiary list loads on the first read of uiState, while getInfoContrato must
 * be called separately. Failures of the list load become UiState.Error with a message resource
 * chosen by handleError.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.contratos.repository.ContratosRepository

class EscolhaBeneficiarioViewModel(
    val consultaType: ConsultaType,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: BeneficiarioRepository,
    private val contratosRepository: ContratosRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {
    /**
     * Written by getBeneficiarios and handleError; only exposed through uiState.
     */
    private val _uiState = MutableLiveData<UiState<List<Beneficiario>>>()

    // The first access starts loading the beneficiaries
    val uiState: LiveData<UiState<List<Beneficiario>>> by lazy {
        getBeneficiarios()
        _uiState
    }

    private val _dadosContrato = MutableLiveData<String>()

    val dadosContrato: LiveData<String>
        get() = _dadosContrato

    /**
     * Publishes, on success, a line with the plan name in bold followed by the contract number,
     * or, on failure, a message naming the selected contract number.
     */
    fun getInfoContrato() {
        disposables.add(
            contratosRepository.getContratoPorNumero(
                userPreferences.numeroContratoSelecionado ?: ""
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        _dadosContrato.value = "<b>${it.nomePlano} -</b> N° ${it.numeroContrato}"
                    },
                    {
                        // The number comes from userPreferences again here, so if no contract is
                        // selected the template prints the null value.
                        _dadosContrato.value =
                            "Não foi possível retornar os dados do contrato ${userPreferences.numeroContratoSelecionado}"
                    }
                )
        )
    }


    /**
     * Can also be called directly to reload; each call sets Loading, then Display with the DAO's
     * list or an Error.
     */
    fun getBeneficiarios() {
        disposables.add(
            repository.getBenficiariosByCodigoContrato(
                userPreferences.numeroContratoSelecionado ?: ""
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that calls getBeneficiarios, before the
                    // query is scheduled on io, so Loading is set synchronously.
                    _uiState.value = UiState.Loading
                }
                .subscribe(
                    {
                        _uiState.value = UiState.Display(it)
                    },
                    {
                        // networkError converts the throwable into a NetworkException so its code
                        // can be inspected.
                        handleError(it.networkError())
                    }
                )
        )
    }

    private fun handleError(exception: NetworkException) {
        // For example, a NetworkException whose code equals HTTP_NOT_FOUND yields
        // texto_feedback_erro_senha_login; any code not listed, including unexpected ones, falls
        // to texto_erro_de_rede_login.
        when (exception.code) {
            HttpErrorCodes.HTTP_NO_CONTENT, HttpErrorCodes.HTTP_NOT_FOUND ->
                _uiState.value = UiState.Error(
                    message = R.string.texto_feedback_erro_senha_login
                )
            else -> {
                _uiState.value = UiState.Error(
                    message = R.string.texto_erro_de_rede_login
                )
            }
        }
    }
}
