package br.com.norbeno.norbeno.modules.auth

import android.app.Activity
import android.widget.EditText
import br.com.norbeno.norbeno.backend.BackendTestRunner
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.util.LoginMask
import br.com.norbeno.norbeno.modules.auth.domain.LoginType
import br.com.norbeno.norbeno.modules.auth.viewmodel.TypeLoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The login identifier as the login screen handles it: the field carries LoginMask (as
 * TypeLoginActivity.setupEdittextMasks attaches it) and "continue" hands the field's text to
 * TypeLoginViewModel.validateLogin, whose Empty state moves on and Display shows the error.
 */
@RunWith(BackendTestRunner::class)
class LoginIdentifierTest {

    private fun typeInLoginField(keys: String): String {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        field.addTextChangedListener(LoginMask.insert(field))
        keys.forEach { field.append(it.toString()) }
        return field.text.toString()
    }

    private fun continueWith(login: String): UiState<Pair<String, LoginType>>? =
        TypeLoginViewModel().run {
            validateLogin(login)
            uiState.value
        }

    @Test
    fun cpfIsMaskedAndItsCheckDigitsDecide() {
        val cpf = typeInLoginField("52998224725")
        assertEquals("529.982.247-25", cpf)
        assertEquals(UiState.Empty, continueWith(cpf))

        val invalid = UiState.Display("CPF Inválido." to LoginType.CPF)
        assertEquals(invalid, continueWith(typeInLoginField("52998224724")))
        assertEquals(invalid, continueWith(typeInLoginField("11111111111")))
        // a short CPF stays bare, so the screen can pad it with zeros to 11 digits
        assertEquals("123456789", typeInLoginField("123456789"))
        assertEquals(UiState.Empty, continueWith(typeInLoginField("00123456959")))
    }

    @Test
    fun carteirinhaNeedsFourteenCharactersAndEmailIsLeftAsTyped() {
        val carteirinha = typeInLoginField("12345678901234")
        assertEquals("1234.5678.9012-34", carteirinha)
        assertEquals(UiState.Empty, continueWith(carteirinha))
        assertEquals(UiState.Display("Carteira Inválida." to LoginType.CARTEIRA),
            continueWith(typeInLoginField("1234567890123")))

        // digits first, then "@": the CPF look is dropped again
        val email = typeInLoginField("12345678901@exemplo.com")
        assertEquals("12345678901@exemplo.com", email)
        assertEquals(UiState.Empty, continueWith(email))
        assertEquals(UiState.Display("E-mail inválido." to LoginType.EMAIL),
            continueWith(typeInLoginField("ana.souza@exemplo")))
    }
}
