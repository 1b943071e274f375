/*
 * Shows the available appointment slots for a new booking or a rebooking, lets the user pick one
 * and submits it. newInstance packs the type, the ConsultaBundle and the Beneficiario into the
 * arguments, and onViewCreated loads the bundle into a mutable field. The slot click listener, the
 * activity-level refresh event and the success handler all read or replace that field.
 * HorariosViewModel exposes two streams: uiState drives the slot list, the loading views and the
 * empty message, and marcarConsulta drives the submit button through loading and error. On
 * success, marcarConsulta opens ConsultaMarcadaActivity and finishes the host activity.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.base.state.UiState.Display
import br.com.norbeno.norbeno.core.base.state.UiState.Empty
import br.com.norbeno.norbeno.core.base.state.UiState.Error
import br.com.norbeno.norbeno.core.base.state.UiState.Loading
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.orNullIfEmpty
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentHorariosBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.ui.ConfirmarConsultaDialog
import br.com.norbeno.norbeno.modules.new_consulta.consulta_marcada.ui.ConsultaMarcadaActivity
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog
import br.com.norbeno.norbeno.modules.new_consulta.horarios.HorariosModule
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters.HorarioClickListener
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.adapters.PrestadorFisicoAdapter
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.HorarioUiModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.deepCopy
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosActivityViewModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosViewModel
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.ReagendamentoBody

/**
 * Relies on consultaType and consultaBundle() from BaseConsultaFragment. consultaType picks the
 * view model factory, the confirmation step and the loading text.
 */
class HorariosFragment : BaseConsultaFragment(R.layout.fragment_horarios) {

    private val binding by viewBinding(FragmentHorariosBinding::bind)
    private val activityViewModel by activityViewModels<HorariosActivityViewModel>()
    /**
     * The factory reads consultaBundle, so the view model must not be touched before onViewCreated
     * assigns that lateinit field. Otherwise an UninitializedPropertyAccessException is thrown.
     */
    private val viewModel by viewModels<HorariosViewModel> {
        HorariosModule.viewModelFactory(consultaType, consultaBundle, this)
    }

    /**
     * Assigned in onViewCreated and replaced by each refresh event and each submit click. It
     * always holds the latest selection sent to the server and to the success screen.
     */
    private lateinit var consultaBundle: ConsultaBundle
    /**
     * Read only when the change-date button is clicked. A missing argument, or one that is not a
     * Beneficiario, throws IllegalArgumentException at that moment rather than at creation.
     */
    private val beneficiario: Beneficiario by lazy {
        requireArguments().getSerializable("beneficiario_bundle").let {
            if (it is Beneficiario) it
            else throw IllegalArgumentException("Beneficiario must be specified!")
        }
    }

    /**
     * Lazy because clickListener is declared below it. Evaluating the adapter eagerly would pass a
     * still-null listener; deferring it to initViews guarantees the listener exists.
     */
    private val prestadorFisicoAdapter: PrestadorFisicoAdapter by lazy {
        PrestadorFisicoAdapter(
            clickListener
        )
    }

