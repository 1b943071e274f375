/*
 * Shows one booking's details in a dialog and asks CancelarAgendamentoViewModel to cancel it.
 * newInstance puts the AgendamentoCardUiModel into the arguments bundle, and uiModel reads it back
 * lazily; the view model factory also reads uiModel to get the consultaType. onViewCreated sizes
 * the window, fills and styles the views by consultaType, and then observes dismissDialog. When
 * that emits a non-empty protocol, the dialog triggers the activity-wide refreshEvent, closes
 * itself and opens DialogConsultaCancelada with that protocol.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogCancelarAgendamentoBinding
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.CancelarAgendamentoModule
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoCardUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.AgendamentoActivityViewModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.CancelarAgendamentoViewModel

/**
 * Dialog para cancelar um agendamento.
 */
class DialogCancelarAgendamento : AppCompatDialogFragment() {

    /**
     * Uses DialogCancelarAgendamentoBinding::bind on the view from onCreateView, so it is only
     * read from onViewCreated onward.
     */
    private val binding by viewBinding(DialogCancelarAgendamentoBinding::bind)
    /**
     * Scoped to the hosting activity, so a refreshEvent raised here reaches other observers in
     * that activity.
     */
    private val activityViewModel by activityViewModels<AgendamentoActivityViewModel>()
    /**
     * The as? cast turns a missing value or a Parcelable of another type into null, which then
     * throws, so a dialog created without newInstance fails on first access.
     */
    private val uiModel: AgendamentoCardUiModel by lazy {
        requireArguments().getParcelable<Parcelable>(ARG_AGENDAMENTO_CARD) as? AgendamentoCardUiModel
            ?: throw IllegalArgumentException("Agendamento Card Ui Model must be specified!")
    }

    /**
     * factoryProducer runs on first access to viewModel and reads uiModel there, so the arguments
     * must already hold the card model.
     */
    private val viewModel by viewModels<CancelarAgendamentoViewModel>(
        factoryProducer = {
            CancelarAgendamentoModule.viewModelFactory(this, uiModel.consultaType)
        }
    )

    companion object {
        private const val ARG_AGENDAMENTO_CARD = "agendamento_ui_model"

        /**
         *
         * @param agendamentoCardUiModel Model usado para setar os dados views defidas no layout. Precisa está em formato de bundle,
         * então ele é Parcelable.
         * @return Nova instância de [DialogCancelarAgendamento]
         */
        @JvmStatic
        fun newInstance(agendamentoCardUiModel: AgendamentoCardUiModel) =
            DialogCancelarAgendamento().apply {
                // Fragment arguments are restored when the dialog is recreated, so uiModel stays
                // available after a configuration change.
                arguments = Bundle().apply {
                    putParcelable(ARG_AGENDAMENTO_CARD, agendamentoCardUiModel)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false so the dialog attaches the view itself instead of adding it to container.
        return inflater.inflate(R.layout.dialog_cancelar_agendamento, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window setup comes first, and observers come last, after the views and click listeners
        // exist.
        configureDialogLayout()
        initViews()
        initObservers()
    }

    /**
     * Método para configurar o tamanho e o fundo do dialog.
     */
    private fun configureDialogLayout() {
        // window can be null, and then the ?. calls skip both settings.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background inset by 60 pixels on every side leaves a gap around the card
        // inside the full-width window.
        requireDialog().window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
    }


    private fun initViews() {
        binding.apply {

            txtEspecialidade.text = uiModel.especialidade
            txtNomeBeneficiario.text = uiModel.nomeBeneficiario
            txtNomePrestadorFisico.text = uiModel.nomePrestadorFisico
            txtPrestadorJuridico.text = uiModel.nomePrestadorJuridico
            txtDataHoraMarcacao.text = uiModel.dataHora

            // Odonto and Exame are compared by equality, while Saude is matched with is, so any
            // Saude instance gets the blue styling. Only the Odonto branch replaces the text of
            // textView59wed; the other branches keep the layout's text.
            when (uiModel.consultaType) {
                ConsultaType.Odonto -> {
                    textView59wed.text = "Dentista:"
                    layoutCardDetalhesCancelConsulta.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_card_colored_border_orange)
                    fundoDetalhesConsulta.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange_agendamentos))
                    iconAgendamento.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.item_avaliacao_questionario_laranja,
                        null
                    )
                    iconAgendamento.setImageResource(R.drawable.support_ic_tooth_white)
                }
                is ConsultaType.Saude ->
                {
                    layoutCardDetalhesCancelConsulta.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_card_colored_border_blue)
                    fundoDetalhesConsulta.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    iconAgendamento.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.border_item_avaliacao_questionario,
                        null
                    )
                    iconAgendamento.setImageResource(R.drawable.support_ic_stethoscope_white)
                }

                ConsultaType.Exame -> {
                    layoutCardDetalhesCancelConsulta.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_card_meus_exames)
                    iconAgendamento.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.border_item_image_card_meu_exame,
                        null
                    )
                    iconAgendamento.setImageResource(R.drawable.ic_marcar_exame_white)
                    fundoDetalhesConsulta.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                }
            }

            btnCancelar.setOnClickListener {
                // Only sends codigoMarcacao and does not close the dialog here, because the
                // outcome arrives through the dismissDialog observer.
                viewModel.cancelarAgendamento(uiModel.codigoMarcacao)
            }

            btnDismissDialog.setOnClickListener {
                // Closes the dialog without calling the view model, so nothing is cancelled.
                requireDialog().dismiss()
            }
        }
    }


    private fun initObservers() {
        var dialogConfirmation: DialogConsultaCancelada

        // Tied to viewLifecycleOwner, so emissions stop once the dialog's view is destroyed.
        viewModel.dismissDialog.observe(viewLifecycleOwner) { protocol ->

            if (protocol.isNotEmpty()) {
                activityViewModel.refreshEvent.call()
                // This dialog is dismissed before the confirmation is shown through the same
                // parentFragmentManager, so the two dialogs are never on screen together.
                dismiss()
                dialogConfirmation = DialogConsultaCancelada.newInstance(protocol)
                dialogConfirmation.show(parentFragmentManager, "DialogConsultaCancelada")
            } else {
                dismiss()
            }
        }
    }
}
