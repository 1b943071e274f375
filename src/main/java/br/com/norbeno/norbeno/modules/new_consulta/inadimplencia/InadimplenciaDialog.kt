/*
 * Shows a dialog for one Beneficiario, which newInstance stores in the arguments under
 * "beneficiario_bundle". Once the view exists, the window is stretched to full width and given a
 * transparent, inset background. Then the two buttons are wired: one only closes the dialog, the
 * other passes the same beneficiario to ChatNavigator's scheduling chat and then closes. The
 * beneficiario is read from the arguments lazily, so a missing or wrong value fails only when the
 * chat button is pressed.
 */
package br.com.norbeno.norbeno.modules.new_consulta.inadimplencia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogInadimplenciaNewBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario

class InadimplenciaDialog : AppCompatDialogFragment() {
    private val binding by viewBinding(DialogInadimplenciaNewBinding::bind)
    /**
     * Built on first access, which happens only in irParaChat. It throws IllegalArgumentException
     * if the key is absent or holds a non-Beneficiario; requireArguments itself throws if the
     * fragment has no arguments at all.
     */
    private val beneficiario: Beneficiario by lazy {
        (requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario)
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_inadimplencia_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialogLayout()
        initViews()
    }

    private fun configureDialogLayout() {
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent ColorDrawable wrapped in InsetDrawable with a 60 px inset on every side
        // leaves a visible margin between the MATCH_PARENT window and the screen edges.
        requireDialog().window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
    }

    private fun initViews() {
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        binding.btnAtendente.setOnClickListener {
            // The chat is launched before dismiss, while the fragment is still attached, because
            // irParaChat calls requireActivity.
            irParaChat()
            dismiss()
        }
    }

    private fun irParaChat() {
        val bundle = Bundle()
        // A fresh Bundle is built with the same key that newInstance uses for this dialog's own
        // arguments.
        bundle.putSerializable("beneficiario_bundle", beneficiario)
        ChatNavigator.launchChatMarcacao(requireActivity().supportFragmentManager, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(beneficiario: Beneficiario): InadimplenciaDialog {
            val dialog = InadimplenciaDialog()

            val bundle = Bundle()

            bundle.putSerializable("beneficiario_bundle", beneficiario)
            dialog.arguments = bundle

            return dialog
        }
    }
}
