/*
 * Shows the second rating step: the grade, a speciality text and a checkable list of motives, all
 * read from the currentRating nav argument. RatingStepOneAdapter renders the motives and calls
 * back into this fragment, which mirrors each check and uncheck in listMotive. On continue, the
 * current contents of listMotive are serialized to JSON with Gson and passed to the third step
 * inside a copy of the incoming rating.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.databinding.FragmentRatingTwoBinding
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Motivador
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Motivadores
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel
import br.com.norbeno.norbeno.modules.avaliacao.utils.toMotivadores
import br.com.norbeno.norbeno.modules.avaliacao.utils.toinfo
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel
import com.google.gson.Gson

class FragmentRatingTwo : Fragment(), RatingStepOneAdapter.RecyclerViewClickListener {

    /**
     * Selected motives in check order; the continue handler reads this same instance, so it sees
     * selections made after onCreateView.
     */
    private val listMotive = mutableListOf<Motivador>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var ratingStepOneAdapter: RatingStepOneAdapter
    private lateinit var binding: FragmentRatingTwoBinding
    private lateinit var ratingViewModel: RatingViewModel
    /**
     * Number of checked motives as last reported by the adapter.
     */
    var motiveCount = 0
    private val args: FragmentRatingTwoArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRatingTwoBinding.inflate(layoutInflater)
        // The fragment can outlive its view, so a recreated view starts with an empty selection,
        // matching the new adapter built in loadData.
        listMotive.clear()
        // Scoped to the activity, so other fragments of that activity get the same RatingViewModel
        // instance.
        ratingViewModel = ViewModelProvider(requireActivity()).get(RatingViewModel::class.java)

        // The motivadores set here is replaced in the copy made on continue.
        val model = RatingModel(
            cdAtendimento = args.currentRating.cdAtendimento,
            cdUsuario = args.currentRating.cdUsuario,
            tipo = args.currentRating.tipo,
            motivadores = Motivadores(motivadores = listMotive).toString(),
            nota = args.currentRating.nota,
            info = args.currentRating.info!!,
            perguntas = args.currentRating.perguntas,
            quantidadeMotivadores = args.currentRating.quantidadeMotivadores,
            dtatendimento = args.currentRating.dtatendimento,
            email = args.currentRating.email,
        )

        loadData()

        // Passes the selected motives on to the next rating step as JSON
        binding.btContinue.setOnClickListener {
            findNavController().navigate(FragmentRatingTwoDirections
                .actionFragmentRatingTwoToFragmentRatingThree2(model.copy(
                    motivadores = Gson().toJson(Motivadores(motivadores = listMotive)))))
        }

        return binding.root
    }

    private fun loadData() {
        // info is parsed with toinfo and its second entry shown; this throws if info is null or
        // has fewer than two entries.
        binding.tvSpeciality.text = args.currentRating.info!!.toinfo().info[1]
        // Falls back to 5 stars when no grade was passed.
        binding.rbRating.rating = args.currentRating.nota ?: 5f
        recyclerView = binding.rvMotiveStepOne
        // Rows come from parsing the motivadores string, so positions reported back by the adapter
        // index this same parsed list.
        ratingStepOneAdapter = RatingStepOneAdapter(
            list = args.currentRating.motivadores!!.toMotivadores().motivadores,
            this, qtdMotivadores = args.currentRating.quantidadeMotivadores!!)
        recyclerView.adapter = ratingStepOneAdapter
        ratingStepOneAdapter.setCheckCallBack(args.currentRating.quantidadeMotivadores!!)
    }

    override fun recyclerViewListChecked(position: Int) {
        // The motivadores string is parsed again on each callback, and the entry at the clicked
        // position is added.
        listMotive.add(args.currentRating.motivadores!!.toMotivadores().motivadores[position])
    }

    override fun recyclerViewListUnChecked(position: Int) {
        // Removes the first element equal to the motive at that position.
        listMotive.remove(args.currentRating.motivadores!!.toMotivadores().motivadores[position])
    }

    override fun recyclerViewListCount(position: List<Int>) {
        motiveCount = position.size
    }
}
