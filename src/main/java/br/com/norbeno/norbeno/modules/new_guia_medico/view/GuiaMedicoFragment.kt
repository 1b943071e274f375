/*
 * Provider search screen of the medical guide, with a results list, a map view and a details
 * screen. Spinners cascade: a state loads its cities, a city loads the service types and
 * specialties, and for dental searches type plus specialty load neighbourhoods. The search button
 * checks the required spinners, collapses the form and asks the view model for providers, and the
 * uiState observer then fills the list or shows the not-found message. The view model keeps the
 * last spinner positions and the search summary, so the form and summary can be restored when the
 * view is rebuilt.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentGuiaMedicoBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairroResponse
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.fragment.MapFragment
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.listener.MarkerClickListener
import br.com.norbeno.norbeno.modules.new_guia_medico.GuiaMedicoModule
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.view.adapter.GuiaMedicoAdapter
import br.com.norbeno.norbeno.modules.new_guia_medico.view.dialog.DialogConfirma
import br.com.norbeno.norbeno.modules.new_guia_medico.viewModel.GuiaMedicoFragmentViewModel
import com.google.android.gms.maps.model.Marker

/**
 * Back-stack name used when the details screen is pushed over this one.
 */
internal const val FRAGMENT_TAG = "GUIA_MEDICO_FRAGMENT"
/**
 * Bundle key under which onSaveInstanceState stores the search summary and onCreate reads it back.
 */
internal const val SEARCH_TEXT = "SEARCH_TEXT"

class GuiaMedicoFragment : Fragment(R.layout.fragment_guia_medico) {

    private val binding by viewBinding(FragmentGuiaMedicoBinding::bind)

    /**
     * Lazy and throwing: without a ConsultaType argument the screen fails on first access, which
     * is when the view model is created.
     */
    private val consultaType: ConsultaType by lazy {
        requireArguments().getParcelable<Parcelable>("consulta_type") as? ConsultaType
            ?: throw IllegalArgumentException("Consulta Type must be specified!")
    }

    private val viewModel by viewModels<GuiaMedicoFragmentViewModel> {
        GuiaMedicoModule.guiaMedicoViewModelFactory(consultaType, this)
    }

