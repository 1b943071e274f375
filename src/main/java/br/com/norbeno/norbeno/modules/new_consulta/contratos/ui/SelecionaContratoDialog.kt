/*
 * Shows the stored contracts in a dialog list. When one is tapped, it saves the contract's number
 * in user preferences, opens the beneficiary-choice dialog for the same consultation type and
 * closes itself. The consultation type comes from the arguments set by newInstance, is read lazily
 * and also feeds the view-model factory. After the view is created, the window is sized, the list
 * and close button are wired, and the view model's uiState is observed. That state decides whether
 * the dialog shows the list, an empty message or a network-error dialog with retry.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogSelecionaContratoBinding
import br.com.norbeno.norbeno.modules.consulta.model.Contrato
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.dialog.EscolhaBeneficiarioDialog
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ContratosModule
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.adapters.ContratoClickListener
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.adapters.SelecionaContratoAdapter
import br.com.norbeno.norbeno.modules.new_consulta.contratos.viewmodel.SelecionaContratoViewModel

class SelecionaContratoDialog : AppCompatDialogFragment() {

    private val binding by viewBinding(DialogSelecionaContratoBinding::bind)
    /**
     * Created on first access in initObservers, which also reads consultaType, so the arguments
     * must be present by then.
     */
    private val viewModel: SelecionaContratoViewModel by viewModels {
        ContratosModule.viewModelFactory(this, consultaType)
    }
    /**
     * Throws when the dialog was built without newInstance or holds a parcelable of another type
     * under the key.
     */
    private val consultaType: ConsultaType by lazy {
        requireArguments().getParcelable<Parcelable>("consulta_type") as? ConsultaType
            ?: throw IllegalArgumentException("Consulta type must be specified!")
    }
    private val clickListener: ContratoClickListener = object : ContratoClickListener {
        override fun onItemClick(uiModel: Contrato) {
            // The selection reaches later steps only through user preferences; the next dialog
            // receives just the consultation type.
            UserPreferences.provider().storeNumeroContratoSelecionado(uiModel.numeroContrato)
            EscolhaBeneficiarioDialog
                .newInstance(consultaType)
                .show(parentFragmentManager, "EscolhaBeneficiarioDialog")
            dismiss()
        }
    }
    private val contratosAdapter: SelecionaContratoAdapter by lazy {
        SelecionaContratoAdapter(clickListener)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ConsultaType): SelecionaContratoDialog {
            val dialog = SelecionaContratoDialog()
            val bundle = Bundle()
            // The key must match the one read in consultaType.
            bundle.putParcelable("consulta_type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_seleciona_contrato, container, false)

    /**
     * Runs after onCreateView, so the binding can bind to the inflated view and the dialog window
     * already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialogLayout()
        initViews()
        initObservers()
    }

    private fun configureDialogLayout() {
        // Full width, with height fitted to the content.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent background inset by 60 pixels on every side leaves a margin around the
        // dialog content.
        requireDialog().window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                60
            )
        )
    }

    private fun initViews() {
        binding.recyclerContratos.adapter = contratosAdapter
        binding.recyclerContratos.layoutManager = LinearLayoutManager(context)
        binding.buttonFecharDialog.setOnClickListener { requireDialog().dismiss() }
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // new view.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Empty -> binding.textView90.setText(R.string.nc_sem_contratos)
                is UiState.Error -> DialogErroRede(context) { viewModel.getContratos() }
                // No loading indicator is shown, and the current content stays in place.
                UiState.Loading -> Unit
                is UiState.Display -> contratosAdapter.submitList(uiState.data)
                // The initial state changes nothing on screen.
                UiState.Init -> {}
            }
        }
    }

}
