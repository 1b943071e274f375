/*
 * Acts as the entry step of the scheduling flow by forwarding the user to the right next screen.
 * It observes the intro view model's uiState; a Display state carries a NavigationDecision, which
 * picks one of three fragments to replace frameFragments. Any other state opens DialogOffline, and
 * its callback asks the view model to decide again. consultaType, inherited from
 * BaseConsultaFragment, goes both to the view model factory and to every next screen. Only the
 * type-choice path gets named tags, so that fragment and its back stack entry can be found later
 * by name.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.DialogOffline
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.ui.CustoOperacionalFragment
import br.com.norbeno.norbeno.modules.new_consulta.escolhaconsulta.EscolhaTipoConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.intro.ConsultaIntroModule
import br.com.norbeno.norbeno.modules.new_consulta.intro.model.NavigationDecision
import br.com.norbeno.norbeno.modules.new_consulta.intro.model.SCREEN_TO_NAVIGATE
import br.com.norbeno.norbeno.modules.new_consulta.intro.viewmodel.ConsultaIntroViewModel

internal class AgendamentoIntroFragment : BaseConsultaFragment(R.layout.consulta_intro_fragment) {
    /**
     * The factory lambda runs only when the view model is first accessed, which happens in
     * initObservers after the view exists.
     */
    private val viewModel: ConsultaIntroViewModel by viewModels { ConsultaIntroModule.viewModelFactory(consultaType, this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        viewModel.uiState.observe(this.viewLifecycleOwner) { uiState ->
            if (uiState is UiState.Display) {
                navigateTo(uiState.data)
            } else {
                // Every state other than Display shows the offline dialog, and the retry callback
                // calls makeNavigationDecision again.
                DialogOffline(context) { viewModel.makeNavigationDecision() }
            }
        }
    }

    private fun navigateTo(navigationDecision: NavigationDecision) {
        // The when has no else branch, so it must cover every SCREEN_TO_NAVIGATE value; adding a
        // value forces a new branch here.
        val fragmentToNavigate : BaseConsultaFragment = when(navigationDecision.screenToNavigate) {
            SCREEN_TO_NAVIGATE.ESCOLHA_TIPO_CONSULTA -> {
                EscolhaTipoConsultaFragment.newInstance(consultaType)
            }
            SCREEN_TO_NAVIGATE.ESCOLHA_BENEFICIARIO -> {
                EscolhaBeneficiarioFragment.newInstance(consultaType)
            }
            SCREEN_TO_NAVIGATE.CUSTO_OPERACIONAL -> {
                // This branch needs custoOperacionalData to be non-null, because the !! throws
                // NullPointerException otherwise. A null mensagem falls back to the default
                // not-authorized string.
                CustoOperacionalFragment.newInstance(
                    consultaType,
                    navigationDecision.custoOperacionalData!!.cdEmpresa,
                    (navigationDecision.custoOperacionalData?.mensagem ?: getString(R.string.texto_consulta_nao_autorizada_custo_operacional_padrao))
                )
            }
        }

        // For ESCOLHA_TIPO_CONSULTA, the fragment is tagged "intro_destiation" and the back stack
        // entry is named "from_intro". For the other two screens, both names are null, but the
        // transaction is still added to the back stack.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameFragments, fragmentToNavigate,
                if (navigationDecision.screenToNavigate == SCREEN_TO_NAVIGATE.ESCOLHA_TIPO_CONSULTA) FRAGMENT_INTRO_DESTINATION_TAG else null)
            .addToBackStack(if (navigationDecision.screenToNavigate == SCREEN_TO_NAVIGATE.ESCOLHA_TIPO_CONSULTA) FRAGMENT_FROM_INTRO_BACKSTACK_TAG else null)
            .commit()
    }

    companion object {
        /**
         * These names are set only on the type-choice path, and any lookup by name must use these
         * exact spellings.
         */
        const val FRAGMENT_FROM_INTRO_BACKSTACK_TAG = "from_intro"
        const val FRAGMENT_INTRO_DESTINATION_TAG = "intro_destiation"

        @JvmStatic
        fun newInstance(type: ConsultaType) = AgendamentoIntroFragment().apply {
            arguments = Bundle().apply {
                putParcelable("consulta_type", type)
            }
        }
    }
}
