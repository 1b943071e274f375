/*
 * Shows the last step of a rating flow: the star score and motivators passed in as navigation
 * arguments, a comment field, and a specialty text taken from the activity-scoped
 * RatingViewModel's rating response. Pressing send runs sendData, then updateRating after a fixed
 * pause, then navigates to the next screen carrying ratingPost. sendData posts the full evaluation
 * through the view model and starts sendRequestId, which waits for a request id and records it in
 * a Firestore collection. ratingPost is the shared state: the response observer fills its
 * motivadores and info, and both updateRating and the navigation read it.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.firebase.firestore.FirestoreApi
import br.com.norbeno.norbeno.databinding.FragmentRatingThreeBinding
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Items
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingPost
import br.com.norbeno.norbeno.modules.avaliacao.utils.RatingStatus
import br.com.norbeno.norbeno.modules.avaliacao.utils.toMotivadores
import br.com.norbeno.norbeno.modules.avaliacao.utils.toinfo
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentRatingThree : Fragment() {
    lateinit var binding: FragmentRatingThreeBinding
    lateinit var ratingViewModel: RatingViewModel
    val args: FragmentRatingTwoArgs by navArgs()
    /**
     * Filled only by the ratingResponse observer, so updateRating and the navigation carry
     * whatever that observer last received.
     */
    val ratingPost = RatingModel()
    var isPostValid: Boolean = false
    var isPutValid: Boolean = false

    private lateinit var recyclerView: RecyclerView

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRatingThreeBinding.inflate(layoutInflater)
            // Scoped to the activity, so this fragment shares one RatingViewModel instance with
            // the other fragments of the same activity.
            ratingViewModel = ViewModelProvider(requireActivity()).get(RatingViewModel::class.java)
           val newRating =  RatingModel()
            ratingViewModel.ratingResponse.observe(viewLifecycleOwner) { response ->
                ratingPost.motivadores = response.items!![0].keys?.motivadores
                ratingPost.info = response.items!![0].values?.info?.toinfo()?.info?.get(1)
                binding.tvSpeciality.text = ratingPost.info
                newRating.info = ratingPost.info

            }
        binding.btSend.setOnClickListener {
            // sendData and updateRating each only launch coroutines and return, so neither call is
            // awaited. The 1000 ms and 500 ms pauses are the only spacing between the send, the
            // update and the navigation.
            lifecycleScope.launch {
                binding.progressLoading.visible()
                sendData()
                delay(1000)
                updateRating()
                delay(500)
                binding.progressLoading.gone()
                val action =
                    FragmentRatingThreeDirections.actionFragmentRatingThreeToFragmentRatingFour2(
                        ratingPost
                    )
                findNavController().navigate(action)
            }
        }
        // Falls back to five stars when the incoming rating has no nota.
        binding.rbRating.rating =  args.currentRating.nota ?: 5.0F
        recyclerView = binding.rvMotive
        val data =
            args.currentRating.motivadores!!.toMotivadores().motivadores
        recyclerView.adapter = RatingStepTwoAdapter(data)

        return binding.root
    }


    private fun sendData() {
        val dataAtual = Date()
        val formatoData = SimpleDateFormat("MM/dd/yyyy")
        val dataFormatada = formatoData.format(dataAtual)

        // The motivator parsing runs on the IO dispatcher. The nested launch below uses
        // lifecycleScope's own main dispatcher, so the comment field is read on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val motivators = args.currentRating.motivadores!!.toMotivadores()
            val registro: MutableList<String> = mutableListOf()

            for (i in motivators.motivadores.indices) {
                val item = motivators.motivadores[i].id!!
                // Each id is wrapped in quotes so the list's toString forms a JSON array. For ids
                // a1 and b2 the motivadores field becomes {"motivadores": ["a1", "b2"]}.
                registro.add("\"$item\"")
            }

            lifecycleScope.launch {
                val itemList = listOf(
                    Items(
                        cdAtendimento = args.currentRating.cdAtendimento,
                        cdUsuario = args.currentRating.cdUsuario,
                        tipo = args.currentRating.tipo,
                        motivadores = "{\"motivadores\": $registro}",
                        email = args.currentRating.email,
                        status = RatingStatus.AVALIADA.status,
                        comentario = binding.etComent.text.toString().ifEmpty { "Sem comentário" },
                        dtInsercao = dataFormatada,
                        nota = args.currentRating.nota.toString()
                    )
                )
                ratingViewModel.sendRating(RatingPost(itemList))
            }

            // Called from the IO coroutine right after the inner launch, so the observer is
            // attached before sendRating has necessarily run.
            sendRequestId()
        }
    }

    /**
     * Sends a second request with info from the arguments and motivadores from ratingPost; it
     * carries no comment, nota or date. The card is hidden both right away and again inside the
     * coroutine after updateFinalRating is called.
     */
    private fun updateRating() {
        lifecycleScope.launch {
            val itemList = listOf(
                Items(
                    cdAtendimento = args.currentRating.cdAtendimento,
                    cdUsuario = args.currentRating.cdUsuario,
                    tipo = args.currentRating.tipo,
                    info = args.currentRating.info,
                    motivadores = ratingPost.motivadores,
                    email = args.currentRating.email,
                    status = RatingStatus.AVALIADA.status
                )
            )
            ratingViewModel.updateFinalRating(
                RatingPost(items = itemList)
            )
            ratingViewModel.setCardVisibility(false)
        }
        ratingViewModel.setCardVisibility(false)
    }
    private fun sendRequestId(){
        lifecycleScope.launch {
            // Tied to the parent fragment's view lifecycle rather than this one's, so results can
            // still arrive after this screen has navigated away. Any earlier observer on it is
            // removed first so only one writes the document.
            ratingViewModel.requestIdSend.removeObservers(requireParentFragment().viewLifecycleOwner)
            // LiveData hands a new observer its current value if one is already set, so an earlier
            // request id can trigger a write at once.
            ratingViewModel.requestIdSend.observe(requireParentFragment().viewLifecycleOwner) {
                val dataAtual = LocalDateTime.now() // Obtém a data e hora atual
                val formato = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss") // Define o padrão de formato
                val dataFormatada = dataAtual.format(formato)
                val dataAtual2 = Date()
                val formatoData = SimpleDateFormat("dd/MM/yyyy")
                val dataFormatada2 = formatoData.format(dataAtual2)

                // A null or blank id is replaced by the current time in dd-MM-yyyy HH:mm:ss form,
                // followed by " - " and cdUsuario, e.g. "<time> - 42" for user 42.
                val idFirebase: String = if(it==null || it == "" || it.isBlank()){
                    "$dataFormatada - ${args.currentRating.cdUsuario}"
                }else{
                    it

                }

                Log.d("***Formatted", dataFormatada)
                    val estrelaMap = hashMapOf(
                        "data" to dataFormatada2,
                        "requestId" to idFirebase
                    )

                // set replaces any document with the same id, so a repeated request id rewrites
                // one document instead of adding a new one.
                FirebaseFirestore.getInstance()
                    .collection("5estrelas-${FirestoreApi.environment}")
                    .document(idFirebase)
                    .set(estrelaMap)
                    .addOnSuccessListener { Log.d("***5Estrelas", "DocumentSnapshot successfully written POST!") }
                    .addOnFailureListener { e -> Log.d("***5Estrelas", "Error writing document POST", e)}
                Log.d("***Capturado", it)

            }
        }
    }
}