    private val clickListener = object : HorarioClickListener {
        // Marks the tapped slot in a deep copy of the current Display list and submits only that
        // copy, so the models held by uiState keep their original flags. The next uiState emission
        // resets the checks. If uiState is not Display, the list is left alone but the button is
        // still updated.
        override fun onItemClick(uiModel: HorarioUiModel, checked: Boolean) {
            val currentUiState = viewModel.uiState.value

            if (currentUiState is Display) {
                val listaDeClonesFiltrados = currentUiState.data.prestadoresFisicoUiModel.deepCopy()
                // For each provider, find touches only the first slot whose id matches. For
                // example, tapping id 7 with checked=true sets the flag on that one entry in every
                // provider that has it.
                listaDeClonesFiltrados.forEach { model ->
                    model.horariosList.find {
                        it.id == uiModel.id
                    }
                        ?.checked = checked
                }

                prestadorFisicoAdapter.submitList(listaDeClonesFiltrados)
            }

            // Restores the button's normal look on every tap. This clears any red error
            // background, reason text or loading padding left by an earlier failed submit, and
            // enables the button only while a slot is checked.
            binding.btnMarcarConsulta.toggle(checked)
            binding.btnMarcarConsulta.text = getString(viewModel.btnMarcarText)
            binding.btnMarcarConsulta.background =
                requireContext().resources.getDrawable(R.drawable.button_shape_confirma_marcacao)
            binding.btnMarcarConsulta.isEnabled = checked
            setEndPadding(requireContext().resources.getDimensionPixelSize(R.dimen.btn_marcar_consulta_normal_padding_end))
            binding.progressAgendamento.gone()


            // The listener is replaced on each tap, so it captures the most recently tapped
            // uiModel, and that slot is the one submitted.
            binding.btnMarcarConsulta.setOnClickListener {
                // Copies the chosen provider code, provider name and time into the shared bundle
                // before submitting. onMarcarConsulta and the success screen both read these
                // values from it.
                consultaBundle = consultaBundle.copy(
                    codigoPrestadorFisico = uiModel.codigoPrestadorFisico,
                    prestadorFisico = uiModel.nomePrestadorFisico,
                    horarioConsulta = uiModel.horario
                )

                // Odonto bookings go through a confirmation dialog that calls onMarcarConsulta
                // back. Every other type submits at once.
                if (consultaType == ConsultaType.Odonto) {
                    ConfirmarConsultaDialog
                        .newInstance(consultaType, consultaBundle, ::onMarcarConsulta)
                        .show(childFragmentManager, "ConfirmarConsultaDialog")
                } else {
                    onMarcarConsulta()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        consultaBundle = consultaBundle()

        initViews()
        initObservers()
    }

    /**
     * Builds the request body entirely from consultaBundle, which must already hold the selected
     * slot. The remarcacao flag chooses a rebooking (keyed by nuConsulta) or a new booking. Both
     * constructors take positional arguments, so the order below must match their parameter lists
     * exactly.
     */
    fun onMarcarConsulta() {
        if (consultaBundle.remarcacao) {
            val model = ReagendamentoBody(
                consultaBundle.nuConsulta,
                0,
                consultaBundle.codigoSubespecialidade.orNullIfEmpty(),
                consultaBundle.codigoEspecialidade,
                consultaBundle.codigoEspecialidade,
                consultaBundle.codigoPrestadorFisico,
                consultaBundle.codigoPrestadorJuridico,
                consultaBundle.cdUsuario,
                consultaBundle.dataConsulta,
                consultaBundle.dataConsulta,
                consultaBundle.horarioConsulta,
                consultaBundle.horarioConsulta,
                consultaBundle.nuConsulta
            )

            viewModel.executarRemarcacao(consultaBundle.nuConsulta, model)
        } else {
            val model = AgendamentoBody(
                0,
                consultaBundle.codigoSubespecialidade.orNullIfEmpty(),
                consultaBundle.codigoEspecialidade,
                consultaBundle.codigoEspecialidade,
                consultaBundle.codigoPrestadorFisico,
                consultaBundle.codigoPrestadorJuridico,
                consultaBundle.cdUsuario,
                consultaBundle.dataConsulta,
                consultaBundle.dataConsulta,
                consultaBundle.horarioConsulta,
                consultaBundle.horarioConsulta,
                consultaBundle.nuCelular
            )
            viewModel.executarMarcacao(model)
        }
    }

    /**
     * Wires the list, the three period filters and the navigation buttons. It must run after
     * consultaBundle is set, because the change-date click passes it along.
     */
    private fun initViews() {
        binding.recyclerHorarios.layoutManager = LinearLayoutManager(context)
        binding.recyclerHorarios.adapter = prestadorFisicoAdapter

        filtrarNoiteClick()
        filtrarTardeClick()
        filtrarManhaClick()

        // Passes the current bundle, so after a refresh event the dialog opens with the latest
        // selection.
        binding.btnMudarData.setOnClickListener {
            DatasDialog.newInstance(beneficiario, consultaType, consultaBundle, true)
                .show(childFragmentManager, "DatasDialog")
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initObservers() {
        // A refresh coming from the activity clears all three period filters, adopts the new
        // bundle and reloads with an empty period code. The filter buttons, by contrast, send only
        // their period letter.
        activityViewModel.refreshEvent.observe(viewLifecycleOwner) { bundle ->
            filtroNoite(false)
            filtroTarde(false)
            filtroManha(false)

            consultaBundle = bundle
            viewModel.getDatas("", bundle)
        }
        // Renders the slot list. Display shows the list and its header texts; Loading hides the
        // list and the empty message. Empty shows the sad image and message, and Error only stops
        // the loading indicators.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Display -> {
                    prestadorFisicoAdapter.submitList(state.data.prestadoresFisicoUiModel)
                    binding.btnMarcarConsulta.text = getString(state.data.btnMarcarText)
                    binding.txtPrestadorJuridico.text = state.data.prestadorJuridico
                    binding.txtEspecialidade.text = state.data.especialidade
                    binding.txtHorariosLoading.gone()
                    binding.progressHorarios.gone()
                    binding.imgSadSemHorario.gone()
                    binding.textoSemHorario.gone()
                    binding.recyclerHorarios.visible()
                }
                Empty -> {
                    binding.txtHorariosLoading.gone()
                    binding.progressHorarios.gone()
                    binding.imgSadSemHorario.visible()
                    binding.textoSemHorario.visible()
                }
                is Error -> {
                    binding.txtHorariosLoading.gone()
                    binding.progressHorarios.gone()
                }
                Loading -> {
                    binding.recyclerHorarios.gone()
                    binding.imgSadSemHorario.gone()
                    binding.textoSemHorario.gone()
                    binding.txtHorariosLoading.visible()
                    binding.progressHorarios.visible()
                }
                UiState.Init -> {}
            }
        }
        // Drives the submit button through the booking request. Loading disables the button so a
        // second tap cannot send the request twice.
        viewModel.marcarConsulta.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Display -> {
                    val intent = Intent(context, ConsultaMarcadaActivity::class.java)
                    val value = Bundle()
                    // Adds the server's appointment number and protocol to the bundle for the
                    // confirmation screen. It reuses the same argument keys as newInstance.
                    val bundle = consultaBundle.copy(
                        numeroAgendamentoConsulta = state.data.consultaMarcada.numero,
                        numeroProtocolo = state.data.consultaMarcada.nuProtocolo
                    )
                    value.putParcelable("consulta_bundle", bundle)
                    value.putParcelable("consulta_type", consultaType)

                    intent.putExtras(value)
                    startActivity(intent)
                    // Finishing the host activity means Back from the confirmation screen does not
                    // return to an already used slot.
                    requireActivity().finish()
                }
                UiState.Empty -> {
                }
                is Error -> {
                    // Re-enables the button so the user can retry. It shows the server's reason
                    // when present and otherwise falls back to the message string resource, on a
                    // red background.
                    binding.btnMarcarConsulta.isEnabled = true
                    setEndPadding(requireContext().resources.getDimensionPixelSize(R.dimen.btn_marcar_consulta_normal_padding_end))
                    if (!state.reason.isNullOrEmpty()) {
                        binding.btnMarcarConsulta.text = state.reason
                    } else {
                        binding.btnMarcarConsulta.text = getString(state.message)
                    }
                    binding.btnMarcarConsulta.background =
                        requireContext().resources.getDrawable(R.drawable.button_background_fundo_vermelho)
                    binding.progressAgendamento.gone()
                }
                Loading -> {
                    binding.btnMarcarConsulta.isEnabled = false
                    // Saude is matched by type check and Odonto and Exame as objects. Exame gets
                    // its own wording, and the other two share one string.
                    binding.btnMarcarConsulta.text = getString(
                        when (consultaType) {
                            is ConsultaType.Saude,
                            ConsultaType.Odonto -> R.string.marcando_consulta
                            ConsultaType.Exame -> R.string.marcando_exame
                        }
                    )
                    binding.btnMarcarConsulta.background =
                        requireContext().resources.getDrawable(R.drawable.button_shape_laranja)
                    binding.progressAgendamento.visible()
                    // The wider end padding leaves room for the progress indicator shown inside
                    // the button.
                    setEndPadding(requireContext().resources.getDimensionPixelSize(R.dimen.btn_marcar_consulta_loading_padding_end))
                }
                UiState.Init -> {}
            }
        }
    }

