/*
 * Shows a full-width dialog that reports the protocol of a cancelled appointment. Callers create
 * it through newInstance, which stores the protocol string in the arguments bundle under
 * PROTOCOLO. After the view is inflated, onViewCreated sizes the dialog window and then fills the
 * text from those arguments. The confirm button only dismisses the dialog.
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
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogConsultaCanceladaBinding

class DialogConsultaCancelada : AppCompatDialogFragment() {

	/**
	 * Binds to the view returned by onCreateView, so it can only be read from onViewCreated
	 * onward.
	 */
	private val binding by viewBinding(DialogConsultaCanceladaBinding::bind)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.dialog_consulta_cancelada, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		configureDialogLayout()
		initViews()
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
		// If the arguments or the protocol are missing, an empty string is formatted into the
		// R.string.protocolo template, so the label still shows with a blank value.
		binding.textViewProtocoloCancelamento.text = getString(R.string.protocolo, arguments?.getString(PROTOCOLO) ?: "")
		binding.buttonConsultaCanceladaConfirmar.setOnClickListener { dismiss() }
	}

	companion object {
		const val PROTOCOLO = "protocolo"

		@JvmStatic
		fun newInstance(protocolo: String): DialogConsultaCancelada {
			return DialogConsultaCancelada().apply {
				arguments = Bundle().apply {
					putString(PROTOCOLO, protocolo)
				}
			}
		}
	}


}
