/*
 * Works out the login type of the entered text with LoginType and checks it with the rule for that
 * type. The result is published through a LiveData of UiState. validateLogin is the only public
 * entry point and calls one of three private checks. On failure it sets Display with an error
 * message and the type; on success it sets Empty.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel

import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.util.valicacao.ValidaCpf
import br.com.norbeno.norbeno.modules.auth.domain.LoginType

class TypeLoginViewModel : ViewModel() {

    private val _uiState = MutableLiveData<UiState<Pair<String, LoginType>>>()
    /**
     * Exposes _uiState read-only; the lazy wrapper only returns that same instance.
     */
    val uiState: LiveData<UiState<Pair<String, LoginType>>> by lazy { _uiState }

    private fun validarCpf(loginText: String): Boolean {
        return ValidaCpf(loginText).estaValido()
    }

    private fun validarCarteirinha(loginText: String): Boolean {
        // Passes only when the text left after Mask.unmask is exactly 14 characters long, so 13 or
        // 15 fails.
        return Mask.unmask(loginText).length == 14
    }

    private fun validarEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun validateLogin(login: String){
        val loginType = LoginType.getLoginType(login)

        // Any type other than CPF, CARTEIRA and EMAIL goes to the empty else branch, so uiState
        // keeps its previous value and observers get nothing new.
        when(loginType){
            LoginType.CPF -> {
                if (validarCpf(login).not()) {
                    _uiState.value = UiState.Display(Pair("CPF Inválido.", LoginType.CPF))
                } else {
                    _uiState.value = UiState.Empty
                }
            }
            LoginType.CARTEIRA -> {
                if (validarCarteirinha(login).not()) {
                    _uiState.value = UiState.Display(Pair("Carteira Inválida.", LoginType.CARTEIRA))
                } else {
                    _uiState.value = UiState.Empty
                }
            }
            LoginType.EMAIL -> {
                if (validarEmail(login).not()) {
                    _uiState.value = UiState.Display(Pair("E-mail inválido.", LoginType.EMAIL))
                } else {
                    _uiState.value = UiState.Empty
                }
            }
            else -> { }
        }
    }

}
