/*
 * Fills the last rating step's screen with the current rating's info text from the navigation
 * arguments. Its done button asks the shared RatingViewModel to dismiss the dialog.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import br.com.norbeno.norbeno.databinding.FragmentRatingFourBinding
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel

class FragmentRatingFour : Fragment() {
    private lateinit var binding: FragmentRatingFourBinding
    private lateinit var ratingViewModel: RatingViewModel
    private val args: FragmentRatingThreeArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRatingFourBinding.inflate(layoutInflater)

        // Scoping the ViewModel to the activity means this fragment works with the same
        // RatingViewModel instance as other owners in that activity.
        ratingViewModel = ViewModelProvider(requireActivity()).get(RatingViewModel::class.java)

        binding.tvSpeciality.text = args.currentRating.info

        binding.btDone.setOnClickListener {
            // The dismissal request goes through the ViewModel.
            ratingViewModel.performDismissDialog(true)
        }

        return binding.root
    }
}