    /**
     * Changes only the end padding and keeps the left, top and bottom padding as they are.
     */
    private fun setEndPadding(endPadding: Int) {
        binding.btnMarcarConsulta.setPadding(
            binding.btnMarcarConsulta.paddingLeft,
            binding.btnMarcarConsulta.paddingTop,
            endPadding,
            binding.btnMarcarConsulta.paddingBottom
        )
    }

    /**
     * Each filter button selects itself, deselects the other two and reloads with its period code:
     * N, T or M. Only one filter ever looks selected at a time.
     */
    private fun filtrarNoiteClick() {
        binding.btnFiltroNoite.setOnClickListener {
            filtroNoite(true)
            filtroTarde(false)
            filtroManha(false)
            viewModel.getDatas("N")
        }
    }

    private fun filtrarTardeClick() {
        binding.btnFiltroTarde.setOnClickListener {
            filtroNoite(false)
            filtroTarde(true)
            filtroManha(false)
            viewModel.getDatas("T")
        }
    }

    private fun filtrarManhaClick() {
        binding.btnFiltroManha.setOnClickListener {
            filtroNoite(false)
            filtroTarde(false)
            filtroManha(true)
            viewModel.getDatas("M")
        }
    }

    /**
     * Selection swaps three things together: the background colour, the text colour and the icon,
     * which switches to its white variant. Deselecting restores all three.
     */
    private fun filtroNoite(select: Boolean) {
        if (select) {
            binding.btnFiltroNoite.background =
                requireActivity().resources.getDrawable(R.color.colorPrimaryDark)
            binding.btnFiltroNoite.setTextColor(requireActivity().resources.getColor(R.color.bg_screen1))
            binding.imageViewNoite.setImageResource(R.drawable.ic_weather_night_white)
        } else {
            binding.btnFiltroNoite.background =
                requireActivity().resources.getDrawable(R.color.bg_screen1)
            binding.btnFiltroNoite.setTextColor(requireActivity().resources.getColor(R.color.text_turno))
            binding.imageViewNoite.setImageResource(R.drawable.ic_weather_night)
        }
    }

