/*
 * Shows the beneficiaries a consultation can be booked for and sends the chosen one onward in the
 * flow. The view model drives a loading, list or error state and loads HTML contract text for the
 * header. Tapping an item saves its code, builds a ConsultaBundle and replaces the main container
 * with the contacts screen for Saude or the location screen for any other type. The on-screen back
 * button and the hardware back key both go through handleBackButton, which picks a back-stack
 * target.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.orDefaultCity
import br.com.norbeno.norbeno.core.extensions.orDefaultUf
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.helper.TentarNovamente
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentEscolhaBeneficiarioNewBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.EscolhaBeneficiarioModule
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters.BeneficiarioClickListener
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters.EscolhaBeneficiarioAdapter
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.viewmodel.EscolhaBeneficiarioViewModel
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment.ContactsFragment
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.SelecionaContratoDialog

class EscolhaBeneficiarioFragment : BaseConsultaFragment(R.layout.fragment_escolha_beneficiario_new), IOnBackPressed {

    private val binding by viewBinding(FragmentEscolhaBeneficiarioNewBinding::bind)

    private val viewModel by viewModels<EscolhaBeneficiarioViewModel> {
        // The factory gets the current consultaType and this fragment as its two arguments.
        EscolhaBeneficiarioModule.viewModelFactory(consultaType,this@EscolhaBeneficiarioFragment)
    }

    private val clickListener = object : BeneficiarioClickListener {
        override fun onItemClick(beneficiario: Beneficiario) {
            // The selected beneficiary's code goes into user preferences before the bundle is
            // built.
            UserPreferences.provider().storeCodigoBeneficiarioSelecionado(beneficiario.cdUsuarioC)
            // Sex is cut to its first character, so "Masculino" becomes "M". An empty
            // flSexoUsuarioC makes substring throw StringIndexOutOfBoundsException.
            val consultaBundle = ConsultaBundle(
                cdUsuario = beneficiario.cdUsuarioC,
                nomeBeneficiario = beneficiario.nmUsuarioC,
                idade = beneficiario.idadeC,
                sexo = beneficiario.flSexoUsuarioC.substring(0,1)
            ).let {
                // Only Saude fills cidade and uf through orDefaultCity and orDefaultUf. Other
                // types keep the bundle exactly as the constructor built it.
                when(consultaType){
                    is ConsultaType.Saude -> {
                        it.copy(
                            cidade = it.cidade.orDefaultCity(),
                            uf = it.uf.orDefaultUf()
                        )
                    }
                    else -> it
                }
            }
            // The four animations are, in order, enter, exit, pop-enter and pop-exit. The unnamed
            // back-stack entry lets back return to this list.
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
                    when(consultaType){
                        is ConsultaType.Saude -> ContactsFragment.newInstance(
                            consultaType,
                            consultaBundle,
                            beneficiario
                        )
                        else -> LocationFragment.newInstance(consultaType,consultaBundle, beneficiario)
                    }

                )
                .addToBackStack(null)
                .commit()

        }
    }
    /**
     * The lazy adapter is created once per fragment instance and then reused if the view is
     * recreated, so it keeps the same clickListener.
     */
    private val beneficiariosAdapter by lazy { EscolhaBeneficiarioAdapter(clickListener) }


    companion object{
        @JvmStatic
        fun newInstance(
            consultaType: ConsultaType
        ) = EscolhaBeneficiarioFragment().apply {
            arguments = Bundle().apply {
                // The type is stored under "consulta_type" as a Parcelable, so ConsultaType must
                // implement Parcelable.
                putParcelable("consulta_type",consultaType)
            }
        }
    }

    /**
     * initViews runs before initObservers, so the adapter is attached before the first Display
     * state submits data. The key listener is set last, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initBackButtonListener()
    }

    private fun initViews(){
        binding.apply {
            recyclerBeneficiarios.also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = beneficiariosAdapter
            }
            buttonOutroContrato.setOnClickListener {
                // The dialog is shown on childFragmentManager, so it belongs to this fragment
                // rather than the activity.
                SelecionaContratoDialog.newInstance(consultaType).show(
                    childFragmentManager,
                    "SelecionaContratoDialog"
                )
            }
            btnBack.setOnClickListener {
                handleBackButton()
            }
        }

    }

    private fun initObservers(){
        viewModel.apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not get duplicate callbacks. Every Error state shows a new
            // retry dialog, and retry calls getBeneficiarios again.
            uiState.observe(viewLifecycleOwner, Observer { state ->
                when(state) {
                    is UiState.Display -> {
                        binding.apply {
                            progressBarEscolhaBeneficiario.gone()
                            textViewEscolhaBenefiarioCarregando.gone()
                            recyclerBeneficiarios.visible()

                            beneficiariosAdapter.submitList(state.data)
                        }
                    }
                    is UiState.Loading -> {
                        binding.apply {
                            progressBarEscolhaBeneficiario.visible()
                            textViewEscolhaBenefiarioCarregando.visible()
                            recyclerBeneficiarios.gone()
                        }
                    }
                    is UiState.Error -> {
                        binding.apply {
                            progressBarEscolhaBeneficiario.gone()
                            textViewEscolhaBenefiarioCarregando.gone()
                            recyclerBeneficiarios.gone()
                        }
                        DialogErroRede(context, object : TentarNovamente {
                            override fun onTentarNovamenteClick() {
                                viewModel.getBeneficiarios()
                            }
                        }).show()
                    }
                    else -> Unit
                }
            })
            // The contract data comes as an HTML string and is rendered as styled text in
            // txtContrato.
            dadosContrato.observe(viewLifecycleOwner,Observer{ dadosContratoStr ->
                binding.txtContrato.text = Html.fromHtml(dadosContratoStr)
            })
            // Starts the contract-info request after the dadosContrato observer is registered.
            getInfoContrato()
        }

    }

    /**
     * Always returns true; the actual back navigation happens in handleBackButton, reached from
     * the key listener and btnBack.
     */
    override fun onBackPressed() = true

    private fun initBackButtonListener(){
        // A view only gets key events while it has focus, so it is made focusable in touch mode
        // and asked for focus first.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Only ACTION_DOWN of the back key is handled, so one press does not navigate twice on
        // down and up. Returning true consumes the event.
        view?.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                handleBackButton()
                true
            }
            else false
        }
    }

    /**
     * The checks run in order: if a fragment tagged "intro_destiation" exists, pop back to
     * "from_intro"; otherwise, if one tagged "intro" exists, pop back to "to_intro"; otherwise
     * open a new HomeFragment. Flag 1 is POP_BACK_STACK_INCLUSIVE, so the named entry is popped as
     * well.
     */
    private fun handleBackButton(){
        when {
            activity?.supportFragmentManager?.findFragmentByTag("intro_destiation") != null -> {
                requireActivity().supportFragmentManager.popBackStack("from_intro", 1)
            }
            activity?.supportFragmentManager?.findFragmentByTag("intro") != null -> {
                requireActivity().supportFragmentManager.popBackStack("to_intro", 1)
            }
            else -> {
                // When no intro fragment is found, a fresh HomeFragment replaces the container and
                // is added to the back stack.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frameFragments, HomeFragment())
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

}
