/*
 * Shows per-year detail entries for a beneficiary, lets the user step between years, and saves the
 * selected year's PDF to a file the user picks. Setup is split. onCreate resolves the beneficiary
 * code and waits for the Beneficiario record from the local database, and only then does
 * requestOthers register the view-model observers and request the year list. onViewCreated
 * separately wires the list, the buttons and the code used for later calls. A year change goes
 * through updateSelectedYear and then refresh. A download goes from downloadIRPdfFromNetwork to
 * the uiIRF observer, then to a background thread that opens the file-creation picker, and ends in
 * onActivityResult, which writes viewModel.irfPDF.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.invisible
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.CheckInternet
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.helper.DialogOffline
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.util.SavePDF
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentImpostoDeRendaBinding
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.financeiro.module.ImpostoRendaModule
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.DetalhamentoImpostoRendaAdapter
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.BoletoViewModel
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.ImpostoRendaViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Used both as the directory name passed to SavePDF.createDir and as the suggested file name in
 * the creation intent.
 */
const val IRF = "IRF"

class ImpostoDeRendaFragment : Fragment(R.layout.fragment_imposto_de_renda) {

    private val binding by viewBinding(FragmentImpostoDeRendaBinding::bind)
    /**
     * Built by ImpostoRendaModule's factory. boletoViewModel uses the default factory and is used
     * here only to load the Beneficiario.
     */
    private val viewModel: ImpostoRendaViewModel by viewModels { ImpostoRendaModule.viewModelFactory() }
    private val boletoViewModel: BoletoViewModel by viewModels()
    /**
     * requireArguments throws if the fragment has no arguments when initRecyclerView first touches
     * this. A missing numeroContrato key yields null instead.
     */
    private val impostoRendaAdapter: DetalhamentoImpostoRendaAdapter by lazy {
        DetalhamentoImpostoRendaAdapter(requireArguments().getString("numeroContrato"))
    }
    /**
     * Resolved in onCreate by getExtras. It is the code sent with the year-list request.
     */
    private var codigoBeneficiario: String? = null
    private var fileResponse: ResponseBody? = null
    /**
     * Assigned in onViewCreated. Download and refresh read it, and reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var codigoBeneficiarioSelecionado: String
    /**
     * Null until a database emission delivers a record. requestDownloadIR, refresh and
     * requestOthers dereference it with !!.
     */
    private var beneficiario: Beneficiario? = null

