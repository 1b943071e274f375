/*
 * Shows the clinics found for a consultation, switching a child container between a list fragment
 * and a map fragment once the view model publishes its data. newInstance stores the Beneficiario,
 * the consultation type and the bundle in the arguments, and the type and bundle are passed to the
 * view model factory. The fragment observes uiState to show or hide the loading views, the empty
 * message, the chat button and a retry dialog. List, map and marker actions all read the latest
 * uiState value, so they do nothing until a Display state has arrived. Tapping a map marker opens
 * a ClinicaDialog for the matching clinic.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentClinicasBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ClinicasModule
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.dialog.ClinicaDialog
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicasUiModel
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.viewmodel.ClinicasViewModel
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.fragment.MapFragment
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.listener.MarkerClickListener
import com.google.android.gms.maps.model.Marker
import kotlin.jvm.JvmStatic

class ClinicasFragment : BaseConsultaFragment(R.layout.fragment_clinicas) {

    /**
     * Resolved lazily on first use; a missing entry, or one that is not a Beneficiario, throws
     * IllegalArgumentException instead of passing null onward.
     */
    private val beneficiario by lazy {
        requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    private val binding by viewBinding(FragmentClinicasBinding::bind)

    /**
     * The factory runs on first access of viewModel, which happens in initObservers after the
     * arguments are already attached.
     */
    private val viewModel by viewModels<ClinicasViewModel> {
        ClinicasModule.viewModelFactory(consultaType, consultaBundle, this)
    }

    private val markerClickListener: MarkerClickListener = object : MarkerClickListener {
        override fun onMarkerClick(marker: Marker) {
            // The current state is read at tap time rather than captured, so the tag's index is
            // looked up in whatever Display data is current; outside Display the tap is ignored.
            val state = viewModel.uiState.value
            if (state is UiState.Display) {
                val uiModel = state.data
                // The marker tag holds the index of the clinic in the list
                val clinica = uiModel.clinicas[marker.tag as Int]
                ClinicaDialog.newInstance(consultaType, consultaBundle, clinica, beneficiario)
                    .show(childFragmentManager, "ClinicaDialog")
            }
        }
    }

    /**
     * Cached on first access, so the view model, the child fragments and the dialogs all receive
     * the same instance.
     */
    private val consultaBundle: ConsultaBundle by lazy { consultaBundle() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener { handleBackButton() }
        binding.btnMap.setOnClickListener { displayMap() }
        binding.btnList.setOnClickListener { displayClinicasList() }
        binding.btnChatSac.setOnClickListener { openChat() }

        binding.txtEspecialidade.text = Mask.toTitleCase(consultaBundle.especialidade)
    }

    private fun handleBackButton() {
        // When a "validacao_remarcar" fragment is present, everything back to and including the
        // "to_validacao_remarcar" entry is popped; otherwise only the top entry is. With no
        // activity, nothing happens.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val validarRemarcar =
                fragmentManager.findFragmentByTag("validacao_remarcar")
            if (validarRemarcar != null) {
                requireActivity().supportFragmentManager.popBackStack(
                    "to_validacao_remarcar",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                return
            }
        }
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Display -> {
                    // Each Display state fills the text from the model's string resources, hides
                    // the loading views and switches to the list, so a reload always returns to
                    // the list view.
                    val uiModel = uiState.data
                    binding.txtDescription.text = getString(uiModel.txtDescription)
                    binding.txtTitle.text = getString(uiModel.txtTitle)
                    binding.progressClinicas.gone()
                    binding.txtLoading.gone()
                    displayClinicasList()
                }
                UiState.Empty -> {
                    // Only the description and the chat button change here; title and child
                    // content keep their previous values.
                    binding.txtDescription.text = getString(R.string.nao_encontrou_clinica)

                    binding.progressClinicas.gone()
                    binding.txtLoading.gone()
                    binding.btnChatSac.visible()
                }
                is UiState.Error -> {
                    binding.progressClinicas.gone()
                    binding.txtLoading.gone()
                    // The dialog's retry action asks the view model for the clinics again; the
                    // error payload itself is not shown.
                    DialogErroRede(context) { viewModel.getClinicas() }.show()
                }
                UiState.Loading -> {
                    binding.progressClinicas.visible()
                    binding.txtLoading.visible()
                }
                // The initial state leaves the layout as inflated.
                UiState.Init -> {}
            }
        }
    }

    private fun openChat() {
        val args = Bundle()
        // The chat screen reads the beneficiary under "beneficiario", a different key from the
        // "beneficiario_bundle" this fragment uses.
        args.putSerializable("beneficiario", beneficiario)
        ChatNavigator.launchChatMarcacao(
            requireActivity().supportFragmentManager,
            args
        )
    }

    private fun displayClinicasList() {
        val state = viewModel.uiState.value
        if (state is UiState.Display) {
            // Swaps the toggle buttons so only the one for the other view is offered.
            binding.btnList.gone()
            binding.btnMap.visible()

            val uiModel = state.data
            val fragment =
                ClinicasListFragment.newInstance(consultaType, consultaBundle, uiModel.clinicas, beneficiario)
            // replace drops whatever child currently fills clinicas_frame, list or map, so
            // repeated toggles never stack fragments.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.clinicas_frame, fragment)
                .commit()

            // The frame's top is re-anchored below the description card so the card stays visible
            // above the list; displayMap anchors it to top_view instead.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.container)
            constraintSet.connect(
                R.id.clinicas_frame,
                ConstraintSet.TOP,
                R.id.card_view_description,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.container)
        }
    }

    private fun displayMap() {
        val state = viewModel.uiState.value
        if (state is UiState.Display) {
            binding.btnMap.gone()
            binding.btnList.visible()

            val uiModel = state.data
            // When the model has no mapUiModel, only the buttons swap and the frame keeps its
            // current content.
            uiModel.mapUiModel?.let { model ->
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.clinicas_frame, MapFragment.newInstance(model, markerClickListener))
                    .commit()

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.container)
                constraintSet.connect(R.id.clinicas_frame, ConstraintSet.TOP, R.id.top_view, ConstraintSet.BOTTOM)
                constraintSet.applyTo(binding.container)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): ClinicasFragment {
            // "beneficiario_bundle" must match the key the beneficiario property reads back, or
            // that property throws.
            return ClinicasFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("beneficiario_bundle", beneficiario)
                    putParcelable("consulta_type", type)
                    putParcelable("consulta_bundle", consultaBundle)
                }
            }
        }
    }
}
