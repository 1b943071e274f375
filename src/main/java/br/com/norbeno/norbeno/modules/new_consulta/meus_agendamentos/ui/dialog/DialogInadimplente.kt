/*
 * Shows a full-width dialog with two actions. The confirm button just closes the dialog. The
 * attendant button gets its click action and is enabled only when the view model's uiState emits
 * Display carrying a Beneficiario. That click opens the scheduling chat with the beneficiary and
 * then closes the dialog. Every other state is ignored, so the button keeps whatever listener and
 * enabled state it had before.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogInadimplenciaNewBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.DialogInadimplenteModule
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.DialogInadimplenteViewModel

class DialogInadimplente : AppCompatDialogFragment() {

	private val binding by viewBinding(DialogInadimplenciaNewBinding::bind)
	/**
	 * The view model is scoped to this fragment and built by the module's factory, which receives
	 * this fragment.
	 */
	private val viewModel by viewModels<DialogInadimplenteViewModel> { DialogInadimplenteModule.viewModelFactory(this) }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.dialog_inadimplencia_new, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		configureDialogLayout()
		initViews()
		initObservers()
	}

	private fun configureDialogLayout() {
		requireDialog().window?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.WRAP_CONTENT
		)
		// Transparent background inset so the dialog keeps a margin from the screen edges
		requireDialog().window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
	}

	private fun initViews() {
		binding.btnConfirm.setOnClickListener { requireDialog().dismiss() }
	}

	private fun initObservers() {
		with(viewModel) {
			// Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
			// binding is never touched without a view.
			uiState.observe(viewLifecycleOwner) { state ->
				when (state) {
					is UiState.Display -> {
						binding.btnAtendente.setOnClickListener {
							irParaChat(state.data)
							requireDialog().dismiss()
						}
						// This is the only place that enables the button, and no branch disables
						// it again.
						binding.btnAtendente.isEnabled = true
					}

					UiState.Empty -> Unit
					is UiState.Error -> Unit
					UiState.Loading -> Unit

					else -> Unit
				}
			}
		}
	}

	private fun irParaChat(beneficiario: Beneficiario) {
		// The beneficiary travels under the key "beneficiario" through putSerializable, which
		// requires it to be Serializable. The chat is launched on the activity's fragment manager
		// rather than on this dialog's own.
		ChatNavigator.launchChatMarcacao(requireActivity().supportFragmentManager, Bundle().apply {
			putSerializable("beneficiario", beneficiario)
		})
	}

	companion object {

		@JvmStatic
		fun newInstance() = DialogInadimplente()
	}


}