    /**
     * Each spinner gets its own adapter, built on first use once a context exists; the observers
     * clear and refill it every time the view model publishes a new list.
     */
    private val statesAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }

    private val citiesAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }

    private val bairrosAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }

    private val tipoAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }

    private val especialidadeAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }

    /**
     * Reacts only while a result list is displayed, the same state that displayMap requires before
     * it opens the map.
     */
    private val markerClickListener = object : MarkerClickListener {
        override fun onMarkerClick(marker: Marker) {
            if (viewModel.uiState.value is UiState.Display) {
                Toast.makeText(context, "clicou!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs when a provider is tapped: every spinner position is copied into the view model so the
     * form can be restored on return, then frameFragments is replaced by the details screen and
     * this one is kept on the back stack. The four animations are enter, exit, pop enter and pop
     * exit.
     */
    private val adapter = GuiaMedicoAdapter {
        viewModel.lastCidadePosition =
            requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaCidade)!!
                .selectedItemPosition
        viewModel.lastEstadoPosition =
            requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaEstado)!!
                .selectedItemPosition
        viewModel.lastServicoPosition =
            requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaTipo)!!
                .selectedItemPosition
        viewModel.lastEspecialidadePosition =
            requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaEspecialidade)!!
                .selectedItemPosition
        viewModel.lastBairroPosition =
            requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaBairro)!!.selectedItemPosition
        requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_left, // entrando
            R.anim.slide_out_left, // saindo
            R.anim.slide_out_right, // voltando
            R.anim.slide_in_right
        )
            .replace(R.id.frameFragments, GuiaMedicoDetalhesFragment.newInstance(it, consultaType))
            .addToBackStack(FRAGMENT_TAG)
            .commit()
    }

    /**
     * Fills busca_template with state, city, type and specialty in that order, an empty spinner
     * giving ""; the result is kept in the view model so it outlives the view and is written to
     * saved state.
     */
    private fun getSearchString(): String {
        viewModel.searchString = getString(
            R.string.busca_template,
            binding.spinnerEscolhaEstado.selectedItem ?: "",
            binding.spinnerEscolhaCidade.selectedItem ?: "",
            binding.spinnerEscolhaTipo.selectedItem ?: "",
            binding.spinnerEscolhaEspecialidade.selectedItem ?: ""
        )
        return viewModel.searchString
    }

    /**
     * Neighbourhoods are looked up only for dental searches, and only once both type and specialty
     * are past their placeholder at position 0; both spinners call this, so whichever is chosen
     * last sends the request.
     */
    private fun searchForBairros() {
        if (consultaType == ConsultaType.Odonto && canSearchBairros()) {

            val nomeservico = binding.spinnerEscolhaTipo.selectedItem as String? ?: ""

            val nomecidade = binding.spinnerEscolhaCidade.selectedItem as String? ?: ""

            val nomebairro = binding.spinnerEscolhaBairro.selectedItem as String?

            val nomeespecialidade = binding.spinnerEscolhaEspecialidade.selectedItem as String? ?: ""

            // The state code is taken from viewModel.ufs by spinner position, so ufs must keep the
            // same order as the entries of statesAdapter.
            viewModel.getBairros(
                BairrosBody(
                    cdUf = viewModel.ufs[binding.spinnerEscolhaEstado.selectedItemPosition],
                    nmCidade = nomecidade,
                    cdEspecialidade = nomeespecialidade,
                    cdSubEspecialidade = ""
                ), nomeservico
            )
        }
    }

    private fun canSearchBairros(): Boolean {
        return binding.spinnerEscolhaEspecialidade.selectedItemPosition > 0
                && binding.spinnerEscolhaTipo.selectedItemPosition > 0
    }

    /**
     * Opens the form and hides the closed summary bar and the not-found message.
     */
    private fun showSearch() {
        binding.apply {
            txtFecharPesquisa.visibility = View.INVISIBLE
            imgDropupPesquisa.visibility = View.INVISIBLE
            pesquisaAbertaConstraintLayout.visible()
            pesquisaFechadaConstraintLayout.gone()
            guiaNaoEncontrado.gone()

            // A remembered city position above 0 is selected again; 0 or -1 means no city to
            // restore.
            if (viewModel.lastCidadePosition > 0) requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaCidade)!!
                .setSelection(viewModel.lastCidadePosition)
        }
    }

    /**
     * Collapses the form into the summary bar and sets the label and the down arrow used to reopen
     * it.
     */
    private fun hideSearch() {
        binding.apply {
            txtFecharPesquisa.text = getString(R.string.alterar_pesquisa)
            imgDropupPesquisa.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_keyboard_arrow_down_blue
                    )
                }
            )
            pesquisaAbertaConstraintLayout.gone()
            pesquisaFechadaConstraintLayout.visible()
            txtFecharPesquisa.visibility = View.VISIBLE
            imgDropupPesquisa.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        // The neighbourhood row is shown only for dental searches.
        if (consultaType == ConsultaType.Odonto) binding.layoutSpinnerBairro.visible()

        // A non-empty summary means a search was already made, so the form starts collapsed.
        if (viewModel.searchString.isNotEmpty()) {
            hideSearch()
        }

        binding.recyclerGuia.layoutManager = LinearLayoutManager(context)
        binding.recyclerGuia.adapter = adapter

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Uses the closed bar's visibility as the current state: visible opens the form, anything
        // else closes it.
        binding.txtFecharPesquisa.setOnClickListener {
            if (binding.pesquisaFechadaConstraintLayout.visibility == View.VISIBLE) {
                showSearch()
            } else {
                hideSearch()
            }
        }

        // The summary and all positions are stored before validation, so the check below and any
        // later restore use this search's choices.
        binding.buttonPesquisar.setOnClickListener {
            binding.txtValoresPesquisa.text = getSearchString()

            viewModel.lastEstadoPosition = binding.spinnerEscolhaEstado.selectedItemPosition
            viewModel.lastCidadePosition = binding.spinnerEscolhaCidade.selectedItemPosition
            viewModel.lastServicoPosition = binding.spinnerEscolhaTipo.selectedItemPosition
            viewModel.lastEspecialidadePosition =
                binding.spinnerEscolhaEspecialidade.selectedItemPosition
            viewModel.lastBairroPosition = binding.spinnerEscolhaBairro.selectedItemPosition

            val nomeservico = binding.spinnerEscolhaTipo.selectedItem as String? ?: ""

            val nomecidade = binding.spinnerEscolhaCidade.selectedItem as String? ?: ""

            // Position 0 is the "Escolha o Bairro" placeholder: no neighbourhood is sent then.
            val nomebairro = if (binding.spinnerEscolhaBairro.selectedItemPosition > 0)
                binding.spinnerEscolhaBairro.selectedItem as String? ?: "" else ""

            val nomeespecialidade = binding.spinnerEscolhaEspecialidade.selectedItem as String? ?: ""

            when {
                // State, city, service type and specialty must all be past position 0, or the
                // required-fields dialog is shown and no search is sent; neighbourhood and
                // provider name are optional. E.g. positions 2, 3, 1, 4 search, while 2, 0, 1, 4
                // shows the dialog.
                viewModel.lastEstadoPosition <= 0 || viewModel.lastCidadePosition <= 0 || viewModel.lastServicoPosition <= 0 || viewModel.lastEspecialidadePosition <= 0 -> showConfirmaObrigatorio()
                else -> {
                    hideSearch()
                    binding.progress.visible()
                    binding.txtLoading.visible()
                    // The progress views shown just above are hidden by the uiState observer on
                    // Display or Error.
                    viewModel.getGuiaMedico(
                        viewModel.ufs[binding.spinnerEscolhaEstado.selectedItemPosition],
                        nomecidade,
                        nomebairro,
                        nomeservico,
                        nomeespecialidade,
                        binding.edtNomePrestador.text.toString()
                    )
                }
            }
        }

        binding.btnMap.setOnClickListener {
            displayMap()
        }

        binding.btnList.setOnClickListener {
            displayClinicasList()
        }

        binding.run {

            spinnerEscolhaEstado.apply {
                prompt = getString(R.string.escolha_estado)
                statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter = statesAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        view: View?,
                        postition: Int,
                        p3: Long
                    ) {
                        // Cities are fetched while no city position is remembered (a negative
                        // value), or when another state than the remembered one is picked; the
                        // remembered state restored on return from the details keeps its city.
                        // getOrNull skips out-of-range positions, and the "N/A" entry is never sent.
                        if (postition > 0 && (viewModel.lastCidadePosition < 0
                                    || postition != viewModel.lastEstadoPosition)) viewModel.apply {
                            ufs.getOrNull(spinnerEscolhaEstado.selectedItemPosition)
                                ?.takeIf { it != "N/A" }?.let(::getCidades)
                            // -1 marks no city chosen for the new state, so the next state pick
                            // always loads cities and showSearch restores no old city.
                            lastCidadePosition = -1
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        prompt = getString(R.string.escolha_estado)
                    }
                }
            }

            spinnerEscolhaCidade.apply {
                citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter = citiesAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        view: View?,
                        postition: Int,
                        p3: Long
                    ) {
                        // A real city, past position 0, asks for the service types and the
                        // specialties of that state and city as two separate requests; getOrNull
                        // returns null for an out-of-range state position, so ufs is then not
                        // indexed.
                        if (postition > 0) {
                            viewModel.ufs.getOrNull(spinnerEscolhaEstado.selectedItemPosition)
                                ?.let {
                                    viewModel.getServicosGuiaMedico(
                                        viewModel.ufs[binding.spinnerEscolhaEstado.selectedItemPosition],
                                        binding.spinnerEscolhaCidade.selectedItem.toString()
                                    )

                                    viewModel.getEspecialidade(
                                        viewModel.ufs[binding.spinnerEscolhaEstado.selectedItemPosition],
                                        binding.spinnerEscolhaCidade.selectedItem.toString()
                                    )
                                }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        prompt = getString(R.string.escolha_cidade)
                    }
                }
            }

            spinnerEscolhaTipo.apply {
                prompt = getString(R.string.escolha_servico)
                tipoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter = tipoAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        p3: Long
                    ) {
                        // Position 0 is the "Tipo de Serviço" placeholder that the uiTipo observer
                        // inserts.
                        if (position > 0) {
                            searchForBairros()
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        prompt = getString(R.string.escolha_servico)
                    }
                }
            }

            spinnerEscolhaEspecialidade.apply {
                prompt = getString(R.string.escolha_a_especialidade)
                especialidadeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter = especialidadeAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        p3: Long
                    ) {
                        // Position 0 is the "Especialidade" placeholder that the uiEspecialidade
                        // observer inserts.
                        if (position > 0) {
                            searchForBairros()
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        prompt = getString(R.string.escolha_a_especialidade)
                    }
                }
            }

            spinnerEscolhaBairro.apply {
                prompt = getString(R.string.escolha_bairro)
                citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter = bairrosAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        prompt = getString(R.string.escolha_bairro)
                    }

                    // The selection is read only when the search button is pressed.
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Init -> {}
                is UiState.Display<*> -> {
                    // The cast assumes that Display on uiState carries a
                    // List<GuiaMedicoPrestadores>.
                    adapter.setItems(state.data as List<GuiaMedicoPrestadores>)
                    binding.recyclerGuia.visibility = View.VISIBLE
                    binding.progress.gone()
                    binding.txtLoading.gone()
                }
                // No results: the form collapses, the list and progress views hide and the
                // not-found message shows.
                UiState.Empty -> {
                    binding.apply {
                        pesquisaAbertaConstraintLayout.gone()
                        pesquisaFechadaConstraintLayout.visible()
                        recyclerGuia.gone()
                        progress.gone()
                        txtLoading.gone()
                        guiaNaoEncontrado.visible()
                    }
                }
                UiState.Loading -> {
                    binding.apply {
                        progress.visible()
                        txtLoading.visible()
                    }
                }
                is UiState.Error -> {
                    binding.progress.gone()
                    binding.txtLoading.gone()
                }
                // The observed value is nullable, so null needs its own branch for the when to be
                // exhaustive.
                null -> Unit
            }
        }

        // State names are title-cased in the order received, the order in which viewModel.ufs is
        // indexed by spinner position.
        viewModel.statesLiveData.observe(viewLifecycleOwner) { data ->
            binding.apply {
                escolhaEstadoTextView.gone()
                statesAdapter.apply {
                    clear()
                    addAll(data.map { Mask.toTitleCase(it.name) })
                    notifyDataSetChanged()
                }
            }
        }

        // Refilling the cities makes any remembered city position refer to the new list.
        viewModel.citiesLiveData.observe(viewLifecycleOwner) { data ->
            binding.apply {
                escolhaCidadeTextView.gone()
                citiesAdapter.apply {
                    clear()
                    addAll(data.map { Mask.toTitleCase(it.city) })
                    notifyDataSetChanged()
                }
            }
        }

        viewModel.uiEspecialidade.observe(viewLifecycleOwner) { list ->
            binding.escolhaEspecialidadeTextView.gone()
            val mutableData =
                list.map { Mask.toTitleCase(it.dsEspecialidade) }.toMutableList()
            // The placeholder at index 0 shifts every real specialty to position 1 or higher,
            // which the checks for a position above 0 rely on.
            mutableData.add(0, "Especialidade")
            especialidadeAdapter.apply {
                clear()
                addAll(mutableData)
                notifyDataSetChanged()
            }
        }

        viewModel.uiTipo.observe(viewLifecycleOwner) { list ->
            binding.escolhaServicoTextView.gone()
            val mutableData = list.map { Mask.toTitleCase(it.nome) }.toMutableList()
            mutableData.add(0, "Tipo de Serviço")
            tipoAdapter.apply {
                clear()
                addAll(mutableData)
                notifyDataSetChanged()
            }
        }

        // Only Display refills the neighbourhood adapter; Empty still shows the neighbourhood row,
        // and Loading and Error change nothing.
        viewModel.uiBairro.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Init -> {}
                is UiState.Display<*> -> {
                    binding.escolhaBairroTextView.gone()
                    bairrosAdapter.apply {
                        clear()
                        // Position 0 is the view model's "Escolha o Bairro" placeholder, which the
                        // search does not send.
                        addAll((state.data as List<BairroResponse>).map { Mask.toTitleCase(it.nmBairro) }
                            .toMutableList())
                        notifyDataSetChanged()
                    }
                }
                UiState.Empty -> binding.layoutSpinnerBairro.visible()
                UiState.Loading -> Unit
                is UiState.Error -> Unit
                null -> Unit
            }
        }

        viewModel.uiBeneficiario.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Init -> {}
                is UiState.Display<*> -> {
                    // The chat button is wired and enabled only after the beneficiary loads, and
                    // it passes that Beneficiario to irParaChat.
                    binding.buttonConversarComAtendente.setOnClickListener {
                        irParaChat(state.data as Beneficiario)
                    }
                    binding.buttonConversarComAtendente.isEnabled = true
                }
                is UiState.Empty -> {
                }
                is UiState.Error -> {
                }
                is UiState.Loading -> {
                }
                null -> Unit
            }
        }
    }

    /**
     * Shows the list and the map button, and hides the map and the list button.
     */
    private fun displayClinicasList() {
        binding.apply {
            btnMap.visible()
            recyclerGuia.visible()
            mapasFrame.gone()
            btnList.gone()
        }
    }

    private fun displayMap() {
        // The map is opened only while results are displayed; otherwise the button does nothing.
        if (viewModel.uiState.value is UiState.Display<*>) {
            binding.apply {
                btnMap.gone()
                btnList.visible()
                recyclerGuia.gone()
                mapasFrame.visible()
                val mapUiModel = viewModel.mapUiModel
                val fragment = MapFragment.newInstance(mapUiModel, markerClickListener)
                // Uses the child manager without the back stack, so back does not undo the
                // map.
                childFragmentManager.beginTransaction()
                    .replace(R.id.mapas_frame, fragment)
                    .commit()

                // Clones the container's current constraints, so only the top of clinicas_frame
                // changes, now attached to the bottom of top_view.
                val set = ConstraintSet()
                set.clone(container)
                set.connect(R.id.clinicas_frame, ConstraintSet.TOP, R.id.top_view, ConstraintSet.BOTTOM)
                set.applyTo(container)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state the summary is "", which leaves the form open in initViews.
        viewModel.searchString = savedInstanceState?.getString(SEARCH_TEXT, "") ?: ""
        // A map re-created with this screen has lost its marker listener; give it again.
        (childFragmentManager.findFragmentById(R.id.mapas_frame) as? MapFragment)?.markerClickListener = markerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        if (consultaType == ConsultaType.Odonto) {
            binding.textView42x.text =
                getString(R.string.guia_medico_odontologia)
        }
        // Requested on each view creation, so the chat button is wired again for every new view.
        viewModel.getBeneficiarioDetalhamento()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the views restore their own state, so the summary kept by the view model is
        // the text that stays.
        if (viewModel.searchString.isNotEmpty()) {
            binding.txtValoresPesquisa.text = viewModel.searchString
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the summary across process death; onCreate reads it back under the same key.
        outState.putString(SEARCH_TEXT, viewModel.searchString)
    }

    private fun irParaChat(beneficiario: Beneficiario) {
        // The chat screen gets the values of nmUsuarioC, cdUsuarioC and nuCpfC under these three
        // keys.
        val args = Bundle().apply {
            putString("beneficiarioNome", beneficiario.nmUsuarioC)
            putString("beneficiarioCdUsuarioC", beneficiario.cdUsuarioC)
            putString("beneficiarioNuCpf", beneficiario.nuCpfC)
        }
        ChatNavigator.launchChatAjudaFragmentAppBeta(requireActivity().supportFragmentManager, args)
    }

    fun showConfirmaObrigatorio() {
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        DialogConfirma.newInstance().show(childFragmentManager,  "DialogConfirmarObrigatório")
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ConsultaType): GuiaMedicoFragment = GuiaMedicoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("consulta_type", type)
            }
        }
    }
}
