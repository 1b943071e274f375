/*
 * Shows a phone number, passed in through the fragment arguments, in a confirmation dialog with
 * the number masked for display. Confirming fires the telephoneConfirmed event on the
 * activity-scoped view model and then closes the dialog. Dismissing only closes it. The dialog
 * must be built with newInstance, because initViews fails when the number is missing.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.applyPhoneMask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogConfirmPhoneBinding
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosActivityViewModel

/**
 * Dialog used to confirm the number entered by user to call for a Consultation.
 *
 * @constructor creates an instance of this Dialog.
 */
class ContactConfirmationDialog : AppCompatDialogFragment() {

    /**
     * Bound to the view inflated in onCreateView, so it is read only from onViewCreated onward.
     */
    private val binding: DialogConfirmPhoneBinding by viewBinding(DialogConfirmPhoneBinding::bind)
    /**
     * activityViewModels returns the host activity's instance, so the confirmation event reaches
     * observers outside this dialog.
     */
    private val activityViewModel: HorariosActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_confirm_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureDialogLayout()
        initViews()
    }

    private fun configureDialogLayout() {
        // The window can be null, and then no layout is applied. The transparent inset of 60
        // pixels on every side leaves margins around the full-width content.
        requireDialog().window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
        }
    }

    private fun initViews() {
        // Throws IllegalArgumentException when the arguments or the PHONE_KEY entry are absent.
        binding.txtNumber.text = requireNotNull(arguments?.getString(PHONE_KEY)?.applyPhoneMask())

        binding.buttonConfirm.setOnClickListener {
            activityViewModel.telephoneConfirmed.call()
            dismiss()
        }

        binding.buttonDismiss.setOnClickListener { dismiss() }
    }

    companion object {

        /**
         * Used both to write the number in newInstance and to read it in initViews.
         */
        const val PHONE_KEY = "phone_key"

        /**
         * Creates a new instance of [ContactConfirmationDialog] with the provided data.
         *
         * @param phoneNumber number to be confirmed by user.
         *
         * @return a new instance of [ContactConfirmationDialog].
         */
        fun newInstance(phoneNumber: String) = ContactConfirmationDialog().also {
            val args = Bundle()
            args.putString(PHONE_KEY, phoneNumber)
            it.arguments = args
        }
    }
}
