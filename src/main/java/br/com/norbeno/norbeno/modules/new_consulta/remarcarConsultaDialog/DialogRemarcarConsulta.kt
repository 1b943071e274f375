/*
 * Shows a dialog that sets an already-booked appointment (consultaAgendada) beside a newly chosen
 * slot (agendamento), so the user can confirm the rescheduling or go back. All data and both
 * callbacks arrive through the constructor, and onViewCreated copies them into the binding. It
 * then restyles the card for Odonto or Exame and wires the two buttons. Neither button closes the
 * dialog itself; the callbacks have to do that.
 */
package br.com.norbeno.norbeno.modules.new_consulta.remarcarConsultaDialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.DialogRemarcarConsultaBinding
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle

/**
 * Silences lint for the text built by string templates and literals passed to setText below.
 */
@SuppressLint("SetTextI18n")
class DialogRemarcarConsulta(
    var agendamento: Consulta = Consulta(),
    val consultaType: ConsultaType = ConsultaType.Saude(),
    val consultaAgendada: ConsultaBundle = ConsultaBundle(),
    val onRemarcarClick: (consultaAnterior: ConsultaBundle, novoAgendamento: Consulta) -> Unit = { _, _ -> },
    val onVoltarClick: () -> Unit = {},
): DialogFragment() {
    // Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
    private lateinit var binding: DialogRemarcarConsultaBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRemarcarConsultaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, both bookings and the callbacks are gone: close instead of showing them empty.
        if (savedInstanceState != null) return dismiss()

        binding.textviewRemarcarEspecialidade.text = Mask.toTitleCase(consultaAgendada.especialidade)
        // Assumes dataConsulta has at least 16 characters. Characters 0–9 are shown as the date
        // and 11–15 as the time, joined by " - ", and the character at index 10 is dropped. A
        // shorter string throws StringIndexOutOfBoundsException.
        binding.textviewRemarcarHoraConsulta.text = "${agendamento.dataConsulta.substring(0, 10)} - ${agendamento.dataConsulta.substring(11, 16)}"
        binding.textviewRemarcarBeneficiario.text = Mask.toTitleCase(consultaAgendada.nomeBeneficiario)
        binding.textviewRemarcarMedico.text = Mask.toTitleCase(agendamento.nomeProfissional)
        binding.textviewRemarcarClinica.text = Mask.toTitleCase(agendamento.nomeEstabelecimento)

        // Odonto and Exame are matched as single instances. Saude and any other type fall to the
        // empty branch and keep the layout's default text, colours and icon.
        when (consultaType) {
            ConsultaType.Odonto -> {
                // Only Odonto changes this label and swaps in the dentist icon; Exame changes the
                // explanatory text instead.
                binding.textView59wed.text = "Dentista:"
                binding.fundoDetalhesConsultaRemarcacaoDialog.setBackgroundColor(Color.parseColor("#DD6906"))
                binding.iconMedicoDetalhesConsultaRemarcarDentista.setVisibility(View.VISIBLE)
                binding.iconMedicoDetalhesConsultaRemarcar.setVisibility(View.GONE)
                binding.layoutCardDetalhesCancelConsultaRemarcacaoDialog.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.shape_card_colored_border_orange))

            }
            ConsultaType.Exame -> {
                binding.textViewTextoDialogRemarcacaoConsulta.text = requireContext().getText(R.string.ja_possui_exame_marcado)
                binding.fundoDetalhesConsultaRemarcacaoDialog.setBackgroundColor(Color.parseColor("#00ACD7"))
                binding.iconMedicoDetalhesExameRemarcar.setVisibility(View.VISIBLE)
                binding.iconMedicoDetalhesConsultaRemarcar.setVisibility(View.GONE)
                binding.layoutCardDetalhesCancelConsultaRemarcacaoDialog.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.shape_card_meus_exames))

            }
            else -> {}
        }


        // Passes the previous booking and the new slot to the callback. The dialog stays open
        // unless the callback dismisses it.
        binding.buttonContinuarRemarcacao.setOnClickListener {
            onRemarcarClick(consultaAgendada, agendamento)
        }

        binding.buttonVoltarRemarcacao.setOnClickListener {
            onVoltarClick()
        }

        // When the fragment is not shown as a dialog, dialog is null and the call is skipped.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    companion object {
        /**
         * Only forwards its arguments to the constructor; nothing is put into the fragment's
         * arguments Bundle.
         */
        fun newInstance(
            agendamento: Consulta,
            consultaType: ConsultaType,
            consultaAgendada: ConsultaBundle,
            onRemarcarClick: (consultaAnterior: ConsultaBundle, novoAgendamento: Consulta) -> Unit,
            onVoltarClick: () -> Unit
        ) = DialogRemarcarConsulta(
            agendamento = agendamento,
            consultaType = consultaType,
            consultaAgendada = consultaAgendada,
            onRemarcarClick = onRemarcarClick,
            onVoltarClick = onVoltarClick,
        )
    }
}
