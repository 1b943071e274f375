/*
 * Shows the list of especialidades with letter headers and a side index, and opens the validation
 * screen with the chosen item added to the consultation bundle. The fragment's arguments feed both
 * the lazily built view model and the click handler. The view model's uiState switches between the
 * progress, the two lists and a network-error dialog. Typing in the search field filters the last
 * Display data locally, drops headers left with no items and renumbers header copies so index taps
 * scroll to the right row. initViews must run before any index tap, because itemClickListener uses
 * the layoutManager field it assigns.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentEspecialidadesBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.EspecialidadesModule
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters.EspecialidadesAdapter
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters.EspecialidadesClickListener
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters.IndexAdapter
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.adapters.IndexClickListener
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.viewmodel.EspecialidadesViewModel
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.fragment.ValidacaoRemarcacaoFragment

class EspecialidadesFragment : BaseConsultaFragment(R.layout.fragment_especialidades) {
    private val binding by viewBinding(FragmentEspecialidadesBinding::bind)

    /**
     * The factory reads consultaType and consultaBundle, so the arguments are first needed when
     * uiState is observed in initObservers.
     */
    private val viewModel by viewModels<EspecialidadesViewModel> {
        EspecialidadesModule.viewModelFactory(
            type = consultaType,
            city = consultaBundle.cidade,
            uf = consultaBundle.uf,
            sexo = consultaBundle.sexo,
            idade = consultaBundle.idade,
            cdUsuario = consultaBundle.cdUsuario,
            owner = this
        )
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set; a missing or
     * wrongly typed "consulta_bundle" becomes IllegalArgumentException.
     */
    private val consultaBundle: ConsultaBundle by lazy {
        (requireArguments().getParcelable<Parcelable>("consulta_bundle") as? ConsultaBundle)
            ?: throw IllegalArgumentException("Consulta Bundle must be specified!")
    }

    /**
     * Only read when an item is clicked, so a missing "beneficiario_bundle" fails at that tap
     * rather than at creation.
     */
    private val beneficiario: Beneficiario by lazy {
        (requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario)
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): EspecialidadesFragment = EspecialidadesFragment().apply {
            // These keys must match the ones the lazy properties read; a mismatch only surfaces
            // when those properties are first accessed.
            arguments = Bundle().apply {
                putSerializable("beneficiario_bundle", beneficiario)
                putParcelable("consulta_type", type)
                putParcelable("consulta_bundle", consultaBundle)
            }
        }
    }

    private val clickListener = object : EspecialidadesClickListener {
        override fun onItemClick(uiModel: EspecialidadeUiModel) {
            // copy keeps every other bundle field and replaces only the specialty code,
            // sub-specialty code and name taken from the tapped item.
            val fragment = ValidacaoRemarcacaoFragment.newInstance(
                consultaType,
                consultaBundle.copy(
                    codigoEspecialidade = uiModel.codigoEspecialidade,
                    codigoSubespecialidade = uiModel.codigoSubEspecialidade,
                    especialidade = uiModel.nome
                ),
                beneficiario
            )

            // Replacing into frameFragments with a back-stack entry lets back return to this
            // fragment, whose onResume then clears the search field.
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right
                )
                .replace(R.id.frameFragments, fragment, "validacao_remarcar")
                .addToBackStack("to_validacao_remarcar")
                .commit()
        }
    }

    private val itemClickListener = object : IndexClickListener {
        override fun onItemClick(uiModel: EspecialidadeHeaderUiModel) {
            // Offset 0 puts the header row at the top. uiModel.index must be that header's
            // position in the list the main adapter currently holds.
            linearLayoutManager.scrollToPositionWithOffset(uiModel.index, 0)
        }
    }

    /**
     * Both adapters are created once per fragment instance and reattached when the view is
     * recreated.
     */
    private val especialidadesAdapter by lazy {
        EspecialidadesAdapter(clickListener)
    }

    private val indexAdapter by lazy {
        IndexAdapter(itemClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        searchListener()
    }

    /**
     * Shared with itemClickListener, which scrolls through it; it is set only in initViews.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    private fun initViews() = with(binding) {
        linearLayoutManager = LinearLayoutManager(context)
        recyclerEspecialidades.layoutManager = linearLayoutManager
        recyclerEspecialidades.adapter = especialidadesAdapter
        // Tells RecyclerView that adapter changes do not alter the view's own size, so it can skip
        // re-measuring.
        recyclerEspecialidades.setHasFixedSize(true)
        // The index list gets its own layout manager; only the main list's manager is kept for
        // scrolling.
        recyclerIndex.layoutManager = LinearLayoutManager(context)
        recyclerIndex.adapter = indexAdapter

        // Delegates to the activity's back handling, which pops the back stack when there is an
        // entry.
        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not used without a view.
        viewModel.uiState.observe(viewLifecycleOwner) { it ->
            when (it) {
                is UiState.Display -> {
                    // The main list gets headers and items together; the index gets only the
                    // headers.
                    especialidadesAdapter.updateList(it.data)

                    indexAdapter.updateList(it.data.filterIsInstance<EspecialidadeHeaderUiModel>())

                    binding.progressEspecialidades.gone()
                    binding.txtLoading.gone()
                    binding.recyclerEspecialidades.visible()
                    binding.recyclerIndex.visible()
                }
                // Empty hides both lists and the progress without showing any message.
                UiState.Empty -> {
                    binding.progressEspecialidades.gone()
                    binding.txtLoading.gone()
                    binding.recyclerEspecialidades.gone()
                    binding.recyclerIndex.gone()
                }
                is UiState.Error -> {
                    binding.progressEspecialidades.gone()
                    binding.txtLoading.gone()
                    binding.recyclerEspecialidades.gone()
                    binding.recyclerIndex.gone()
                    // The dialog's action asks the view model to load the especialidades again.
                    DialogErroRede(context) {
                        viewModel.getEspecialidades()
                    }.show()
                }
                UiState.Loading -> {
                    binding.progressEspecialidades.visible()
                    binding.txtLoading.visible()
                    binding.recyclerEspecialidades.gone()
                    binding.recyclerIndex.gone()
                }
                // Init changes nothing and leaves the layout's default visibility.
                UiState.Init -> {}
            }
        }
    }

    private fun searchListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering only runs while the current state is Display; in any other state
                // typing has no effect on the lists.
                viewModel.uiState.value?.also {
                    when (it) {
                        is UiState.Display -> {
                            when {
                                // Emptiness is checked on charSequence, but matching uses the
                                // field's text, which holds the same content.
                                charSequence.isNotEmpty() -> {
                                    val filtered =
                                        it.data.filter {
                                            // Items match by a case-insensitive substring of the
                                            // name, so "card" keeps "Cardiologia"; headers always
                                            // pass here and are judged in the next step.
                                            when (it) {
                                                is EspecialidadeUiModel -> it.nome.contains(
                                                    binding.edtSearch.text.toString(),
                                                    ignoreCase = true
                                                )
                                                else -> true
                                            }
                                        }

                                    // Keep a header only if some remaining item starts with its letter
                                    val items =
                                        filtered.filter { baseModel ->
                                            when (baseModel) {
                                                is EspecialidadeHeaderUiModel -> {
                                                    // A header stays only if some remaining item's
                                                    // firstLetter equals its letra, ignoring case. With
                                                    // headers A and C and the query "card", only
                                                    // Cardiologia remains, so A is dropped and C kept.
                                                    filtered.any { uiModel ->
                                                        (uiModel as? EspecialidadeUiModel)?.firstLetter.equals(
                                                            baseModel.letra,
                                                            ignoreCase = true
                                                        )
                                                    }
                                                }
                                                else -> true
                                            }
                                        }.map { (it as? EspecialidadeHeaderUiModel)?.run { EspecialidadeHeaderUiModel(letra, index) } ?: it }

                                    // Each header's index must equal its position in the list
                                    // actually shown, because tapping an index entry scrolls the
                                    // main list to that position. The headers are copies, so the
                                    // full list keeps its own positions for a cleared search.
                                    items.forEachIndexed { index, baseEspecialidadeUiModel ->
                                        if (baseEspecialidadeUiModel is EspecialidadeHeaderUiModel) {
                                            // Example: filtering to [header C, Cardiologia] sets
                                            // that header's index to 0, even if header C sits at
                                            // position 12 in the full list.
                                            baseEspecialidadeUiModel.index = index
                                        }
                                    }

                                    // The main list and the index get the same renumbered headers,
                                    // so tapping an index entry scrolls to the matching row.
                                    especialidadesAdapter.updateList(items)

                                    indexAdapter.updateList(items.filterIsInstance<EspecialidadeHeaderUiModel>())
                                }
                                else -> {
                                    // An empty query restores the unfiltered data, whose headers
                                    // still hold their positions in the full list.
                                    especialidadesAdapter.updateList(it.data)

                                    indexAdapter.updateList(it.data.filterIsInstance<EspecialidadeHeaderUiModel>())
                                }
                            }

                        }
                        else -> Unit
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) = Unit

        })

        // Hides the soft keyboard when the search field loses focus; gaining focus leaves it
        // alone.
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // When the field holds text, clearing it fires onTextChanged with empty text, which
        // restores the full list, for example after returning from the validation screen.
        binding.edtSearch.text.clear()
    }

}