    companion object {
        /**
         * Request code for the file-creation picker started in createFile.
         */
        private const val REQUEST_CODE_CREATE_FILE_PDF = 12
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        // Observed with the fragment itself as owner, since this runs before any view exists. Once
        // beneficiario is non-null, later emissions are ignored, so the observers in requestOthers
        // are registered once.
        boletoViewModel.getBeneficiario(
            BeneficiarioDatabase.getDatabase(context),
            codigoBeneficiario,
        )
            .observe(this) {
                if (beneficiario == null) {
                    beneficiario = it
                    // Called once, after beneficiario is set, because requestOthers
                    // dereferences it with !!.
                    requestOthers()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initClickListeners()
        // Download and refresh use the same card as the year list (the argument, else preferences).
        codigoBeneficiarioSelecionado = codigoBeneficiario ?: GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(requireContext())
    }

    private fun initRecyclerView() {
        with(binding) {
            detalhamentoRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = impostoRendaAdapter
                setHasFixedSize(true)
            }
        }
    }

    private fun requestOthers() {
        // Every observer below uses the fragment as lifecycle owner, because registration happens
        // from onCreate.
        val owner = this@ImpostoDeRendaFragment
        with(viewModel) {
            // uiIRF carries the downloaded PDF body. Display hands it to
            // downloadBoletoResponseSuccess to start the save flow.
            uiIRF.observe(owner) { uiState ->
                when (uiState) {
                    is UiState.Display -> downloadBoletoResponseSuccess(uiState.data)
                    is UiState.Error -> DialogErroInesperado(context)
                    is UiState.Loading -> {/* Do Nothing */}
                    else -> {}
                }
            }
            // The year list arrives as the list plus the selected index. Each Display redraws the
            // header and rebinds the four click listeners with that index. Empty hides the year
            // card and shows the not-found text.
            anosIrfLiveData.observe(owner) { uiState ->
                when (uiState) {
                    is UiState.Display -> {
                        populateCardView(uiState.data)
                        configAnoClicks(uiState.data.second)
                    }
                    is UiState.Empty -> {
                        with(binding) {
                            cardView10.invisible()
                            progressBarDetalhes.gone()
                            textViewNaoEncontradoIR.visible()
                        }
                    }
                    is UiState.Error -> {
                        with(binding) {
                            progressBarDetalhes.gone()
                        }
                    }
                    UiState.Init -> {}
                    is UiState.Loading -> {
                        with(binding) {
                            textViewNaoEncontradoIR.gone()
                            detalhamentoRecyclerView.gone()
                            progressBarDetalhes.visible()
                        }
                    }
                }
            }
            uiState.observe(owner) { uiState ->
                when (uiState) {
                    is UiState.Display -> {
                        with(binding) {
                            // An error card shown by an earlier expectation-failed error blocks
                            // new details until a Loading or Empty state hides it. Loading always
                            // hides it.
                            if (cardViewErrorMessage.visibility == View.GONE) {
                                buttonImpostoBaixarPdf.visible()
                                progressBarDetalhes.gone()
                                detalhamentoRecyclerView.visible()
                                impostoRendaAdapter.submitList(uiState.data)
                            }
                        }
                    }
                    is UiState.Empty -> {
                        with(binding) {
                            progressBarDetalhes.gone()
                            textViewNaoEncontradoIR.visible()
                            cardViewErrorMessage.gone()
                        }
                    }
                    is UiState.Error -> {
                        with(binding) {
                            detalhamentoRecyclerView.gone()
                            buttonImpostoBaixarPdf.gone()
                            // Only an expectation-failed error shows the server's reason. Any
                            // other code falls back to the not-found text.
                            if(uiState.code == HttpErrorCodes.HTTP_EXPECTATION_FAILED){
                                progressBarDetalhes.gone()
                                cardViewErrorMessage.visible()
                                textViewErrorMessage.text = uiState.reason
                            }else{
                                progressBarDetalhes.gone()
                                cardViewErrorMessage.gone()
                                textViewNaoEncontradoIR.visible()
                            }
                        }
                    }
                    UiState.Init -> {}
                    is UiState.Loading -> {
                        with(binding) {
                            detalhamentoRecyclerView.gone()
                            cardViewErrorMessage.gone()
                            textViewNaoEncontradoIR.gone()
                            detalhamentoRecyclerView.gone()
                            progressBarDetalhes.visible()
                        }
                    }
                }
            }
            // Uses the code from getExtras, not codigoBeneficiarioSelecionado, together with the
            // loaded record's cdPessoa.
            getAnosIR(
                codigoBeneficiario!!,
                beneficiario!!.cdPessoa,
            )
        }
    }

    private fun getExtras() {
        val arguments = arguments
        // When an arguments bundle exists, the key is read even if it is absent, giving null.
        // Preferences are read only when there is no bundle at all, and onViewCreated adds a
        // second fallback for the null case.
        codigoBeneficiario = if (arguments != null) arguments.getString("codigoBeneficiarioSelecionado") else GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(requireContext())
    }

    private fun initClickListeners() {
        with(binding) {
            // The progress bar replaces the button until onActivityResult restores it.
            buttonImpostoBaixarPdf.setOnClickListener {
                requestDownloadIR()
                progressBarDetalhes.visible()
                buttonImpostoBaixarPdf.gone()
            }

            btnVoltarIR.setOnClickListener {
                // Swaps the frameFragments container to a new BoletosFragment without adding to
                // the back stack.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.frameFragments, BoletosFragment())
                    .commit()
            }
        }
    }

    private fun requestDownloadIR() {
        // When offline, the download waits for the DialogOffline callback. When online, it starts
        // at once with the same three arguments.
        if (!CheckInternet.isInternetAvailable(context)) {
            DialogOffline(context) {
                viewModel.downloadIRPdfFromNetwork(
                    codigoBeneficiarioSelecionado,
                    viewModel.getSelectedYear(),
                    beneficiario!!.cdPessoa
                )
            }
        } else {
            viewModel.downloadIRPdfFromNetwork(
                codigoBeneficiarioSelecionado,
                viewModel.getSelectedYear(),
                beneficiario!!.cdPessoa
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Neither the request code nor the result code is compared. When data is null, nothing is
        // written, but the views below are still restored.
        data?.let {
            // The PDF is written on the io scheduler. alterDocument opens it on the main thread
            // only after the write completes.
            Completable.fromRunnable {
                SavePDF.alterDocument(
                    it.data!!,
                    requireActivity(),
                    viewModel.irfPDF!!,
                    requireContext(),
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { DialogErroInesperado(context) })
        }

        // Undoes the download click: the button shows again and the progress bar hides.
        with(binding) {
            buttonImpostoBaixarPdf.visible()
            progressBarDetalhes.gone()
            detalhamentoRecyclerView.visible()
        }
    }

    /**
     * A new plain Thread runs salvarArquivo, so the observer returns at once.
     */
    private fun downloadBoletoResponseSuccess(responseBody: ResponseBody) {
        fileResponse = responseBody
        Thread {
            salvarArquivo()
        }.start()
    }

    /**
     * Both createDir and the picker launch run inside the try. Any exception posts the
     * unexpected-error dialog to the UI thread and returns false.
     */
    private fun salvarArquivo(): Boolean {
        try {
            createFile(
                Uri.fromFile(SavePDF.createDir(requireContext(), IRF)),
                IRF,
            )
        } catch (exception: Exception) {
            requireActivity().runOnUiThread {
                DialogErroInesperado(context)
            }
            return false
        }
        return true
    }

    private fun createFile(
        pickerInitialUri: Uri,
        filename: String,
    ) {
        // The location the user picks comes back to onActivityResult as data.data, and the PDF is
        // written there.
        startActivityForResult(
            SavePDF.createIntentFileCreator(
                filename,
                pickerInitialUri,
            ),
            REQUEST_CODE_CREATE_FILE_PDF,
        )
    }

    /**
     * Missing neighbours become empty strings, and the toggles use this to tell whether a step
     * exists. Example: with two entries and index 1, the left shows anos[0], the right slot is
     * empty and the next button's toggle gets false. An out-of-range index leaves the middle text
     * null.
     */
    private fun populateCardView(data: Pair<List<String>, Int>) {
        val (anos, selectedYearIndex) = data
        val currentYear = anos.getOrNull(selectedYearIndex)
        val prevYear = anos.getOrNull(selectedYearIndex - 1) ?: ""
        val nextYear = anos.getOrNull(selectedYearIndex + 1) ?: ""
        with(binding) {
            textViewAnoMeio2.text = currentYear
            textViewAnoEsquerda2.text = prevYear
            textViewAnoDireita2.text = nextYear
            buttonHistoricoAnt2.toggle(prevYear.isNotEmpty())
            buttonHistoricoProx2.toggle(nextYear.isNotEmpty())
        }
    }

    /**
     * currentIndex is captured per Display emission, so each click passes that index plus or minus
     * one, and each text view acts like its arrow button. The download button stays hidden until a
     * later detail Display shows it.
     */
    private fun configAnoClicks(currentIndex: Int) {
        with(binding) {
            textViewAnoDireita2.setOnClickListener {
                buttonImpostoBaixarPdf.gone()
                viewModel.updateSelectedYear(currentIndex + 1)
                refresh()
            }
            buttonHistoricoProx2.setOnClickListener {
                buttonImpostoBaixarPdf.gone()
                viewModel.updateSelectedYear(currentIndex + 1)
                refresh()
            }
            textViewAnoEsquerda2.setOnClickListener {
                buttonImpostoBaixarPdf.gone()
                viewModel.updateSelectedYear(currentIndex - 1)
                refresh()
            }
            buttonHistoricoAnt2.setOnClickListener {
                buttonImpostoBaixarPdf.gone()
                viewModel.updateSelectedYear(currentIndex - 1)
                refresh()
            }
        }
    }

    /**
     * Loads details for the year the view model now reports as selected, using the code set in
     * onViewCreated.
     */
    private fun refresh() {
        viewModel.getDetalhesIR(codigoBeneficiarioSelecionado, viewModel.getSelectedYear(), beneficiario!!.cdPessoa)
    }
}
