/*
 * Decides, on entering the booking flow, whether the beneficiary already has an appointment to
 * rebook. The fragment reads its bundle and beneficiary from arguments written by newInstance,
 * builds its view model through ValidacaoRemarcacaoModule, and observes uiState once the view
 * exists. A Display state that carries data opens DialogRemarcarConsulta, whose callbacks either
 * push the next step with a rebooking bundle or go back. Display without data, Empty and Error all
 * push the next step with the unchanged bundle. Odonto continues to BairrosFragment, while Exame
 * and Saude continue to ClinicasFragment.
 */
package br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.viewModels

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.ui.fragments.BairrosFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment
import br.com.norbeno.norbeno.modules.new_consulta.remarcarConsultaDialog.DialogRemarcarConsulta
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.ValidacaoRemarcacaoModule
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.viewmodel.ValidacaoRemarcacaoViewModel

class ValidacaoRemarcacaoFragment :
    BaseConsultaFragment(R.layout.fragment_validacao_remarcacao) {

    companion object {
        const val FRAGMENT_TAG = "validacao_remarcar"
        const val FRAGMENT_BACKSTACK_TAG = "to_validacao_remarcar"

        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): ValidacaoRemarcacaoFragment {
            val f = ValidacaoRemarcacaoFragment()

            // The keys written here must match the ones consultaBundle and beneficiario read back.
            // Because the values live in the arguments bundle, they come back after the fragment
            // is recreated.
            val args = Bundle()
            args.putSerializable("beneficiario_bundle", beneficiario)
            args.putParcelable("consulta_type", type)
            args.putParcelable("consulta_bundle", consultaBundle)
            f.arguments = args
            return f
        }
    }

    /**
     * Read on first use. A missing or mistyped entry throws at that point instead of letting the
     * flow go on with a null bundle.
     */
    private val consultaBundle: ConsultaBundle by lazy {
        requireArguments().getParcelable<Parcelable>("consulta_bundle") as? ConsultaBundle ?: throw IllegalArgumentException("Consulta Bundle must be specified!")
    }

    /**
     * The factory is built only when the view model is first needed. Passing this fragment as the
     * owner ties the view model's saved state to it.
     */
    private val viewModel: ValidacaoRemarcacaoViewModel by viewModels {
        ValidacaoRemarcacaoModule.viewModelFactory(consultaType, consultaBundle, this)
    }

    // Last state this fragment has received, so a redelivery to a recreated view is not acted on
    // again.
    private var lastState: Any? = null

    private val beneficiario: Beneficiario by lazy {
        requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario? ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. LiveData
        // then hands the latest value to the next view, which is the case lastState catches.
        viewModel.uiState.observe(viewLifecycleOwner, { state ->
            // Back from the next screen brings the same state again: this step is left as well,
            // as the next screens' own back buttons do.
            if (state === lastState) {
                requireActivity().supportFragmentManager.popBackStack()
                return@observe
            }
            // lastState is compared by identity, not equality, so a fresh state object that is
            // equal to the last one still navigates.
            lastState = state
            if(state is UiState.Display) {
                // Example: a Display whose data is a Consulta shows the rebook dialog. A Display
                // with null data falls through the elvis to a new booking, since the let branch
                // only runs for non-null data.
                state.data?.let {
                    navigateToRechedule(it)
                } ?: navigateToNewSchedule()
            } else if (state is UiState.Empty || state is UiState.Error) {
                // Empty and Error are handled like having nothing to rebook. Any other UiState
                // leaves the screen as it is.
                navigateToNewSchedule()
            }
        })
    }

    /**
     * Dialog callback. It copies the booked bundle with the appointment's specialty, its
     * subspecialty ("0" when absent) and its number, and marks the copy as a rebooking for the
     * following steps.
     */
    fun onClickRechedule(consulta: ConsultaBundle, agendamento: Consulta) {
        val novoBundle = consulta.copy(
            codigoEspecialidade = agendamento.idEspecialidade.toString(),
            codigoSubespecialidade = agendamento.idSubEspecialidade ?: "0",
            especialidade = agendamento.nomeEspecialidade,
            nuConsulta = agendamento.idAgendamento.toString(),
            remarcacao = true
        )

        // This when has no else branch, so a new ConsultaType subtype must also be handled here
        // and in navigateToNewSchedule.
        val fragment = when(consultaType) {
            ConsultaType.Odonto -> BairrosFragment.newInstance(consultaType, novoBundle, beneficiario)
            ConsultaType.Exame, is ConsultaType.Saude -> ClinicasFragment.newInstance(consultaType, novoBundle, beneficiario)
        }

        // Replaces the content of frameFragments and adds the transaction to the back stack. Back
        // then returns here, where the repeated state pops this step too.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
            .replace(R.id.frameFragments, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Dialog callback that passes the action to the activity's back handling.
     */
    fun onClickGoBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Continues with the bundle as received, so none of the rebooking fields set in
     * onClickRechedule are applied.
     */
    private fun navigateToNewSchedule() {
        val fragment = when(consultaType) {
            ConsultaType.Odonto -> BairrosFragment.newInstance(consultaType, consultaBundle, beneficiario)
            ConsultaType.Exame, is ConsultaType.Saude -> ClinicasFragment.newInstance(consultaType, consultaBundle, beneficiario)
        }

        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
            .replace(R.id.frameFragments, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The dialog is shown on childFragmentManager, so it belongs to this fragment. Its two
     * callbacks are method references to this fragment's handlers.
     */
    private fun navigateToRechedule(consulta: Consulta) {
        val dialog = DialogRemarcarConsulta.newInstance(
            agendamento = consulta,
            consultaType = consultaType,
            consultaAgendada = consultaBundle,
            onRemarcarClick = ::onClickRechedule,
            onVoltarClick = ::onClickGoBack
        )

        dialog.show(childFragmentManager, "DialogRemarcarConsulta")
    }
}
