/*
 * Shows the dialog_confirma_obrigatorio layout as a dialog whose only action is closing it.
 * onCreateView inflates the layout. onViewCreated then sizes the window and wires the confirm
 * button, so the binding is only read once the view exists.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.view.dialog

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
import br.com.norbeno.norbeno.databinding.DialogConfirmaObrigatorioBinding

class DialogConfirma : AppCompatDialogFragment() {

    private val binding by viewBinding(DialogConfirmaObrigatorioBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(
        R.layout.dialog_confirma_obrigatorio, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialogLayout()
        initViews()
    }

    private fun configureDialogLayout() {
        // The dialog takes the full width and wraps its content in height. The transparent
        // InsetDrawable leaves a 60-pixel see-through margin on every side.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requireDialog().window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT),
                60
            )
        )
    }

    private fun initViews() {
        binding.buttonConfirmar.setOnClickListener {
            requireDialog().dismiss()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance() = DialogConfirma()
    }
}
