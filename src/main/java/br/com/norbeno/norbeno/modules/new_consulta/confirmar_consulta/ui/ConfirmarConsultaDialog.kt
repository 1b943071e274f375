/*
 * Shows a confirmation dialog for an appointment described by the ConsultaBundle stored in its
 * arguments. initViews fills the fields from that bundle. The observer set up in initObservers
 * then replaces the location text with an HTML address from the view model, falls back to the
 * legal provider name on Empty, or offers a network-error retry. The booking callback lives only
 * in the constructor, so instances come from newInstance, and a restored dialog closes itself
 * instead.
 */
package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogConfirmaConsultaBinding
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.ConfirmarConsultaModule
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoResponse
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.viewmodel.ConfirmarConsultaViewModel

class ConfirmarConsultaDialog(
    val onMarcarConsulta: () -> Unit = {}
) : AppCompatDialogFragment() {

    private val viewModel: ConfirmarConsultaViewModel by viewModels {
        // The factory reads consultaBundle, so the first access to viewModel needs the arguments
        // to be set already.
        ConfirmarConsultaModule.viewModelFactory(consultaBundle, this)
    }
    private val binding: DialogConfirmaConsultaBinding by viewBinding(DialogConfirmaConsultaBinding::bind)
    // Resolved lazily on first use; a missing key or a value of another type throws
    // IllegalArgumentException at that point.
    private val consultaBundle: ConsultaBundle by lazy {
        requireArguments().getParcelable<Parcelable>("consulta_bundle") as? ConsultaBundle
            ?: throw IllegalArgumentException("Especialidade must be specified!")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirma_consulta, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the booking callback is gone: close instead of booking nothing.
        if (savedInstanceState != null) return dismiss()
        configureDialogLayout()
        initObservers()
        initViews()
    }

    private fun configureDialogLayout() {
        // Stretches the dialog to full width while keeping its height at wrap content;
        // requireDialog throws if the dialog does not exist yet.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initViews() {
        binding.apply {
            textViewConfimaConsultaEspecialidade.text = Mask.toTitleCase(consultaBundle.especialidade)
            textViewConfirmaConsultaMedico.text = Mask.toTitleCase("Dr.(a) ${consultaBundle.prestadorFisico}")

            linearLayout.setBackgroundColor(resources.getColor(R.color.orange))
            textViewConfimaConsultaEspecialidade.setTextColor(resources.getColor(R.color.orange))

            // Builds the schedule line as the bundle's date, then " às ", then its time, both used
            // exactly as stored.
            textViewConfirmaConsultaData.text = "${consultaBundle.dataConsulta} às ${consultaBundle.horarioConsulta}"

            // This is the placeholder location until the observer gets a Display or Empty state.
            textViewConfirmaConsultaLocal.text = consultaBundle.prestadorJuridico
            // Only the button label changes for a rescheduling; the same onMarcarConsulta callback
            // runs.
            if (consultaBundle.remarcacao) buttonConfirmaConsultaMarcar.text = "Sim, quero reagendar a consulta."

            buttonConfimarConsultaMudarHorario.setOnClickListener {
                requireDialog().dismiss()
            }

            buttonConfirmaConsultaMarcar.setOnClickListener {
                // Closes the dialog first, then runs the caller's booking action.
                requireDialog().dismiss()
                onMarcarConsulta()
            }
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Display<*> -> {
                    // Assumes a Display state here always carries an EnderecoAgendamentoResponse;
                    // any other data type makes this cast throw.
                    val endereco = state.data as EnderecoAgendamentoResponse

                    // Produces three lines: the bolded physician name, then street type and
                    // street, then district - city - state. A null street type becomes empty,
                    // which leaves a leading space.
                    val enderecoLocal = "<b>${Mask.toTitleCase(consultaBundle.prestadorFisico)}</b>" +
                        "<br>${Mask.toTitleCase(endereco.cdTipoLogradouro ?: "")} ${Mask.toTitleCase(endereco.nmEndereco)}" +
                        "<br>${Mask.toTitleCase(endereco.nmBairro)} - ${Mask.toTitleCase(endereco.nmCidade)} - ${Mask.toTitleCase(endereco.cdUf)}"

                    binding.textViewConfirmaConsultaLocal.text = Html.fromHtml(enderecoLocal)
                }

                UiState.Empty -> {
                    // With no address available, the text goes back to the legal provider name,
                    // the same one initViews set.
                    binding.textViewConfirmaConsultaLocal.text = consultaBundle.prestadorJuridico
                }

                is UiState.Error -> {
                    // Retrying asks the view model again, and its next state comes back through
                    // this same observer.
                    DialogErroRede(context) { viewModel.getEnderecoAgendamento() }.show()
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ConsultaType, consultaBundle: ConsultaBundle, onMarcarConsulta: () -> Unit): ConfirmarConsultaDialog {
            // The callback is passed to the constructor, not into the arguments Bundle, so it does
            // not survive re-creation.
            return ConfirmarConsultaDialog(onMarcarConsulta).apply {
                arguments = Bundle().apply {
                    putParcelable("consulta_type", type)
                    putParcelable("consulta_bundle", consultaBundle)
                }
            }
        }
    }
}
