/*
 * Collects the login on one screen, masks it as the user types, and sends it to TypeLoginViewModel
 * when Continue is pressed. The answer comes back through uiState. A Display state pads a short
 * CPF and shows the error text it carries, while Empty moves on to PasswordActivity with the login
 * and its type id. Both navigation paths start the next screen and finish this one.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.util.LoginMask
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ActivityDigitarLoginBinding
import br.com.norbeno.norbeno.modules.auth.domain.LoginType
import br.com.norbeno.norbeno.modules.auth.viewmodel.TypeLoginViewModel

class TypeLoginActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TYPE_IDENTIFIER = "tipoIdentificador"
        private const val BUNDLE_LOGIN = "login"
    }

    /**
     * Built without synchronization, so it must only be touched from the main thread, where
     * onCreate and the view callbacks run.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDigitarLoginBinding.inflate(layoutInflater)
    }

    private val viewModel: TypeLoginViewModel by viewModels()

    /**
     * Read fresh from the field on every access, so it holds whatever the mask watcher has put
     * into the text.
     */
    private val loginText: String
        get() = binding.campoLogin.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupObservers()
        setupViews()
        // Runs after setupViews so that setting the restored text fires the mask and the watcher
        // that toggles Continue.
        restoreLoginFromPasswordActivity()
    }

    private fun setupObservers() = viewModel.uiState.observe(this@TypeLoginActivity) {
        when (it) {
            is UiState.Display -> {
                val (error, loginType) = it.data
                when (loginType) {
                    // CPF shorter than 11 digits is left-padded with zeros
                    LoginType.CPF -> if (loginText.length < 11) {
                        // For example, field text 12345 gets 11 - 5 = 6 zeros, giving 00000012345.
                        // The length counted is the field text's, mask characters included, and
                        // setText fires the watchers again.
                        val digits = "0".repeat(11 - loginText.length)
                        binding.campoLogin.setText(digits + loginText)
                    }
                    else -> Unit
                }
                // Must come after the padding: setText triggers afterTextChanged, which hides the
                // feedback card, so an error shown earlier would be hidden at once.
                displayValidationError(error)
            }
            UiState.Empty -> {
                // The login is re-read from the field at this moment, not taken from the state.
                navigateToPasswordActivity()
            }
            else -> Unit
        }
    }

    private fun setupViews() {
        setupButtonBack()
        setupEdittextMasks()
        setupEdittextTextWatcher()
        setupButtonContinue()
    }

    private fun setupButtonBack() {
        binding.imageViewVoltarTelaDigiteSeuCpf.setOnClickListener {
            navigateBack()
        }
    }

    private fun setupEdittextMasks() {
        binding.apply {
            campoLogin.addTextChangedListener(LoginMask.insert(campoLogin))
        }
    }

    private fun setupEdittextTextWatcher() {
        binding.campoLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                binding.apply {
                    buttonContinuarTelaDigitarCpf.toggle(editable.toString().isNotBlank())
                    // Any visible validation message is hidden on every edit.
                    cardViewfeedbackTelaDigiteSeuLogin.gone()
                }
            }
        })
    }

    private fun setupButtonContinue() {
        binding.buttonContinuarTelaDigitarCpf.setOnClickListener {
            viewModel.validateLogin(loginText)
        }
    }

    private fun displayValidationError(errorMessage: String) {
        binding.apply {
            textoDicaLogin.setText(errorMessage)
            cardViewfeedbackTelaDigiteSeuLogin.visible()
        }
    }

    private fun navigateBack() = navigateTo(Intent(this@TypeLoginActivity, EntrarActivity::class.java))

    private fun navigateToPasswordActivity() {
        val bundle = Bundle()
        val loginType = LoginType.getLoginType(loginText)
        // E-mail logins are passed on as typed; every other type goes through Mask.unmask first.
        val loginValue = if (loginType == LoginType.EMAIL) loginText else loginText.unmasked()

        bundle.putString(EXTRA_TYPE_IDENTIFIER, loginType.typeId)
        bundle.putString(BUNDLE_LOGIN, loginValue)

        val intent = Intent(this@TypeLoginActivity, PasswordActivity::class.java)
        intent.putExtras(bundle)
        navigateTo(intent)
    }

    private fun navigateTo(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout)
        // Because this screen is finished, it is not on the back stack, which is why back
        // navigation starts EntrarActivity explicitly.
        finish()
    }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun restoreLoginFromPasswordActivity() = intent.extras?.apply {
        // When extras exist but hold no login, the field is set to an empty string.
        binding.campoLogin.setText(getString(BUNDLE_LOGIN) ?: "")
    }

    private fun String.unmasked() = Mask.unmask(this)
}
