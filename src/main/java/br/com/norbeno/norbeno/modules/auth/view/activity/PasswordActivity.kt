/*
 * Collects the password for a user whose identifier and identifier type come in the launching
 * intent, and submits it through LoginViewModel.login. onCreate fills user from the extras, wires
 * the password watcher and buttons, then observes uiState. A Display state opens the onboarding
 * screen with user attached. An Error state shows the message and hides the keep-logged-in
 * checkbox until the field is edited again. Every navigation goes through navigateTo, which
 * finishes this activity, and user is carried across recreation under BUNDLE_USER.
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
import br.com.norbeno.norbeno.databinding.ActivityDigitarSenhaBinding
import br.com.norbeno.norbeno.modules.auth.AuthenticationModule
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.auth.viewmodel.LoginViewModel

class PasswordActivity : AppCompatActivity() {

    /**
     * Built by the factory from AuthenticationModule and scoped to this activity, so a login in
     * progress survives configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels { AuthenticationModule.viewModelFactory() }
    /**
     * Inflated without locking on first access, which is setContentView in onCreate, so every
     * later listener works on the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDigitarSenhaBinding.inflate(layoutInflater)
    }

    /**
     * Holds identifier, identifier type and password, and is replaced wholesale when instance
     * state is restored.
     */
    private var user = Usuario()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getUserIdentificationFromIntent()
        setupViews()
        setupObservers()
    }

    /**
     * Copies extras only when the type extra is present; otherwise user keeps its default values
     * and the login request is sent with them.
     */
    private fun getUserIdentificationFromIntent() {
        intent.extras?.let {
            if (it.getString(EXTRA_TYPE_IDENTIFIER) != null) {
                user.tipoIdentificador = it.getString(EXTRA_TYPE_IDENTIFIER)
                user.identificador = it.getString(BUNDLE_LOGIN)
            }
        }
    }

    private fun setupViews() {
        observePasswordField()
        initButtons()
    }

    private fun observePasswordField() {
        binding.editTextSenhaTelaDigiteSuaSenha.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Any edit, deletions included, clears the error and brings the checkbox back; the
            // button toggle gets false once the field is emptied.
            override fun afterTextChanged(editable: Editable) {
                binding.constrantLayoutErrSenha.visibility = View.GONE
                binding.checkBoxContinuarLogado.visibility = View.VISIBLE
                binding.buttonEntrarTelaDigiteSuaSenha.toggle(binding.editTextSenhaTelaDigiteSuaSenha.length() != 0)
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
    }

    private fun initButtons() {
        binding.buttonEsqueciASenhaTelaDigiteSuaSenha.setOnClickListener {
            // The forgot-password button does nothing until an identifier has been received.
            if (user.identificador != null) {
                navigateToTypeBirthday()
            }
        }
        binding.buttonEntrarTelaDigiteSuaSenha.setOnClickListener {
            // The password is stored on user, so the object later passed to onboarding carries it
            // too.
            user.senhaUsuario = binding.editTextSenhaTelaDigiteSuaSenha.text.toString()
            viewModel.login(user, binding.checkBoxContinuarLogado.isChecked)
        }
        binding.imageViewVoltarTelaDigiteSuaSenha.setOnClickListener { backToLoginActivity() }
    }

    private fun navigateToTypeBirthday() {
        val intent = Intent(this, TypeBirthdayActivity::class.java)
        // Tells the birthday screen it is running the password-recovery flow.
        intent.putExtra(EXTRA_RECOVER_PASSWORD_KEY, EXTRA_RECOVER_PASSWORD_VALUE)
        intent.putExtra(BUNDLE_LOGIN, user.identificador)
        intent.putExtra(EXTRA_TYPE_IDENTIFIER, user.tipoIdentificador)
        navigateTo(intent)
    }

    /**
     * finish runs after startActivity, so this screen leaves the back stack and returning is only
     * possible through explicit navigation.
     */
    private fun navigateTo(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout)
        finish()
    }

    private fun setupObservers() {
        // Tied to this activity's lifecycle; states other than Display, Loading and Error are
        // ignored.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState.Display -> {
                    binding.progressBarLogin.gone()
                    navigateToOnBoarding()
                }
                is UiState.Loading -> binding.progressBarLogin.visible()
                is UiState.Error -> {
                    binding.progressBarLogin.gone()
                    // state.message is a string resource id, resolved here.
                    binding.textoDicaLogin.text = resources.getString(state.message)
                    binding.constrantLayoutErrSenha.visible()
                    binding.checkBoxContinuarLogado.gone()
                }
                else -> Unit
            }
        }
    }

    private fun navigateToOnBoarding() {
        val intent = Intent(this, IntroBemVindoActivity::class.java)
        intent.putExtra(BUNDLE_USER, user)
        navigateTo(intent)
    }

    /**
     * Restores the user saved in onSaveInstanceState, including any password already submitted.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        user = savedInstanceState.getSerializable(BUNDLE_USER) as Usuario
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(BUNDLE_USER, user)
    }

    /**
     * Back does not simply pop; it rebuilds the login screen so the identifier can be handed back.
     */
    override fun onBackPressed() {
        backToLoginActivity()
    }

    private fun backToLoginActivity() {
        val bundle = Bundle()
        // Only the identifier is returned; the identifier type is not passed back.
        bundle.putString(BUNDLE_LOGIN, user.identificador)
        val intent = Intent(this, TypeLoginActivity::class.java).apply { putExtras(bundle) }
        navigateTo(intent)
    }

    companion object {
        private const val BUNDLE_LOGIN = "login"
        private const val BUNDLE_USER = "usuario"
        private const val EXTRA_TYPE_IDENTIFIER = "tipoIdentificador"
        private const val EXTRA_RECOVER_PASSWORD_KEY = "recuperarSenha"
        private const val EXTRA_RECOVER_PASSWORD_VALUE = "novaSenha"
    }

}