    /**
     * Same pattern as filtroNoite, using the orange background when selected.
     */
    private fun filtroTarde(select: Boolean) {
        if (select) {
            binding.btnFiltroTarde.background =
                requireActivity().resources.getDrawable(R.color.orange)
            binding.btnFiltroTarde.setTextColor(requireActivity().resources.getColor(R.color.bg_screen1))
            binding.imageViewTarde.setImageResource(R.drawable.ic_weather_sunny_white)
        } else {
            binding.btnFiltroTarde.background =
                requireActivity().resources.getDrawable(R.color.bg_screen1)
            binding.btnFiltroTarde.setTextColor(requireActivity().resources.getColor(R.color.text_turno))
            binding.imageViewTarde.setImageResource(R.drawable.ic_weather_sunny)
        }
    }

    /**
     * Same pattern as filtroNoite, using the botaoComecarIntro colour when selected.
     */
    private fun filtroManha(select: Boolean) {
        if (select) {
            binding.btnFiltroManha.background =
                requireActivity().resources.getDrawable(R.color.botaoComecarIntro)
            binding.btnFiltroManha.setTextColor(requireActivity().resources.getColor(R.color.bg_screen1))
            binding.imageViewManha.setImageResource(R.drawable.ic_weather_sunset_white)
        } else {
            binding.btnFiltroManha.background =
                requireActivity().resources.getDrawable(R.color.bg_screen1)
            binding.btnFiltroManha.setTextColor(requireActivity().resources.getColor(R.color.text_turno))
            binding.imageViewManha.setImageResource(R.drawable.ic_weather_sunset)
        }
    }

    companion object {
        /**
         * The keys here must match the ones read elsewhere: beneficiario_bundle is read lazily
         * above, and consulta_type and consulta_bundle are the same keys passed to
         * ConsultaMarcadaActivity.
         */
        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): HorariosFragment {
            val fragment = HorariosFragment()
            val value = Bundle()
            value.putParcelable("consulta_type", type)
            value.putParcelable("consulta_bundle", consultaBundle)
            value.putSerializable("beneficiario_bundle", beneficiario)

            fragment.arguments = value
            return fragment
        }
    }
}
