/*
 * Takes a birth date for a login and identifier type passed in the launching Intent, checks it
 * locally and asks the view model to recover the user, then reacts to the view model's UiState. A
 * valid date calls recoverUser. Loading shows the progress bar. Display opens the sign-up screen
 * in password-recovery mode. Empty and ordinary errors show the feedback card, and a 412 error
 * opens the help chat. Back and sign-up navigation both go through navigateTo, which finishes this
 * activity; the chat launch does not.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.util.valicacao.MaskWatcher
import br.com.norbeno.norbeno.core.util.valicacao.ValidaData
import br.com.norbeno.norbeno.databinding.ActivityDigitarNascimentoBinding
import br.com.norbeno.norbeno.modules.auth.TypeBirthdayModule
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.auth.viewmodel.TypeBirthdayViewModel
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import kotlin.LazyThreadSafetyMode

class TypeBirthdayActivity : AppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched on the main
     * thread; onCreate touches it first through setContentView.
     */
    private val binding: ActivityDigitarNascimentoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDigitarNascimentoBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<TypeBirthdayViewModel> { TypeBirthdayModule.viewModelFactory() }

    /**
     * A missing extra does not fail at launch; the IllegalArgumentException is thrown the first
     * time typeId is read, such as on Continue or back.
     */
    private val typeId: String by lazy {
        intent.getStringExtra(BUNDLE_TIPO_IDENTIFICADOR) ?: throw IllegalArgumentException("Type id cannot be null")
    }
    private val login: String by lazy {
        intent.getStringExtra(BUNDLE_LOGIN) ?: throw IllegalArgumentException("Login cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        observeEmailField()
        // This second watcher is registered after the one from observeEmailField, and its pattern
        // has the same layout as the "dd/MM/yyyy" format checked on Continue.
        binding.campoDataNascimentoLogin.addTextChangedListener(MaskWatcher("##/##/####"))
        binding.imageViewVoltarTelaDigitarNascimento.setOnClickListener { backToPasswordActivity() }
        binding.buttonContinuarTelaDigitarEmail.setOnClickListener {
            // The date is checked before any request, so an invalid date shows the feedback card
            // without calling the view model.
            if (ValidaData.isDataValidaNascimento(
                    binding.campoDataNascimentoLogin.text.toString(), "dd/MM/yyyy"
                )
            ) {
                viewModel.recoverUser(login, typeId, binding.campoDataNascimentoLogin.text.toString())
            } else {
                binding.cardViewfeedbackTelaDigiteSeuNasimento.visible()
            }
        }
    }

    private fun setupObservers() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState.Display -> {
                    binding.progressBarValidacaoEmail.gone()
                    navigateToSignUp(state.data)
                }
                UiState.Empty -> {
                    binding.progressBarValidacaoEmail.gone()
                    binding.textoDicaErroNascimento.text = "Login e/ou data de nascimento incorreta."
                    binding.cardViewfeedbackTelaDigiteSeuNasimento.visible()
                }
                is UiState.Error -> {
                    // 412 sends the user to the help chat instead of showing the error
                    if (state.code == HttpErrorCodes.HTTP_PRECON_FAILED) {
                        navigateToChat()
                    } else {
                        binding.progressBarValidacaoEmail.gone()
                        binding.cardViewfeedbackTelaDigiteSeuNasimento.visible()
                        // state.message is used as a string resource id, not as literal text.
                        binding.textoDicaErroNascimento.text = resources.getString(state.message)
                    }
                }
                UiState.Loading -> {
                    binding.progressBarValidacaoEmail.visible()
                }
                else -> Unit
            }
        }
    }

    /**
     * super is not called, so back never just pops this screen; it always rebuilds
     * PasswordActivity with the same extras.
     */
    override fun onBackPressed() {
        backToPasswordActivity()
    }

    private fun navigateToChat() {
        ChatNavigator.launchChatAjudaActivity(this, login)
    }

    private fun backToPasswordActivity() {
        Intent(this, PasswordActivity::class.java).apply {
            putExtra(BUNDLE_TIPO_IDENTIFICADOR, typeId)
            putExtra(BUNDLE_LOGIN, login)
        }.also { navigateTo(it) }
    }

    private fun navigateTo(intent: Intent) {
        startActivity(intent)
        // overridePendingTransition is called right after startActivity so the fade applies to
        // this transition; finish then removes this screen from the back stack.
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout)
        finish()
    }

    private fun observeEmailField() {
        binding.campoDataNascimentoLogin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable) = with(binding) {
                // Any edit hides the feedback card, and Continue is toggled on whether the field
                // holds at least one character.
                cardViewfeedbackTelaDigiteSeuNasimento.visibility = View.GONE
                buttonContinuarTelaDigitarEmail.toggle(campoDataNascimentoLogin.text.length > 0)
            }
        })
    }

    private fun navigateToSignUp(user: Usuario) {
        // The user returned by the view model is changed in place, taking login and type id from
        // this screen's extras before it is put in the Intent.
        user.apply {
            identificador = login
            tipoIdentificador = typeId
        }.also { userData ->
            Intent(this, CadastroLoginActivity::class.java).apply {
                putExtra(EXTRA_RECOVER_PASSWORD_KEY, EXTRA_RECOVER_PASSWORD_VALUE)
                // A null email or phone is sent as an empty string, so the extras are always
                // present.
                putExtra(USER_EMAIL, userData.email ?: "")
                putExtra(USER_TELEFONE, userData.telefone ?: "")
                putExtra(BUNDLE_USER, userData)
            }.also { navigateTo(it) }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The saved text is set before super, and setText fires both text watchers, which also
        // hides the feedback card.
        binding.campoDataNascimentoLogin.setText(savedInstanceState.getString(FIELD_BIRTHDAY_TEXT))
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The field text is stored under FIELD_BIRTHDAY_TEXT, the same key onRestoreInstanceState
        // reads.
        outState.putString(FIELD_BIRTHDAY_TEXT, binding.campoDataNascimentoLogin.text.toString())
    }

    companion object {
        /**
         * This key and BUNDLE_LOGIN are both read from the launching Intent and written back when
         * returning to PasswordActivity.
         */
        private const val BUNDLE_TIPO_IDENTIFICADOR = "tipoIdentificador"
        private const val BUNDLE_LOGIN = "login"
        private const val BUNDLE_USER = "usuarioNovaSenha"
        private const val EXTRA_RECOVER_PASSWORD_KEY = "recuperarSenha"
        private const val EXTRA_RECOVER_PASSWORD_VALUE = "novaSenha"
        private const val USER_EMAIL = "user_email"
        private const val USER_TELEFONE = "user_telefone"
        private const val FIELD_BIRTHDAY_TEXT = "fieldBirthdayText"
    }
}
