/*
 * Shows an error dialog with a retry button and a close button, built from an inflated layout
 * placed inside a platform AlertDialog. onCreateDialog inflates the binding, wraps it in the
 * dialog, clears the window background and then wires the buttons, so initViews relies on the
 * binding being set first. Retry runs the supplied callback and then dismisses; close only
 * dismisses.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.norbeno.norbeno.databinding.DialogErroRetryBinding

/**
 * The callback defaults to a no-op, so without one the retry button just closes the dialog.
 */
class DialogErroRetry(private val retryCall: () -> Unit = {}): DialogFragment() {

    private lateinit var binding: DialogErroRetryBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Re-created by the system, the retry callback is gone: close instead of showing a dead retry.
        if (savedInstanceState != null) dismiss()

        binding = DialogErroRetryBinding.inflate(LayoutInflater.from(context))

        val alert = AlertDialog.Builder(context)
        alert.setView(binding.root)
        val dialog = alert.create()

        dialogWindowsSettings(dialog)

        initViews()


        return dialog
    }

    private fun initViews() {
        binding.buttonRetry.setOnClickListener{
            retryCall()
            requireDialog().dismiss()
        }

        binding.closeDialog.setOnClickListener {
            requireDialog().dismiss()
        }
    }

    private fun dialogWindowsSettings(dialog: Dialog) {
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }
}
