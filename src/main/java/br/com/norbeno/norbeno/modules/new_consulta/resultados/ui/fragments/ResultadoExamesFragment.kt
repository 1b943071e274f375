/*
 * Shows a beneficiary's exam results for the month and year picked in two spinners, and opens the
 * matching detail screen for each result. Any change in either spinner asks the view model for
 * that month's results. The view model's uiState then drives which views are visible: the list,
 * the empty message, the progress indicator or an error dialog with a retry. The adapter's click
 * listener handles three actions on a row: it can open the released results, fetch the exam
 * image's address before showing it, or start a background download of the report.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentResultadoExamesNewBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment
import br.com.norbeno.norbeno.modules.exames.model.Exame
import br.com.norbeno.norbeno.modules.exames.view.fragment.DownloadResultadoExamesFragment
import br.com.norbeno.norbeno.modules.exames.view.fragment.ResultadoExamesFragment.RetrofitService as LaudosService
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ResultadosExamesModule
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters.ResultadoExamesAdapter
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters.ResultadoExamesClickListener
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel
import br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel.ResultadoExamesViewModel
import br.com.norbeno.norbeno.modules.teleatendimento.util.DownloadLaudoExameService
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ResultadoExamesFragment : Fragment(R.layout.fragment_resultado_exames_new) {

    companion object {
        @JvmStatic
        fun newInstance() = ResultadoExamesFragment()
    }

    private val binding by viewBinding(FragmentResultadoExamesNewBinding::bind)
    /**
     * The factory comes from ResultadosExamesModule, and the view model is scoped to this
     * fragment, so it survives view recreation but not the fragment itself.
     */
    private val viewModel: ResultadoExamesViewModel by viewModels {
        ResultadosExamesModule.viewModelFactory(this)
    }

    /*adapters*/
    private val clickListener =
        object : ResultadoExamesClickListener {
            // The order's released results, listed (and downloaded) by the exames screen for them.
            override fun verResultadosLiberados(uiModel: ResultadoExameUiModel) {
                // The selected period is read from the spinners at click time, not from the loaded
                // data. For example, month position 2 and year "2021" give monthCodes[2] = 3,
                // which is formatted as "03/2021".
                val resultado = uiModel.resultado
                abrir(DownloadResultadoExamesFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("beneficiario", Beneficiario().apply { cdUsuarioC = resultado.cdUsuario })
                        putString("cdAtendimento", resultado.cdAtendimento.toString())
                        putString("numeroPedido", resultado.nuPedido.toString())
                        putString("dataReferencia", String.format(Locale.ROOT, "%02d/%s",
                            monthCodes[binding.spinnerPickMonth.selectedItemPosition], binding.spinnerPickYear.selectedItem))
                        putString("solicitante", resultado.dsPrestadorFisico)
                    }
                })
            }

            // The exam's image: the reports server gives its address by accession number (exam,
            // occurrence and order), and ChatFragment's page shows it.
            override fun verExame(uiModel: ResultadoExameUiModel) {
                val resultado = uiModel.resultado
                // The accession number is the three codes joined with no separator. For example,
                // atendimento 12, ocorrência 3 and ordem 4 give "1234".
                Retrofit.Builder().baseUrl("https://laudos.example/api/hospital/lab/laudos/").build()
                    .create(LaudosService::class.java)
                    .getUrlImagemExame("${resultado.cdAtendimento}${resultado.cdOcorrencia}${resultado.cdOrdem}")
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // The callback can arrive after the user has left this screen.
                            // Stopping here avoids a fragment transaction or a dialog built on a
                            // null context.
                            if (!isAdded) return
                            if (response.code() == 200) {
                                abrir(ChatFragment().apply {
                                    // The response body, read as text, is passed on as the image
                                    // address.
                                    arguments = Bundle().apply { putString("urlImagemExame", response.body()?.string()) }
                                })
                            } else {
                                DialogErroInesperado(context)
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            if (!isAdded) return
                            DialogErroInesperado(context)
                        }
                    })
            }

            // The report's PDF, saved by the service that downloads the released reports.
            override fun verLaudo(uiModel: ResultadoExameUiModel) {
                val resultado = uiModel.resultado
                // Exame keeps its codes as strings, so the numeric fields are converted. The
                // service receives a one-element list under "exames".
                val exame = Exame().apply {
                    cdAtendimento = resultado.cdAtendimento.toString()
                    cdOcorrencia = resultado.cdOcorrencia.toString()
                    cdOrdem = resultado.cdOrdem.toString()
                    dsProcedimento = resultado.dsProcedimento
                }
                requireActivity().startService(Intent(requireActivity(), DownloadLaudoExameService::class.java)
                    .putExtra("exames", arrayListOf(exame)))
            }
        }

    /**
     * Replaces the content of the activity's frameFragments container and adds the change to the
     * back stack, so Back returns to this list. Committing while allowing state loss lets the
     * network callback open a screen after the activity has saved its state; the transaction may
     * then be lost on restore.
     */
    private fun abrir(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameFragments, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * These are lazy because requireContext() only works once the fragment is attached. The
     * adapters are first touched in initViews.
     */
    private val resultadosExamesAdapter by lazy {
        ResultadoExamesAdapter(clickListener)
    }

    private val monthsAdapter by lazy {
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item)
    }

    private val yearsAdapter by lazy {
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Maps a spinner position to a month number (position 0 gives 1), used to build the period
     * sent to the view model.
     */
    private val monthCodes = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)


    /*lifecycle*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    /*initializers*/
    private fun initViews() {
        // A spinner reports its initial selection through onItemSelected as well. So these
        // listeners, not onViewCreated, start the first load, with the defaults January and
        // "2021".
        with(binding.spinnerPickMonth) {
            monthsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            monthsAdapter.addAll(
                "Janeiro",
                "Fevereiro",
                "Março",
                "Abril",
                "Maio",
                "Junho",
                "Julho",
                "Agosto",
                "Setembro",
                "Outubro",
                "Novembro",
                "Dezembro"
            )
            adapter = monthsAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    spinner: View?,
                    position: Int,
                    id: Long
                ) {
                    // getOrNull skips the request if the position is out of range, such as
                    // INVALID_POSITION (-1). Here the month is not zero-padded: March 2021 gives
                    // "3/2021".
                    val month = monthCodes.getOrNull(selectedItemPosition)
                    month?.let {
                        viewModel.getResultadoExames("${it}/${binding.spinnerPickYear.selectedItem}")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    prompt = "Escolha o mês"
                }
            }
        }
        with(binding.spinnerPickYear) {
            yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // The newest year is listed first, so it is the default selection.
            yearsAdapter.addAll(
                "2021",
                "2020",
                "2019",
                "2018",
                "2017",
                "2016",
                "2015"
            )
            adapter = yearsAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    spinner: View?,
                    position: Int,
                    id: Long
                ) {
                    // This indexes monthCodes directly, unlike the month listener, so it relies on
                    // a month being selected.
                    viewModel.getResultadoExames("${monthCodes[binding.spinnerPickMonth.selectedItemPosition]}/${binding.spinnerPickYear.selectedItem}")
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    prompt = "Escolha o ano"
                }
            }
        }
        binding.recyclerResultados.layoutManager = LinearLayoutManager(context)
        binding.recyclerResultados.adapter = resultadosExamesAdapter

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObservers() {
        viewModel.uiState.observe(
            viewLifecycleOwner,
            { state ->
                if (state is UiState.Display<*>) {
                    // The cast to List<Nothing> only satisfies the adapter's generic type and does
                    // not check the element type. The state's data is expected to hold
                    // ResultadoExameUiModel items.
                    resultadosExamesAdapter.submitList(state.data as List<Nothing>)
                    binding.progressResultados.gone()
                    binding.txtLoading.gone()
                    binding.recyclerResultados.visible()
                    binding.containerSemExames.gone()
                    binding.containerResultadoExames.visible()
                } else if (state == UiState.Empty) {
                    binding.progressResultados.gone()
                    binding.txtLoading.gone()
                    binding.recyclerResultados.gone()
                    binding.containerResultadoExames.gone()
                    binding.containerSemExames.visible()
                } else if (state is UiState.Error) {
                    // The results container keeps its current visibility here. Only the progress
                    // views and the list are hidden.
                    binding.progressResultados.gone()
                    binding.txtLoading.gone()
                    binding.recyclerResultados.gone()
                    //error
                    val dialog = DialogErroRede(context) {
                        // Retry reads the spinners again when the button is pressed, so it reloads
                        // whatever period is selected at that moment.
                        viewModel.getResultadoExames("${monthCodes[binding.spinnerPickMonth.selectedItemPosition]}/${binding.spinnerPickYear.selectedItem}")
                    }
                    dialog.show()
                } else if (state == UiState.Loading) {
                    // The list is hidden while loading, and the state that follows decides which
                    // container becomes visible.
                    binding.progressResultados.visible()
                    binding.txtLoading.visible()
                    binding.recyclerResultados.gone()
                }
            }
        )
    }


}
