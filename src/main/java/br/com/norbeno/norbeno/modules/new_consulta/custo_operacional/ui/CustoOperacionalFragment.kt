/*
 * Asks for a password that unlocks the operational-cost consultation for one company code. It then
 * sends that password to the view model and moves on to choosing a beneficiary when the check
 * passes. Arguments written by newInstance supply the company code and an optional message. A
 * click on the validate button builds the request body and starts validation. The observed uiState
 * then shows progress, an inline error, a retrying network-error dialog, or navigation. The back
 * button and the hardware back key both go through handleBackButton. A text watcher keeps the
 * validate button enabled only while the password is non-empty.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.CustoOperacionalFragmentBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.CustoOperacionalModule
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.CustoOperacionalBody
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.viewmodel.CustoOperacionalViewModel

class CustoOperacionalFragment : BaseConsultaFragment(R.layout.custo_operacional_fragment) {

    /**
     * Reassigned on every validate click and reused as-is by the network-error retry, so a retry
     * re-sends the last submitted password.
     */
    private lateinit var custoOperacionalBody: CustoOperacionalBody
    private val binding by viewBinding(CustoOperacionalFragmentBinding::bind)
    /**
     * The factory receives the consultaType held by the base class and this fragment.
     */
    private val viewModel by viewModels<CustoOperacionalViewModel> {
        CustoOperacionalModule.viewModelFactory(consultaType, this)
    }

    // O código da empresa é obrigatório nos argumentos
    private val codigoEmpresa by lazy {
        // Resolved on first access, which happens inside the validate click, so a missing code
        // throws when the user submits, not when the fragment is created.
        requireArguments().getString(CODIGO_EMPRESA)
            ?: throw IllegalArgumentException("Código da empresa must be specified!")
    }

    /**
     * Nullable, because the text view is only overwritten when a message was passed.
     */
    private val mensagemCustoOperacional by lazy {
        requireArguments().getString(MENSAGEM_CUSTO_OPERACIONAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
        // The watcher is added after initViews, and nothing calls it until the user types.
        initPasswordFieldListener()
        // Runs inside onViewCreated, so view is already set here.
        initBackButtonListener()
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener { handleBackButton() }
        mensagemCustoOperacional?.let { binding.txtDescritivoCustoOperacional.text = it }
        binding.btnValidatePassword.setOnClickListener {
            // Captures the field's text at click time, for example company "123" with password
            // "abc".
            custoOperacionalBody = CustoOperacionalBody(
                codigoEmpresa,
                binding.editTextSenhaCustoOperacional.text.toString()
            )
            viewModel.validarSenhaCustoOperacional(custoOperacionalBody)
        }

        binding.textViewNaoTenhoASenha.setOnClickListener {
            showDialogHelp()
        }
    }

    private fun initBackButtonListener() {
        // The root view must be focusable and focused, or its key listener never receives the back
        // key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Only ACTION_DOWN of KEYCODE_BACK is consumed. The matching ACTION_UP and every other key
        // return false and pass on.
        view?.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                handleBackButton()
                true
            } else {
                false
            }
        }
    }

    private fun handleBackButton() {
        // Checked in order. If a fragment tagged "intro_destiation" exists, the stack pops through
        // the "from_intro" entry. If only "intro" exists, it pops through "to_intro". Otherwise
        // HomeFragment is pushed onto the back stack instead of popping.
        if (activity?.supportFragmentManager?.findFragmentByTag("intro_destiation") != null)
            requireActivity().supportFragmentManager
                .popBackStack("from_intro", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        else if ((activity?.supportFragmentManager?.findFragmentByTag("intro")) != null)
            requireActivity().supportFragmentManager
                .popBackStack("to_intro", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        else
            // retorna para a home
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameFragments, HomeFragment())
                .addToBackStack(null)
                .commit()
    }

    private fun showDialogHelp() {
        // A new dialog is built on every tap, so no state carries over between openings.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_consulta_nao_autorizada_custo_operacional)

        val window: Window? = dialog.window
        if (window != null) {
            // Wrap-content sizing and a transparent window background let the layout's own shape
            // show instead of the default dialog frame.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val btnConversarComAtendente =
            dialog.findViewById<View>(R.id.buttonConversarComAtendenteCustoOperacional) as Button
        btnConversarComAtendente.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            // The chat opens with an empty Beneficiario under the "beneficiario" key, and the
            // dialog is closed only after the launch call.
            ChatNavigator.launchChatMarcacao(fragmentManager, bundleOf("beneficiario" to Beneficiario()))
            dialog.dismiss()
        }

        val btnOk =
            dialog.findViewById<View>(R.id.buttonEntendiCustoOperaacional) as Button
        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun initPasswordFieldListener() {
        binding.editTextSenhaCustoOperacional.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. Deleting the last character greys out and
                // disables the button, and typing one character turns it blue and enables it.
                if (binding.editTextSenhaCustoOperacional.text.isEmpty()) {
                    with(binding.btnValidatePassword) {
                        background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_fundo_cinza)
                        isEnabled = false
                    }
                } else {
                    with(binding.btnValidatePassword) {
                        background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_fundo_azul)
                        isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // The error text is hidden and the field border reset only while the error is
                // showing, so edits without a pending error change nothing.
                if (binding.txtInvalidPassword.visibility == View.VISIBLE) {
                    binding.txtInvalidPassword.gone()
                    binding.editTextSenhaCustoOperacional.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.botao_borda_arredondada_blue
                    )
                }
            }
        })
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment instance remains.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Display -> {
                    // On success the progress views are hidden and this screen is replaced by the
                    // beneficiary chooser. It is added to the back stack, so back returns here.
                    binding.textViewProgressSenhaCustoOperacional.gone()
                    binding.progressCustoOperacional.gone()
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left,
                            R.anim.slide_out_right,
                            R.anim.slide_in_right
                        )
                        .replace(R.id.frameFragments, EscolhaBeneficiarioFragment.newInstance(consultaType))
                        .addToBackStack(null)
                        .commit()
                }
                UiState.Empty -> TODO()
                is UiState.Error -> {
                    binding.textViewProgressSenhaCustoOperacional.gone()
                    binding.progressCustoOperacional.gone()
                    // A non-empty reason is shown inline as an invalid-password message. A null or
                    // empty reason is treated as a network failure instead.
                    if (uiState.reason?.isNotEmpty() == true) {
                        binding.txtInvalidPassword.visible()
                        binding.txtInvalidPassword.text = uiState.reason
                    } else {
                        // The dialog's callback re-sends the stored custoOperacionalBody
                        // unchanged.
                        DialogErroRede(context) {
                            viewModel.validarSenhaCustoOperacional(custoOperacionalBody)
                        }
                    }
                }

                UiState.Loading -> {
                    // Clears any earlier error before showing progress, so a retry never shows a
                    // stale message.
                    binding.txtInvalidPassword.gone()
                    binding.textViewProgressSenhaCustoOperacional.visible()
                    binding.progressCustoOperacional.visible()
                }
                // The initial state needs no UI change.
                UiState.Init -> {}
            }
        }
    }

    companion object {
        /**
         * Private argument keys shared by newInstance and the lazy readers above.
         */
        private const val CODIGO_EMPRESA = "codigo_empresa"
        private const val MENSAGEM_CUSTO_OPERACIONAL = "mensagem_custo_operacional"

        @JvmStatic
        fun newInstance(type: ConsultaType, cdEmpresa: String, mensagemCustoOperacional: String): CustoOperacionalFragment {
            return CustoOperacionalFragment().apply {
                // A new Bundle is assigned first, so the following safe calls always reach it. The
                // type is stored under "consulta_type".
                arguments = Bundle()
                arguments?.putParcelable("consulta_type", type)
                arguments?.putString(CODIGO_EMPRESA, cdEmpresa)
                arguments?.putString(MENSAGEM_CUSTO_OPERACIONAL, mensagemCustoOperacional)
            }
        }
    }
}
