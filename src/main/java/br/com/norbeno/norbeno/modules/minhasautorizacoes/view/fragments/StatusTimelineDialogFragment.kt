/*
 * Shows a dialog with the status timeline of one authorization request, passed in as a Parcelable
 * argument, and lets the user save a rejection term as a PDF. After the view is created, the
 * fragment observes two LiveData streams from the view model. The timeline stream fills the
 * RecyclerView adapter. The rejection-term stream starts a file-creation picker on a background
 * thread. The picker result is written to the chosen URI on the io scheduler, using the body the
 * view model holds. Header texts and the button action depend on the case-insensitive value of
 * historicoTimeline.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.network.Status
import br.com.norbeno.norbeno.core.util.SavePDF
import br.com.norbeno.norbeno.databinding.DialogMinhasAutorizacoesStatusBinding
import br.com.norbeno.norbeno.modules.minhasautorizacoes.StatusTimelineDialogModule
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.SolicitacaoAutorizacoesAdapterViewInterface
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters.StatusAutorizacoesAdapter
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.DialogStatusTimelineViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The dialog's content view and the view returned from onCreateView are the same inflated binding
 * root.
 */
@OptIn(ExperimentalStdlibApi::class)
class StatusTimelineDialogFragment : DialogFragment() {

    /**
     * The view model comes from the factory in StatusTimelineDialogModule and is scoped to this
     * fragment.
     */
    private val viewModel: DialogStatusTimelineViewModel by viewModels { StatusTimelineDialogModule.viewModelFactory() }
    /**
     * This is read lazily from the arguments that newInstance sets. It throws
     * IllegalArgumentException if the key is missing or the value does not implement the
     * interface.
     */
    private val authorization: SolicitacaoAutorizacoesAdapterViewInterface by lazy {
        requireArguments().getParcelable<Parcelable>(KEY_AUTHORIZATION) as? SolicitacaoAutorizacoesAdapterViewInterface
            ?: throw IllegalArgumentException("Autorization Bundle must be specified!")
    }
    /**
     * This is set in initRecyclerView, which runs after initObservers, so handleTimeline depends
     * on LiveData delivering only once the fragment is started.
     */
    private lateinit var statusAutorizacoesAdapter: StatusAutorizacoesAdapter
    /**
     * This is assigned in onCreateDialog, which must run before onCreateView returns binding.root.
     */
    private lateinit var binding: DialogMinhasAutorizacoesStatusBinding
    /**
     * This holds the last network-error dialog so renderDialogErroDownloadExame can decide whether
     * to build a new one.
     */
    private var dialogErroRede: DialogErroRede? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here, not in onCreateView, so the AlertDialog and the fragment
        // share one view tree.
        binding = DialogMinhasAutorizacoesStatusBinding.inflate(LayoutInflater.from(context))
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(binding.root)
        return alertDialogBuilder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered first so that the timeline request made inside
        // initObservers has a listener.
        initObservers()
        initViews()
        initRecyclerView()
        initLayoutParams()
    }

    private fun initObservers() {
        viewModel.timelineAutorizacaoLiveData().observe(this) {
            handleTimeline(it)
        }

        // The timeline is requested by senhaAutorizacao each time the view is created.
        viewModel.getTimelineAutorizacao(authorization.senhaAutorizacao)

        // Only Display and Error are handled. Loading and any other state leave the UI unchanged.
        viewModel.termoIndeferimentoLiveData().observe(this){
            when(it){
                is UiState.Loading->{}
                is UiState.Display->{
                    downloadBoletoResponseSuccess()
                }
                is UiState.Error->{
                    renderDialogErroDownloadExame()
                }
                else->{}
            }
        }
    }

    /**
     * Any status other than SUCCESS is ignored. On success, data is cast unchecked to a list of
     * nullable AuthorizationStatus and replaces the adapter contents.
     */
    private fun handleTimeline(response: Response<*>) {
        if (response.status === Status.SUCCESS) {
            statusAutorizacoesAdapter
                .setData(
                    response.data as List<AuthorizationStatus?>
                )
        }
    }

    private fun initViews() {
        binding.apply {
            textViewProtocolo.text = HtmlCompat.fromHtml(
                "<b>Protocolo: </b>${authorization.protocolo}",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Keeps only the first ten characters of dtAutorizacao. A shorter string throws
            // StringIndexOutOfBoundsException.
            textViewSolicitado.text = HtmlCompat.fromHtml(
                "<b>Solicitado: </b>${authorization.dtAutorizacao.substring(0, 10)}",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            textViewData.text = authorization.formatedDateTimeLine

            setTextProcedimentoTimeline(authorization)

            // Both this check and the click handler compare historicoTimeline case-insensitively,
            // so a status of "Indeferido" both relabels the button and makes it request the term.
            if (authorization.historicoTimeline.equals("INDEFERIDO", ignoreCase = true)) {
                btnMinhasAutorizacoesStatus.setText(R.string.termo_de_indeferimento)
            }

            floatingActionButtonFecharDialog.setOnClickListener {
                dismiss()
            }

            // For a rejected request, the click fetches the term, and the result arrives through
            // termoIndeferimentoLiveData. Any other status just closes the dialog.
            btnMinhasAutorizacoesStatus.setOnClickListener {
                if(authorization.historicoTimeline.lowercase() == "indeferido"){
                    viewModel.getTermoIndeferimento(authorization.senhaAutorizacao)
                }
                else dismiss()
            }

        }
    }

    private fun setTextProcedimentoTimeline(saavi: SolicitacaoAutorizacoesAdapterViewInterface) {

        // The status is lowercased before matching, so "Recebido" and "EM ANÁLISE" share the first
        // branch. Statuses with no branch, such as "indeferido", leave both text views as the
        // layout defines them.
        when (saavi.historicoTimeline.lowercase()) {
            "recebido",
            "em análise",
            -> {
                binding.textViewTextoProcedimentoTimeline
                    .setText(R.string.autorizacao_pedido_recebido)
                binding.textViewPrestadorTimeline.visibility = View.GONE
            }
            "itens pendentes" -> {
                binding.textViewTextoProcedimentoTimeline.text = HtmlCompat.fromHtml(
                    "Anexe imagens <b>legíveis</b> das solicitações médicas para as quais deseja autorização.<font color='#ff0000'><b> Caso náo sejam anexados os documento em até 48 horas encerraremos o protocolo </b></font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.textViewPrestadorTimeline.visibility = View.GONE
            }
            "deferido" -> {
                // Builds an HTML fragment with the exam type, the authorization password and the
                // provider on separate lines. It is then rendered with HtmlCompat.
                val procedimento: String =
                    saavi.dsTipoExame + "<br/><b>Senha liberado: </b>" + saavi.senhaAutorizacao + " <br/><b>Prestador: </b>" + saavi.prestador
                binding.textViewTextoProcedimentoTimeline.text =
                    HtmlCompat.fromHtml(
                        procedimento,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                binding.textViewPrestadorTimeline.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        statusAutorizacoesAdapter = StatusAutorizacoesAdapter()
        binding.recyclerViewStatus.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewStatus.adapter = statusAutorizacoesAdapter
    }

    private fun initLayoutParams() {
        // Sets the window to full width and content height. The transparent background leaves only
        // the layout's own drawing visible.
        dialog?.let { dialog ->
            dialog.window!!.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
    }

    private fun downloadBoletoResponseSuccess(){
        // The directory creation and picker launch run off the main thread. Errors are shown by
        // switching back with runOnUiThread.
        val thread = Thread { salvarArquivo() }
        thread.start()
    }

    /**
     * Returns true once the picker is launched and false after showing the unexpected-error
     * dialog.
     */
    private fun salvarArquivo() = try {

        // The directory name and the suggested file name are both TERMO_INDEFERIMENTO.
        val uri = Uri.fromFile(SavePDF.createDir(requireContext(), TERMO_INDEFERIMENTO))
        createFile(uri, TERMO_INDEFERIMENTO)
        true
    } catch (e: Exception) {
        requireActivity().runOnUiThread {
            DialogErroInesperado(context)
        }
        false
    }

    private fun createFile(pickerInitialUri: Uri, filename: String) {
        val intent = SavePDF.createIntentFileCreator(filename, pickerInitialUri)
        // The picker's result is handled in onActivityResult, which does not read the 1002 request
        // code.
        startActivityForResult(intent, 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only acts when the picker returns an Intent. The document is written on the io scheduler
        // and alterDocument opens it on the main thread after that completes.
        data?.let { arquivo ->
            Completable.fromRunnable {
                // If the view model has no termoIndeferimentoBody, the !! throws inside the
                // Completable. That error reaches the subscribe error callback, which shows
                // DialogErroInesperado if the fragment still has a context.
                arquivo.data?.let { uri ->

                    SavePDF.alterDocument(
                        uri,
                        requireActivity(),
                        viewModel.termoIndeferimentoBody!!,
                        requireContext()
                    )

                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { context?.let { DialogErroInesperado(it) } })
        }
    }

    private fun renderDialogErroDownloadExame(){
        val dialog = dialogErroRede
        // A new DialogErroRede is built when none exists or the previous one is hidden, and its
        // callback dismisses this fragment. If one is already showing, show is called on it again.
        if(dialog == null || !dialog.isShowing){
            dialogErroRede = DialogErroRede(context) {
                dismiss()
            }
        } else{
            dialog.show()
        }

    }

    companion object {
        /**
         * This is public, so other code can refer to the same name used for the PDF directory and
         * file.
         */
        const val TERMO_INDEFERIMENTO = "TermoIndeferimento"
        private const val KEY_AUTHORIZATION = "KEY_AUTHORIZATION"

        fun newInstance(autorization: SolicitacaoAutorizacoesAdapterViewInterface): StatusTimelineDialogFragment {
            val bundle = Bundle()
            // Stored under the key that the lazy authorization property reads back.
            bundle.putParcelable(KEY_AUTHORIZATION, autorization)
            return StatusTimelineDialogFragment().also {
                it.arguments = bundle
            }
        }
    }
}
