/*
 * Shows a beneficiary's scheduled consultations or exams as a horizontal card list and sends card
 * and button actions on to the next screen. The arguments set by newInstance are read lazily into
 * beneficiario, marcacaoType and positionConsulta, and marcacaoType also feeds the view-model
 * factory. onViewCreated sets up the views first, then the observers, then the back-key listener.
 * The view model's uiState decides which of the list, progress bar and loading text are visible.
 * The inadimplência result decides between a blocking dialog and the intro screen. Every
 * navigation here replaces R.id.frameFragments in the activity's fragment manager, and both the
 * back button and the back key open a new HomeFragment.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentMinhasMarcacoesBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.NextScreenType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.ui.fragments.BairrosFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment
import br.com.norbeno.norbeno.modules.new_consulta.intro.fragment.AgendamentoIntroFragment
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters.ConsultaButtonClickListener
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters.MarcacaoClickListener
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters.MinhasMarcacoesAdapter
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.dialog.DialogCancelarAgendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.dialog.DialogInadimplente
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoCardUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.MeusAgendamentosUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.AgendamentoActivityViewModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.MeusAgendamentosViewModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.MinhasConsultasViewModelFactory
import kotlin.jvm.JvmStatic

class MeusAgendamentosFragment : BaseConsultaFragment(R.layout.fragment_minhas_marcacoes),
    IOnBackPressed {

    companion object {

        /**
         * Tag for the intro fragment, so the intro screen can be looked up with findFragmentByTag.
         */
        const val FRAGMENT_INTRO_TAG = "intro"
        /**
         * Name of the back-stack entry that opens the intro screen, so the stack can be popped
         * back to it by name.
         */
        const val FRAGMENT_TO_INTRO_BACKSTACK_TAG = "to_intro"

        /**
         * Stores the three values under the keys that the lazy properties below read back. Pass a
         * non-null consultaPosition, because positionConsulta throws IllegalArgumentException when
         * the stored value is missing, and initViews reads it.
         */
        @JvmStatic
        fun newInstance(
            marcacaoType: MarcacaoType,
            beneficiario: Beneficiario,
            consultaPosition: Int?
        ) =
            MeusAgendamentosFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("marcacao_type", marcacaoType)
                        putSerializable("beneficiario_bundle", beneficiario)
                        putSerializable("positionConsulta", consultaPosition)
                    }
                }
    }

    /**
     * onTeleconsultaEntrarClick overwrites this value before it builds its intent.
     */
    private var URL_TELECONSULTA_ELETIVA_PRODUCAO = "https://booking.healthplan.example/"

    private val binding: FragmentMinhasMarcacoesBinding by viewBinding(
        FragmentMinhasMarcacoesBinding::bind
    )

    private val activityViewModel: AgendamentoActivityViewModel by activityViewModels()

    /**
     * The factory takes marcacaoType, so the first access to viewModel also reads the fragment
     * arguments.
     */
    private val viewModel: MeusAgendamentosViewModel by viewModels {
        MinhasConsultasViewModelFactory.provider(this, marcacaoType)
    }

    /**
     * The as? cast turns a missing value or a value of the wrong type into null, which then fails
     * with IllegalArgumentException on first access.
     */
    private val beneficiario: Beneficiario by lazy {
        requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    private val marcacaoType: MarcacaoType by lazy {
        requireArguments().getSerializable("marcacao_type") as? MarcacaoType
            ?: throw IllegalArgumentException("Tipo da marcação must be specified!")
    }

    private val positionConsulta: Int by lazy {
        requireArguments().getSerializable("positionConsulta") as? Int
            ?: throw IllegalArgumentException("Tipo da marcação must be specified!")
    }

    /**
     * Handles the actions on each appointment card that MinhasMarcacoesAdapter shows.
     */
    private val consultaClickListener = object : MarcacaoClickListener {
        override fun onConfirmaMarcacao(uiModel: AgendamentoCardUiModel) {
            viewModel.confirmaAgendamento(
                nuAgendamento = uiModel.codigoMarcacao,
                consultaType = uiModel.consultaType
            )
        }

        override fun onCancelarMarcacao(uiModel: AgendamentoCardUiModel) {
            // The dialog is hosted by childFragmentManager, so it belongs to this fragment's
            // lifecycle.
            DialogCancelarAgendamento.newInstance(uiModel).show(
                childFragmentManager, "DialogCancelarAgendamento"
            )
        }

        override fun onRemarcarMarcacao(uiModel: AgendamentoCardUiModel) {
            // Address ends with "city/UF" after the last "-"
            val ufECidade = run {
                val split = uiModel.endereco.split("-")
                val cidadeUf = split[split.size - 1]

                val partesCidadeUf = cidadeUf.split("/")
                val uf = partesCidadeUf.getOrNull(1).orEmpty()
                val cidade = partesCidadeUf.getOrNull(0)?.trim() ?: ""

                Pair(uf, cidade)
            }

            // The explicit nmCidade, upper-cased, and cdUf take priority, and the values parsed
            // from the address are only fallbacks. remarcacao = true together with nuConsulta
            // marks the flow as a reschedule of this appointment rather than a new booking.
            val consultaBundle = ConsultaBundle(
                cdUsuario = uiModel.codigoBeneficiario,
                nomeBeneficiario = uiModel.nomeBeneficiario,
                codigoEspecialidade = uiModel.cdEspecialidade,
                codigoSubespecialidade = uiModel.cdSubespecialidade,
                especialidade = uiModel.especialidade,
                cidade = uiModel.nmCidade?.uppercase() ?: ufECidade.second,
                bairro = uiModel.bairro.uppercase(),
                uf = uiModel.cdUf ?: ufECidade.first,
                idade = uiModel.idade,
                sexo = uiModel.sexo,
                remarcacao = true,
                nuConsulta = uiModel.codigoMarcacao
            )

            val fragment = run {
                // Odonto appointments restart at neighbourhood selection, and every other type
                // restarts at clinic selection.
                if (uiModel.consultaType is ConsultaType.Odonto) {
                    BairrosFragment.newInstance(
                        type = uiModel.consultaType,
                        consultaBundle = consultaBundle,
                        beneficiario = beneficiario
                    )
                } else {
                    ClinicasFragment.newInstance(
                        type = uiModel.consultaType,
                        consultaBundle = consultaBundle,
                        beneficiario = beneficiario
                    )
                }
            }

            // The four animations are, in order, enter, exit, pop-enter and pop-exit. Adding the
            // transaction to the back stack lets the back key return to this list.
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right
                )
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit()
        }

        // Opens a fixed video address, and uiModel is not read.
        override fun onTeleconsultaLinkClick(uiModel: AgendamentoCardUiModel) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=KC03CArjaoE"))
            )
        }

        override fun onTeleconsultaEntrarClick() {

            // The token query needs all three beneficiary identifiers. If any of them is null, the
            // plain login page is opened instead.
            if (beneficiario.cdUsuario != null && beneficiario.cdPessoa != null && beneficiario.nuContrato != null) {
                URL_TELECONSULTA_ELETIVA_PRODUCAO =
                    "https://www.healthplan.example/teleconsulta/?_TLKATKN=${beneficiario.cdPessoa}_" +
                            "${beneficiario.cdUsuario}_${beneficiario.nuContrato}_SUPERAPP"
            } else {
                URL_TELECONSULTA_ELETIVA_PRODUCAO =
                    "https://www.healthplan.example/teleconsulta/#login"
            }
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_TELECONSULTA_ELETIVA_PRODUCAO))
            startActivity(mIntent)
        }
    }

    /**
     * Handles the action buttons of the list.
     */
    private val consultaButtonClickListener = object : ConsultaButtonClickListener {
        override fun onItemClick(consultaType: ConsultaType, nextScreenType: NextScreenType) {
            when (nextScreenType) {
                NextScreenType.AGENDAMENTO -> {
                    // The answer does not come back here. It arrives through the
                    // agendamentoInadimplente observer in initObservers.
                    viewModel.getInadimplencia(consultaType)
                }

                // Opens the external results site in a browser.
                NextScreenType.RESULTADOS -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("http://results.healthplan.example/autenticacao.xhtml")
                    startActivity(browserIntent)
                }

                else -> {}
            }
        }
    }

    /**
     * Being lazy, the adapter is created once per fragment instance and is reused if the view is
     * recreated.
     */
    private val minhasConsultasAdapter: MinhasMarcacoesAdapter by lazy {
        MinhasMarcacoesAdapter(consultaClickListener, consultaButtonClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews attaches the adapter before the observers can deliver data to it.
        initViews()
        initObservers()
        initBackButtonListener()
    }

    private fun initViews() {
        with(binding) {
            // The when covers both MarcacaoType values, so a new enum value would fail to compile
            // here until it gets a title.
            txtTitleMarcacoes.text =
                when (marcacaoType) {
                    MarcacaoType.CONSULTAS -> getString(R.string.minhas_consultas)
                    MarcacaoType.EXAMES -> getString(R.string.meus_exames)
                }
            recyclerMinhasConsultas.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerMinhasConsultas.adapter = minhasConsultasAdapter

            btnBack.setOnClickListener {
                backToHome()
            }
            // positionConsulta counts from 1. A value of 3 scrolls to index 2, and 0 or a negative
            // value leaves the list at its start.
            if (positionConsulta > 0) {
                recyclerMinhasConsultas.scrollToPosition(positionConsulta - 1)
            }
        }
    }

    private fun initObservers() {
        // Each state sets the visibility of the list, progress bar and loading text. Only Display
        // passes data to the adapter.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Display -> {
                    minhasConsultasAdapter.updateList(state.data.marcacoes)
                    binding.recyclerMinhasConsultas.visible()
                    binding.progressMinhasConsultas.gone()
                    binding.txtLoading.gone()
                }

                is UiState.Empty -> {
                    binding.progressMinhasConsultas.gone()
                    binding.txtLoading.gone()
                    binding.recyclerMinhasConsultas.gone()
                }

                is UiState.Error -> {
                    binding.progressMinhasConsultas.gone()
                    binding.txtLoading.gone()
                    binding.recyclerMinhasConsultas.gone()

                    // The network error dialog offers a retry that asks the view model to reload
                    // the appointments.
                    DialogErroRede(context) {
                        viewModel.getMinhasMarcacoes()
                    }.show()
                }

                is UiState.Loading -> {
                    binding.progressMinhasConsultas.visible()
                    binding.txtLoading.visible()
                    binding.recyclerMinhasConsultas.gone()
                }
                UiState.Init -> {}
            }
        }
        // Any emission of the activity-scoped refreshEvent reloads the list, so other screens
        // sharing AgendamentoActivityViewModel can request a reload.
        activityViewModel.refreshEvent.observe(viewLifecycleOwner) {
            viewModel.getMinhasMarcacoes()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            DialogErroInesperado(context)
        }
        // Display carries a pair of the inadimplência flag and the ConsultaType that was requested
        // from the button.
        viewModel.agendamentoInadimplente.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Empty -> {}
                is UiState.Error -> DialogErroInesperado(context)
                UiState.Loading -> {}
                is UiState.Display -> {
                    val (isInadimplente, consultaType) = state.data
                    if (isInadimplente) {
                        // A beneficiary flagged as inadimplente gets DialogInadimplente and is not
                        // taken into the booking flow.
                        DialogInadimplente.newInstance().show(
                            childFragmentManager, "DialogInadimplente"
                        )
                    } else {
                        // The replace is tagged with FRAGMENT_INTRO_TAG and the entry is named
                        // FRAGMENT_TO_INTRO_BACKSTACK_TAG, so the intro screen and its back-stack
                        // entry can be found later by name.
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left,
                                R.anim.slide_out_right,
                                R.anim.slide_in_right
                            )
                            .replace(
                                R.id.frameFragments,
                                AgendamentoIntroFragment.newInstance(consultaType),
                                FRAGMENT_INTRO_TAG
                            )
                            .addToBackStack(FRAGMENT_TO_INTRO_BACKSTACK_TAG)
                            .commit()
                    }
                }
                UiState.Init -> {}
            }
        }
    }

    private fun initBackButtonListener() {
        // The root view must be focusable in touch mode and hold focus, or it would not receive
        // key events and the listener below would never fire.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()

        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the ACTION_DOWN of the back key is consumed by returning true, so its
                // ACTION_UP and all other keys go on to normal handling.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backToHome()

                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Pushes a new HomeFragment onto the back stack instead of popping, so the back stack keeps
     * growing with each return to home.
     */
    private fun backToHome() {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameFragments, HomeFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Returns true unconditionally. The back key itself is handled by the key listener set in
     * initBackButtonListener.
     */
    override fun onBackPressed(): Boolean = true
}
