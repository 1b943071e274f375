/*
 * Shows the evaluation flow as a dialog whose steps run in a child navigation host, with state
 * kept in an activity-scoped RatingViewModel. The fragment resets the view model's dismiss and
 * rate-later flags, asks it to load the user's rows, then reacts to LiveData. Any ratingResponse
 * hides the progress view, isRateLaterVisible toggles the opt-out text, and dismissDialog closes
 * the dialog. The opt-out path writes a status row before closing, and closing informs the parent
 * fragment when it implements MyDialogCloseListener.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.databinding.FragmentDialogRatingBinding
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Items
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingPost
import br.com.norbeno.norbeno.modules.avaliacao.utils.MyDialogCloseListener
import br.com.norbeno.norbeno.modules.avaliacao.utils.RatingStatus
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Diálogo da avaliação do último atendimento: hospeda os quatro passos (res/xml/nav_rating: o aapt v1 não conhece res/navigation) e recebe nos argumentos
 * "ratingCdUser" o usuário e "ratingStatus" a situação das linhas a avaliar.
 */
class DialogRatingFragment : DialogFragment() {

    private lateinit var binding: FragmentDialogRatingBinding

    private lateinit var ratingViewModel: RatingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogRatingBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the model outlives each dialog, and any fragment of that
        // activity asking ViewModelProvider(requireActivity()) gets this same instance.
        ratingViewModel = ViewModelProvider(requireActivity()).get(RatingViewModel::class.java)
        // Reset before the observers attach. LiveData hands its latest value to a new observer, so
        // a true left over from an earlier dialog would close this one at once.
        ratingViewModel.dismissDialog.value = false
        ratingViewModel.isRateLaterVisible.value = false
        // requireArguments throws when no arguments were set, and a missing key fails on !!, so
        // both arguments are mandatory.
        ratingViewModel.getCdUser(requireArguments().getString("ratingCdUser")!!,
            requireArguments().getString("ratingStatus")!!)

        binding.btClose.setOnClickListener { dismiss() }
        binding.tvDontWantRate.setOnClickListener { naoQueroAvaliar() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the nav host with its back stack.
        // Creating a new one would restart the flow at its first step.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.nav_rating)
            // commitNow runs the transaction at once instead of queueing it, so the host exists
            // before the observers below are registered.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerRating, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
        ratingViewModel.ratingResponse.observe(viewLifecycleOwner) { binding.progressDialog.gone() }
        // A true value hides the opt-out text and a false value shows it.
        ratingViewModel.isRateLaterVisible.observe(viewLifecycleOwner) { goneRateLater ->
            if (goneRateLater) binding.tvDontWantRate.gone() else binding.tvDontWantRate.visible()
        }
        ratingViewModel.dismissDialog.observe(viewLifecycleOwner) { dismiss ->
            if (dismiss) dismiss()
        }
    }

    private fun naoQueroAvaliar() {
        // Only the first row is used. With no response yet, or no rows, the dialog just closes and
        // nothing is written.
        val item = ratingViewModel.ratingResponse.value?.items?.firstOrNull() ?: return dismiss()
        // cdUsuario comes from the view model's ratingUserCode, not from the row's keys, so it is
        // null if that LiveData holds no value yet.
        ratingViewModel.updateDontWannaRate(RatingPost(listOf(Items(
            cdAtendimento = item.keys?.cdatendimento,
            cdUsuario = ratingViewModel.ratingUserCode.value,
            tipo = item.keys?.tipo,
            motivadores = item.keys?.motivadores,
            email = item.values?.email,
            status = RatingStatus.NAO_QUERO_AVALIAR.status
        ))))
        // Como em "Avaliar depois": fecha um segundo depois, e o cartão da home pergunta de novo com a linha já gravada.
        lifecycleScope.launch { delay(1000); dismiss() }
    }

    /**
     * Runs on any dismissal, including the close button, dismissDialog and the opt-out delay. When
     * the dialog has no parent fragment, nobody is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? MyDialogCloseListener)?.handleDialogClose(dialog)
    }
}
