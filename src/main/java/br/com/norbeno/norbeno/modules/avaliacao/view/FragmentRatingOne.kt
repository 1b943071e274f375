/*
 * Shows a dialog where the user rates one service record, loaded after the user code arrives from
 * a view model shared with the activity. Once the user code is observed, a filtered request runs,
 * and the first row of the response fills the text, the record key and a RatingModel. Moving the
 * rating bar stores a whole-number grade and swaps the "rate later" link for the rate button. That
 * button passes the model to the second rating page. "Rate later" sends the record's status update
 * and then asks the view model to dismiss the dialog.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.databinding.FragmentRatingOneBinding
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Items
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingPost
import br.com.norbeno.norbeno.modules.avaliacao.utils.RatingStatus
import br.com.norbeno.norbeno.modules.avaliacao.utils.toinfo
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentRatingOne : DialogFragment() {
    /** binding about fragment visuals **/
    internal lateinit var binding: FragmentRatingOneBinding

    /** viewModel class instance **/
    internal lateinit var ratingViewModel: RatingViewModel

    /** data class instance **/
    private var ratingPost : RatingModel = RatingModel()
    /**
     * Assigned in onCreateView. It takes the grade, but its value is never passed on from this
     * class.
     */
    private lateinit var currentRating : RatingModel


    /**
     * Key of the loaded record. It stays null until the first response row arrives.
     */
    private var cdAtendimento: String? = null
    /**
     * Last grade picked on the rating bar. It is null until the user touches the bar.
     */
    private var nota: Float? = null
    private lateinit var cdUsuario : String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRatingOneBinding.inflate(layoutInflater)

        // Scoped to the activity, so the user code, the responses and the dismiss request are
        // shared with the host and the other rating pages.
        ratingViewModel = ViewModelProvider(requireActivity()).get(RatingViewModel::class.java)
        currentRating = RatingModel()

        binding.tvRateLater.setOnClickListener {
            lifecycleScope.launch {
                binding.progressOne.visible()
                rateLater()

                // rateLater only launches its own coroutine, so the update is not awaited here.
                // The progress bar stays shown for one second before the dismiss request is sent.
                delay(1000)
                ratingViewModel.performDismissDialog(true)
            }
        }

        // Hidden until callApiData or a response shows it.
        binding.tvRateLater.gone()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data loading waits for the user code, because the request filter needs it.
        getCdUser()
    }

    private fun callApiData() {

        /** the tv "evaluate later" is visible just when
         * the progressbar is gone
         * to prevent users to take action without data **/
        if (binding.progressOne.visibility == View.GONE) binding.tvRateLater.visible()

        /** get data from server **/
        ratingViewModel.getRatingInfoResponse("cdUsuario eq '${cdUsuario}' and status eq '${ratingViewModel.ratingStatus}'")

        // A fresh observer is registered each time the user code is emitted, because getCdUser
        // calls this method again on every emission.
        lifecycleScope.launch {
            ratingViewModel.ratingResponse.observe(viewLifecycleOwner) {
                // The first row is rated, as the home card and the later steps read it.
                it.items?.let { items ->
                    for (item in items.take(1)) {
                        binding.progressOne.gone()
                        binding.tvRateLater.visible()
                        // The !! throws if the info chain or its first element is null.
                        binding.tvAvaliacaoAtendimento.text = item.values?.info?.toinfo()?.info?.get(0)!!

                        // Throws if the row has no keys or no cdatendimento.
                        cdAtendimento = item.keys?.cdatendimento!!

                        // The listener writes into whichever ratingPost is current when the bar
                        // moves, so the grade also lands on the model built below.
                        binding.rbRating.setOnRatingBarChangeListener { ratingBar, _, _ ->
                            currentRating.nota = ratingBar.rating.toInt().toFloat()
                            ratingPost.nota = ratingBar.rating.toInt().toFloat()
                            // The grade is truncated, e.g. 3.5 stars becomes 3.0.
                            nota = ratingPost.nota!!
                            binding.tvRateLater.gone()
                            binding.btRate.visible()

                        }

                        /** create datamodel class **/
                        ratingPost = RatingModel(
                            item.keys?.cdatendimento, cdUsuario,
                        item.keys?.tipo, item.keys?.motivadores, item.values.info, item.values.perguntas,
                        Integer.parseInt(item.values.qtdrespmotivadores!!), item.values.dtatendimento,
                        item.values.email, item.values.status,
                            nota = nota)
                    }
                }
            }

            /** button "rate" goes to second page **/
            binding.btRate.setOnClickListener {

                /** hide the "rate later" option **/
                ratingViewModel.performGoneRatingLater(true)

                /** go to next page **/
                val action = FragmentRatingOneDirections.actionFragmentRatingOneToFragmentRatingTwo(ratingPost)
                // Navigation happens only after a grade, since btRate is made visible only by the
                // rating listener.
                findNavController().navigate(action)
            }
        }
    }

    internal fun rateLater() {
        /** update status when user wants to rate later **/
        lifecycleScope.launch {
            // Fields come from the last loaded ratingPost. motivadores!! throws if no row has been
            // loaded.
            val items = listOf(Items(
                cdAtendimento = ratingPost.cdAtendimento,
                cdUsuario = ratingPost.cdUsuario,
                tipo = ratingPost.tipo,
                motivadores = ratingPost.motivadores!!,
                email = ratingPost.email,
                status = RatingStatus.AVALIAR_DEPOIS.status
            ))

            ratingViewModel.updateRatingLater(
                RatingPost(items)
            )
        }
    }

    private fun getCdUser() {
        // Each emitted code replaces cdUsuario and reloads the data.
        ratingViewModel.ratingUserCode
            .observe(viewLifecycleOwner) {
                cdUsuario = it
                callApiData()
            }
    }

}
