/*
 * Collects the state, city, contact phone, e-mail and remarks that complete a new authorization
 * request, then sends them together with the user's stored images. onCreate subscribes to a
 * location view model, which supplies states and then the cities of the chosen state, and to the
 * authorization view model. onCreateView then builds the spinners, the phone mask and the
 * listeners, and requests the state list. Pressing the conclude button runs the state, city and
 * phone checks, which set flags, and then the e-mail check, whose success branch reads those flags
 * and starts the request. The request reads the user's ImageItem rows off the main thread, turns
 * them into ListaArquivo entries and posts an AutorizacaoSender. On 200, 400 or error, the app's
 * external files folder is deleted, and only a 200 opens the protocol screen.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.fragment.BaseFragment
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.network.Status
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.FragmentEnvioDocsInfoAdicionaisBinding
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoResponse
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoSender
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem
import br.com.norbeno.norbeno.modules.autorizacao.model.ListaArquivo
import br.com.norbeno.norbeno.modules.autorizacao.viewmodel.AutorizacaoViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Cidade
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse
import br.com.norbeno.norbeno.modules.consulta.model.Estado
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel

import com.github.rtoshiro.util.format.SimpleMaskFormatter
import com.github.rtoshiro.util.format.text.MaskTextWatcher

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * Built through newInstance. novaAutorizacao reads the NOVA_AUTORIZACAO argument again on every
 * access, so it is null when the fragment was created without that argument.
 */
class FragmentEnvioDocsInfoAdicionais : BaseFragment() {



    /**
     * Both are created in onCreate, before onCreateView registers the spinner listeners that write
     * descricao, codigo and nome into them. Because they are lateinit, any earlier access throws.
     */
    private lateinit var estado: Estado
    private lateinit var cidade: Cidade


    /**
     * Both adapters are created in onCreateView. Every use through !! therefore assumes the view
     * has been built, and onResume relies on this as well.
     */
    private var cidadesAdapter: ArrayAdapter<String>? = null
    private var estadosAdapter: ArrayAdapter<String>? = null

    /**
     * Assigned in onCreate. onCreate runs before onCreateView, so the safe call that requests
     * states at the end of onCreateView always finds it set.
     */
    private var localizacaoViewModel: LocalizacaoViewModel? = null

    //TABELA ESTADOS
    private var arrayListCodigosEstados: ArrayList<String>? = null

    //TABELA CIDADES
    private var arrayListDescricaoCidades: ArrayList<String>? = null

    /**
     * Hold the raw adapter text of the last spinner selection, placeholders included. The spinner
     * listeners write them, and validaEstado and validaCidade compare them with the placeholder
     * strings.
     */
    private var estadoSelecionado: String? = null
    private var cidadeSelecionado: String? = null

    /**
     * Set by validaEstado and validaCidade. checaEmailPattern reads them together with
     * checkValidaTelefone to decide whether to send, which is why validaCampos runs these checks
     * before the e-mail check.
     */
    private var checkValidaEstado: Boolean = false
    private var checkValidaCidade: Boolean = false

    /**
     * These copies are what generateAutorizacao sends: the state copy becomes cdUf and the city
     * copy becomes nmCidade. The validation methods overwrite them with the placeholder when no
     * real item was chosen.
     */
    private var estadoSelecionadoVerificado: String? = null
    private var cidadeSelecionadoVerificado: String? = null

    private var checkValidaTelefone: Boolean = false
    /**
     * Set to true only after checaEmailPattern has started a request.
     */
    private var checkValidaEmails: Boolean = false

    /**
     * solicitaAutorizacao writes pegaEmailDigitado from the visible e-mail field, and
     * generateAutorizacao sends it as dsEmail. codigoEstado holds the code of the selected state.
     * numeroProtocoloAutorizacao comes from a 200 response and is passed on to the next screen.
     */
    private var pegaEmailDigitado: String? = null
    private var codigoEstado: String? = null
    private var numeroProtocoloAutorizacao: String? = null

    /**
     * Opened in onCreate under the user_preferences name, in private mode.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Set in onCreateView. The e-mail and response handlers go through it, so they depend on the
     * view existing.
     */
    private lateinit var binding: FragmentEnvioDocsInfoAdicionaisBinding

    private val novaAutorizacao: Autorizacao?
        get() = arguments?.getSerializable("NOVA_AUTORIZACAO") as Autorizacao?
    private var imageItemList: List<ImageItem> = ArrayList()
    /**
     * Obtained in solicitaAutorizacao from the current context each time a request is started.
     */
    private lateinit var imageItemDatabase: ImageItemDatabase

    /**
     * AutorizacaoModule's factory builds AutorizacaoViewModel with its network. The instance is
     * scoped to this fragment.
     */
    private val autorizacaoViewModel by viewModels<AutorizacaoViewModel>(factoryProducer = AutorizacaoViewModelFactoryProvider)

    /**
     * Rebuilt from imageItemList on every request and handed to AutorizacaoSender.listaArquivos.
     */
    var listaDeArquivos: MutableList<ListaArquivo> = ArrayList()


    /**
     * Spinners start disabled and are enabled only once their list arrives (see the response
     * handlers). The state request is issued last, after all listeners and adapters exist, so its
     * results find everything in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            FragmentEnvioDocsInfoAdicionaisBinding.inflate(inflater, container, false)

        binding.spinnerEscolhaEstado.isEnabled = false
        binding.spinnerEscolhaCidade.isEnabled = false

        // The same platform dropdown layout serves both as the closed spinner row and as each
        // dropdown row.
        estadosAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)

        cidadesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)


        estadosAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        cidadesAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


        // For example, typing the digits 11987654321 displays as (11)98765-4321, which is 14
        // characters, the length validaCampoTelefone requires.
        val mask = SimpleMaskFormatter(PHONE_MASK)

        val maskedTelefone = MaskTextWatcher(binding.telefoneContato, mask)


        // This only registers the back button's click listener. It reads binding, so it must run
        // after inflation.
        onBackClickPressed()

        binding.telefoneContato.addTextChangedListener(maskedTelefone)


        binding.spinnerEscolhaEstado.adapter = estadosAdapter
        binding.spinnerEscolhaEstado.visibility = View.VISIBLE
        // processEstadosExamesResponse fills the titles and arrayListCodigosEstados in the same
        // order, with the placeholder and NA both at position 0. The selected position therefore
        // indexes both lists.
        binding.spinnerEscolhaEstado.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, l: Long) {
                estado.descricao = parent.adapter.getItem(position).toString()
                estadoSelecionado = parent.adapter.getItem(position).toString()
                estadoSelecionadoVerificado = estadoSelecionado
                codigoEstado = arrayListCodigosEstados!![binding.spinnerEscolhaEstado.selectedItemPosition]
                estado.codigo = codigoEstado
                // A real state triggers a request for its cities and, in the meantime, reduces the
                // city list to the placeholder alone. The NA placeholder resets the list the same
                // way without making a request.
                if (!NA.equals(codigoEstado)) {
                    localizacaoViewModel!!.getCidadesExameFromNetwork(codigoEstado)
                    cidadesAdapter!!.clear()
                    arrayListDescricaoCidades = ArrayList()
                    arrayListDescricaoCidades!!.add(ESCOLHA_A_CIDADE)
                    cidadesAdapter!!.addAll(arrayListDescricaoCidades!!)
                    cidadesAdapter!!.notifyDataSetChanged()
                }else {
                    cidadesAdapter!!.clear()
                    arrayListDescricaoCidades = ArrayList()
                    arrayListDescricaoCidades!!.add(ESCOLHA_A_CIDADE)
                    cidadesAdapter!!.addAll(arrayListDescricaoCidades!!)
                    cidadesAdapter!!.notifyDataSetChanged()
                    requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaCidade)!!.adapter = cidadesAdapter
                }
            }

            // Only sets the prompt text. The stored selection fields keep their previous values.
            override fun onNothingSelected(arg0: AdapterView<*>?) {
                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaEstado)!!.prompt = ESCOLHA_O_ESTADO
            }
        }

        binding.spinnerEscolhaCidade.adapter = cidadesAdapter
        binding.spinnerEscolhaCidade.visibility = View.VISIBLE
        binding.spinnerEscolhaCidade.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            // view is null when the state's listener has just handed this spinner its adapter again
            // (its rows are not laid out yet); only the adapter's item is read.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Writes the chosen name into both cidade and cidadeSelecionado, placeholder
                // included. validaCidade later rejects the placeholder.
                cidade.nome = adapterView.adapter.getItem(position).toString()
                cidadeSelecionado = adapterView.adapter.getItem(position).toString()

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }




         //permite scrollar o layout sem afetar o scroll do EditText
        binding.observacoesAdicionaisCaptura.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK drops the pointer-index bits before comparing. Returning false leaves
            // the touch to the EditText itself, so it still scrolls and places the cursor.
            if (motionEvent.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }


        // Validation and sending both hang off this button: validaCampos ends in the e-mail check,
        // which sends only when every flag is true.
        binding.buttonConcluirSolicitacaoAutorizacao.setOnClickListener {
            validaCampos()
        }

        localizacaoViewModel?.getEstadosExameFromNetwork()


        return binding.root
    }


    /**
     * Checks the blue set first, then orange, then red, and handles only the first visible one. If
     * no set is visible, only a toast is shown and nothing is sent.
     */
    private fun validaEmails() {
        if (requireView().findViewById<EditText>(R.id.digiteEmailCapturaAzul)!!.visibility == View.VISIBLE)
        {
            verificaEmailAzulVazio()
        } else if(requireView().findViewById<EditText>(R.id.digiteEmailCapturaLaranja)!!.visibility == View.VISIBLE)
        {
            verificaEmailLaranjaVazio()
        }else if(requireView().findViewById<EditText>(R.id.digiteEmailCapturaVermelho)!!.visibility == View.VISIBLE)
        {
            verificaEmailVermelhoVazio()
        }else {
            Toast.makeText(
                context,
                "Erro nos emails informados, corrija os dados e tente novamente.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onBackClickPressed() {
        binding.btnVoltarAutorizacaoSolicitadaFragment.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers use the fragment itself as lifecycle owner. LiveData delivers only once
        // the owner is at least STARTED, so the response to the request at the end of onCreateView
        // reaches the requireView() calls after onCreateView has run.
        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel::class.java)
        localizacaoViewModel!!.estadosExameObservable()
                .observe(this) { response ->
                    processEstadosExamesResponse(
                        response
                    )
                }

        localizacaoViewModel!!.cidadesExameObservable()
                .observe(this) { response ->
                    processCidadeExameResponse(
                        response
                    )
                }

        autorizacaoViewModel.autorizacaoObservable().observe(this) { response ->
            processEnvioSolicitarAutorizacaoResponse(response)
        }

        // Created here rather than in onCreateView so the spinner listeners registered there
        // always find them. They belong to the fragment instance, so they survive view re-creation
        // after returning from the back stack.
        estado = Estado()
        cidade = Cidade()

        preferences = requireActivity().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)


    }

    /**
     * LOADING and ERROR both keep the state spinner disabled. ERROR only logs, so the spinner
     * stays unusable until another response arrives.
     */
    private fun processEstadosExamesResponse(response: Response<*>) {
        when (response.status) {
            Status.LOADING -> {
                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaEstado)!!.isEnabled = false
            }
            Status.SUCCESS -> {
                // For example, two states from the server give titles [Escolha o estado, A, B] and
                // codes [NA, codeA, codeB]; spinner position 2 then maps to codeB.
                val estados = (response.data as EstadosResponse).estados
                var estadosList = ArrayList<String>()
                arrayListCodigosEstados = ArrayList()
                estadosList.add(ESCOLHA_O_ESTADO)
                arrayListCodigosEstados!!.add(NA)
                for (estado in estados) {
                    val title = estado.descricao
                    estadosList.add(Mask.toTitleCase(title))
                    arrayListCodigosEstados!!.add(estado.codigo)
                }
                estadosAdapter!!.addAll(estadosList)
                estadosAdapter!!.notifyDataSetChanged()
                // Resizing happens after the items are added, because the popup height is computed
                // from the adapter count.
                configurarTamanhoSpinnerDialog(view?.findViewById<Spinner>(R.id.spinnerEscolhaEstado))
                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaEstado)!!.isEnabled = true

            }
            Status.ERROR -> {

                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaEstado)!!.isEnabled = false
                Log.d("ERROR-RESPONSE", response.error.toString())
            }
            else -> {
            }
        }
    }


    /**
     * Same flow as the state handler, but for the city spinner, which the state listener fills
     * with the placeholder while this request is pending.
     */
    private fun processCidadeExameResponse(response: Response<*>) {
        when (response.status) {
            Status.LOADING -> {
                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaCidade)!!.isEnabled = false
            }
            Status.SUCCESS -> {
                // The city response carries Cidade objects; only their names are listed.
                val cidades = (response.data as CidadesResponse).cidades.map { it.nome }

                arrayListDescricaoCidades = ArrayList()
                arrayListDescricaoCidades!!.add(ESCOLHA_A_CIDADE)

                for (cidade in cidades) {
                    arrayListDescricaoCidades!!.add(
                        Mask.toTitleCase(
                            cidade
                        )
                    )

                }


                // Clearing first replaces the placeholder-only list installed by the state
                // listener, so the placeholder appears exactly once, at position 0.
                cidadesAdapter!!.clear()
                cidadesAdapter!!.addAll(arrayListDescricaoCidades!!)
                cidadesAdapter!!.notifyDataSetChanged()

                configurarTamanhoSpinnerDialog(view?.findViewById<Spinner>(R.id.spinnerEscolhaCidade))
                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaCidade)!!.isEnabled = true
            }
            Status.ERROR -> {

                requireView().findViewById<CustomSpinner>(R.id.spinnerEscolhaCidade)!!.isEnabled = false
                Log.d("ERROR-RESPONSE", response.error.toString())
            }
            else -> {
            }
        }
    }






    /**
     * Only three cases are acted on: SUCCESS with code 200, SUCCESS with code 400, and ERROR. Any
     * other status, or SUCCESS with another code, leaves the screen unchanged.
     */
    private fun processEnvioSolicitarAutorizacaoResponse(response: Response<*>) {

        when (response.status) {
            Status.SUCCESS -> {

                // The protocol is read first because the next screen receives it as an argument.
                // The images folder is then deleted before navigation.
                if (response.code == 200) {
                    numeroProtocoloAutorizacao =
                        (response.data as AutorizacaoResponse).protocolo
                    removerArquivos(pegaFileDasImagens())
                    chamaFragmentAutorizacaoSolicitadaFragment()
                } else if (response.code == 400) {
                    Toast.makeText(
                        context,
                        ERRO_NA_SOLICITACAO,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Brings the conclude button back and hides
                    // buttonEnviarInformacoesAdicionais2, which solicitaAutorizacao showed, so the
                    // user can press conclude again.
                    binding.buttonConcluirSolicitacaoAutorizacao.visibility = View.VISIBLE
                    binding.buttonEnviarInformacoesAdicionais2.visibility = View.INVISIBLE
                    // The folder is deleted even on failure. A retry still works, because the file
                    // list is rebuilt from the encoded_image values in the database rows, not from
                    // these files.
                    removerArquivos(pegaFileDasImagens())
                }
            }
            Status.ERROR -> {
                Toast.makeText(
                    context,
                    ERRO_NA_SOLICITACAO,
                    Toast.LENGTH_SHORT
                ).show()
                binding.buttonConcluirSolicitacaoAutorizacao.visibility = View.VISIBLE
                binding.buttonEnviarInformacoesAdicionais2.visibility = View.INVISIBLE
                removerArquivos(pegaFileDasImagens())
            }
            else -> {
            }
        }
    }




    /**
     * A resume adds a "Escolha a cidade" entry to the city adapter only when it is empty.
     */
    override fun onResume() {
        super.onResume()
        if (cidadesAdapter!!.count == 0) {
            arrayListDescricaoCidades = ArrayList()
            arrayListDescricaoCidades!!.add(ESCOLHA_A_CIDADE)
            cidadesAdapter!!.addAll(arrayListDescricaoCidades!!)
            cidadesAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * The order matters: the three checks that set flags run before validaEmails, since only the
     * success branch of checaEmailPattern reads the flags and starts the request. Each failing
     * check shows its own toast, so several toasts can stack on one press.
     */
    fun validaCampos(){
        validaEstado()
        validaCidade()
        validaCampoTelefone()
        validaEmails()
    }


    /**
     * Runs in two parts. The synchronous tail stores the visible e-mail in pegaEmailDigitado,
     * while the database read finishes later. observeOn(mainThread) posts the completion, so
     * doOnComplete, and generateAutorizacao with it, runs only after this method has returned and
     * the e-mail has been set.
     */
    fun solicitaAutorizacao() {


        imageItemDatabase = ImageItemDatabase.getDatabase(context)
        // The DAO query runs on the io scheduler and fills imageItemList. The completion block
        // then reads that list on the main thread.
        Completable.fromRunnable {
            val ImageItemDao = imageItemDatabase.ImageItemDao()
            imageItemList = ImageItemDao.getByUser(novaAutorizacao?.cdUsuario)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    listaDeArquivos = ArrayList()
                    for (i in imageItemList.indices) {
                        val arquivo = ListaArquivo()
                        // For example, the path /files/MI_42.jpg gives nmArquivo MI_42 (from the
                        // first MI_ up to the first .jpg) and extensaoArquivo jpg (from the first
                        // j in the whole path onward). Paths without .jpg get the fixed name
                        // nomeDefault with extension jpg.
                        if (imageItemList[i].path!!.contains(".jpg")) {
                            // If a path contains .jpg but no MI_, indexOf returns -1 and substring
                            // throws. An exception thrown inside doOnComplete is passed to
                            // doOnError and then to the subscribe error callback, so no request is
                            // sent.
                            val nomeFoto = imageItemList[i].path!!.substring(imageItemList[i].path!!.indexOf("MI_"), imageItemList[i].path!!.indexOf(".jpg"))
                            val extensaoArquivo = imageItemList[i].path!!.substring(imageItemList[i].path!!.indexOf("j"))
                            arquivo.nmArquivo = nomeFoto
                            arquivo.extensaoArquivo = extensaoArquivo

                        } else {
                            arquivo.nmArquivo = "nomeDefault"
                            arquivo.extensaoArquivo = "jpg"
                        }
                        arquivo.arquivoBase64 = imageItemList[i].encoded_image
                        // listaDeArquivos is a field that is replaced before this loop, so each run
                        // of this block holds only the user's current images.
                        listaDeArquivos.add(arquivo)
                    }
                    // Sending starts here, once the file list is complete. The buttons then swap,
                    // hiding the conclude button while the request is out.
                    generateAutorizacao()
                    binding.buttonEnviarInformacoesAdicionais2.visibility = View.VISIBLE
                    binding.buttonConcluirSolicitacaoAutorizacao.visibility = View.INVISIBLE
                }
                .doOnError { DialogErroInesperado(context) }
                .subscribe({}, { Log.e("ERROR-RESPONSE", it.toString()) })

        val body: MutableList<String?> = ArrayList()
        body.add(novaAutorizacao?.nomeBeneficiario)
        body.add(novaAutorizacao?.setor)
        body.add(estadoSelecionado)
        body.add(cidadeSelecionado)

        // The first visible e-mail field, checked blue, then orange, otherwise red, supplies
        // pegaEmailDigitado. When this runs from checaEmailPattern, that field is the blue one it
        // has just filled.
        if (requireView().findViewById<EditText>(R.id.digiteEmailCapturaAzul)!!.visibility == View.VISIBLE) {
            body.add(requireView().findViewById<EditText>(R.id.digiteEmailCapturaAzul)!!.text.toString())
            pegaEmailDigitado = requireView().findViewById<EditText>(R.id.digiteEmailCapturaAzul)!!.text.toString()
            body.add(requireView().findViewById<EditText>(R.id.observacoesAdicionaisCaptura)!!.text.toString())


        }else if(requireView().findViewById<EditText>(R.id.digiteEmailCapturaLaranja)!!.visibility == View.VISIBLE){
            body.add(requireView().findViewById<EditText>(R.id.digiteEmailCapturaLaranja)!!.text.toString())
            pegaEmailDigitado = requireView().findViewById<EditText>(R.id.digiteEmailCapturaLaranja)!!.text.toString()
            body.add(requireView().findViewById<EditText>(R.id.observacoesAdicionaisCaptura)!!.text.toString())


        }else{
            body.add(requireView().findViewById<EditText>(R.id.digiteEmailCapturaVermelho)!!.text.toString())
            pegaEmailDigitado = requireView().findViewById<EditText>(R.id.digiteEmailCapturaVermelho)!!.text.toString()
            body.add(requireView().findViewById<EditText>(R.id.observacoesAdicionaisCaptura)!!.text.toString())

        }


        for (item in body){
            println(item)}
    }


    /**
     * The length is read from the masked text, so 14 characters means the full (NN)NNNNN-NNNN
     * form. Ten digits display as (11)98765-432, which is 13 characters and is rejected.
     */
    fun validaCampoTelefone(){

        checkValidaTelefone = false
        if(requireView().findViewById<EditText>(R.id.telefoneContato)!!.text.toString().isEmpty()){
            requireView().findViewById<EditText>(R.id.telefoneContato)!!.error = "Informe Telefone com DDD"
            Toast.makeText(context, "Você não preencheu os dados por completo. É necessário informar telefone.", Toast.LENGTH_SHORT).show()
        }else if (requireView().findViewById<EditText>(R.id.telefoneContato)!!.length() < 14 ){
            requireView().findViewById<EditText>(R.id.telefoneContato)!!.error = "Informe Telefone com DDD"
            Toast.makeText(context, "O número que você digitou não é válido. Por favor, digite corretamente.", Toast.LENGTH_SHORT).show()
        }
        else {
            // This flag is set only on success. Each check clears it first, so a failed check
            // leaves it false.
            checkValidaTelefone = true
        }
    }

    /**
     * Builds the request from the verified state and city copies, the e-mail captured in
     * solicitaAutorizacao, the remarks text and the file list. The phone loses its parentheses and
     * dash, so (11)98765-4321 is sent as 11987654321.
     */
    private fun generateAutorizacao() {

        val autorizacaoSender = AutorizacaoSender()

        autorizacaoSender.cdPontoEntrada = "1"
        // transformaEstadoEmUf receives the title-cased description shown in the spinner, not the
        // code kept in codigoEstado. The !! throws if the copy is null.
        autorizacaoSender.cdUf = autorizacaoViewModel.transformaEstadoEmUf(estadoSelecionadoVerificado!!)
        autorizacaoSender.cdUsuario = novaAutorizacao?.cdUsuario
        autorizacaoSender.dsEmail = pegaEmailDigitado
        autorizacaoSender.dsPrestador = binding.observacoesAdicionaisCaptura.getText().toString()
        autorizacaoSender.listaArquivos = listaDeArquivos
        autorizacaoSender.nuFone = binding.telefoneContato.getText().toString().replace("(", "").replace(")", "").replace("-", "")
        autorizacaoSender.nmCidade = cidadeSelecionadoVerificado
        autorizacaoViewModel.marcarNovaAutorizacaoFromNetwork(autorizacaoSender)
    }

    /**
     * Reads estadoSelecionadoVerificado, which the state listener keeps equal to the selection.
     * The comparison ignores case. On success the current selection is copied over it.
     */
    fun validaEstado(){

        if(ESCOLHA_O_ESTADO.equals(estadoSelecionadoVerificado, ignoreCase = true)){
            Toast.makeText(context, INFORMAR_ESTADO_CIDADE, Toast.LENGTH_SHORT).show()
            estadoSelecionadoVerificado = ESCOLHA_O_ESTADO
            checkValidaEstado = false
        }else{
            estadoSelecionadoVerificado = estadoSelecionado
            checkValidaEstado = true
        }
    }

    /**
     * Unlike validaEstado, this tests cidadeSelecionado itself. A null selection does not equal
     * the placeholder, so it counts as valid.
     */
    fun validaCidade(){

        if(ESCOLHA_A_CIDADE.equals(cidadeSelecionado, ignoreCase = true)){
            Toast.makeText(context, INFORMAR_ESTADO_CIDADE, Toast.LENGTH_SHORT).show()
            cidadeSelecionadoVerificado = ESCOLHA_A_CIDADE
            checkValidaCidade = false
        }else{
            cidadeSelecionadoVerificado = cidadeSelecionado
            checkValidaCidade = true
        }
    }

    /**
     * Replaces the whole frameFragments container and adds the transaction to the back stack, so
     * back returns here. The four animations are, in order, enter, exit, pop-enter and pop-exit.
     */
    private fun chamaFragmentAutorizacaoSolicitadaFragment() {
        var fragmentAutorizacao: Fragment = AutorizacaoSolicitadaFragment()
        val fragmentManager = requireActivity().supportFragmentManager
        var mBundle = Bundle()
        mBundle.putString("numeroProtocoloAutorizacao", numeroProtocoloAutorizacao)
        fragmentAutorizacao.arguments = mBundle
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right
                )
                .replace(R.id.frameFragments, fragmentAutorizacao)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Reaches the platform Spinner's private mPopup field by reflection. More than 5 items fixes
     * the popup at 250dp; otherwise it gets 50dp per item, so 4 items give 200dp and 5 give 250dp,
     * and both branches meet at 250dp. Any caught failure, such as a missing field or a popup that
     * is not a ListPopupWindow, leaves the default height.
     */
    private fun configurarTamanhoSpinnerDialog(spinner: Spinner?) {
        val countSpinners = spinner!!.adapter.count
        try {
            if (countSpinners > 5) {
                val popup = Spinner::class.java.getDeclaredField("mPopup")
                popup.isAccessible = true
                val popupWindow = popup[spinner] as ListPopupWindow
                val oldPopupHeight = popupWindow.height
                popupWindow.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        250f, resources.displayMetrics
                ).toInt()
            } else {
                val popup = Spinner::class.java.getDeclaredField("mPopup")
                popup.isAccessible = true
                val popupWindow = popup[spinner] as ListPopupWindow
                val oldPopupHeight = popupWindow.height
                val spinnerModal = 50
                val dinamycSpinnerModal = spinnerModal * spinner.adapter.count
                popupWindow.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dinamycSpinnerModal.toFloat(), resources.displayMetrics
                ).toInt()
            }
        } catch (ex: NoClassDefFoundError) {
            // ignore
        } catch (ex: ClassCastException) {
            // ignore
        } catch (ex: NoSuchFieldException) {
            // ignore
        } catch (ex: IllegalAccessException) {
            // ignore
        }
    }


    /**
     * If either blue field is empty, the orange set and its warning views are shown and
     * makeEmailLabelInvisible hides blue and red; nothing is sent on this press. If both are
     * filled, the equality check runs.
     */
    fun verificaEmailAzulVazio(){


        if(requireView().findViewById<EditText>(R.id.digiteEmailCapturaAzul)!!.length() == 0 ||
                requireView().findViewById<EditText>(R.id.repitaEmailCapturaAzul)!!.length() == 0)
        {
            Log.i("emails","emails vazios azuis")
            requireView().findViewById<EditText>(R.id.repitaEmail3)!!.visibility = View.VISIBLE
            binding.textView109.visibility = View.VISIBLE
            binding.imageView50.visibility = View.VISIBLE
            binding.textViewLabelDigiteEmailLaranja.visibility = View.VISIBLE
            binding.textViewLabelRepitaEmailLaranja.visibility = View.VISIBLE
            binding.digiteEmailCapturaLaranja.visibility = View.VISIBLE
            binding.repitaEmailCapturaLaranja.visibility = View.VISIBLE
            makeEmailLabelInvisible()
        }else{
            Log.i("emails","emails nao sao iguais - invalidos azul")
            verificaSeEmailSaoIguais(
                requireView().findViewById<EditText>(R.id.digiteEmailCapturaAzul)!!,
                requireView().findViewById<EditText>(R.id.repitaEmailCapturaAzul)!!
            )}


    }

    /**
     * Acts only while one of the orange fields is visible. Trimming with it <= ' ' removes spaces
     * and control characters, so a field holding only blanks counts as empty.
     */
    fun verificaEmailLaranjaVazio(){

        if (binding.digiteEmailCapturaLaranja.visibility == View.VISIBLE || binding.repitaEmailCapturaLaranja.visibility == View.VISIBLE)
        {

            if(binding.digiteEmailCapturaLaranja.text.toString().trim { it <= ' ' }.isEmpty() || binding.repitaEmailCapturaLaranja.text.toString().trim { it <= ' ' }.isEmpty()){
                binding.repitaEmail3.visibility = View.VISIBLE
                binding.textView109.visibility = View.VISIBLE
                binding.imageView50.visibility = View.VISIBLE
                binding.textViewLabelDigiteEmailLaranja.visibility = View.VISIBLE
                binding.textViewLabelRepitaEmailLaranja.visibility = View.VISIBLE
                binding.digiteEmailCapturaLaranja.visibility = View.VISIBLE
                binding.repitaEmailCapturaLaranja.visibility = View.VISIBLE
                makeEmailLabelInvisible()
            }else{
                verificaSeEmailSaoIguais(
                    requireView().findViewById<EditText>(R.id.digiteEmailCapturaLaranja)!!,
                    requireView().findViewById<EditText>(R.id.repitaEmailCapturaLaranja)!!
                )
            }
        }
    }


    /**
     * Same shape as the orange check, but for the red fields. A blank field here falls back to the
     * orange set, not to red.
     */
    fun verificaEmailVermelhoVazio(){


        if(requireView().findViewById<EditText>(R.id.digiteEmailCapturaVermelho)!!.visibility == View.VISIBLE || requireView().findViewById<EditText>(R.id.repitaEmailCapturaVermelho)!!.visibility == View.VISIBLE)
        {
            if(binding.digiteEmailCapturaVermelho.text.toString().trim { it <= ' ' }.isEmpty() || binding.repitaEmailCapturaVermelho.text.toString().trim { it <= ' ' }.isEmpty()){
                binding.repitaEmail3.visibility = View.VISIBLE
                binding.textView109.visibility = View.VISIBLE
                binding.imageView50.visibility = View.VISIBLE
                binding.textViewLabelDigiteEmailLaranja.visibility = View.VISIBLE
                binding.textViewLabelRepitaEmailLaranja.visibility = View.VISIBLE
                binding.digiteEmailCapturaLaranja.visibility = View.VISIBLE
                binding.repitaEmailCapturaLaranja.visibility = View.VISIBLE
                makeEmailLabelInvisible()
            }else{
                verificaSeEmailSaoIguais(
                        requireView().findViewById<EditText>(R.id.digiteEmailCapturaVermelho)!!,
                        requireView().findViewById<EditText>(R.id.repitaEmailCapturaVermelho)!!
                )
            }

        }
    }


    fun verificaSeEmailSaoIguais(digiteEmail: EditText, repitaEmail: EditText){


        if(digiteEmail.text.toString().trim { it <= ' ' }.equals(repitaEmail.text.toString().trim { it <= ' ' }, ignoreCase = false)){

            checaEmailPattern(digiteEmail, repitaEmail)


        }else{
            // On a mismatch, the other fields are hidden first (the orange ones too, or the
            // next check would read them again), then the red fields show the trimmed values.
            makeEmailLabelInvisible()
            binding.digiteEmailCapturaLaranja.visibility = View.INVISIBLE
            binding.repitaEmailCapturaLaranja.visibility = View.INVISIBLE
            binding.textViewLabelDigiteEmailLaranja.visibility = View.INVISIBLE
            binding.textViewLabelRepitaEmailLaranja.visibility = View.INVISIBLE
            binding.repitaEmail3.visibility = View.INVISIBLE
            binding.textView109.visibility = View.INVISIBLE
            binding.imageView50.visibility = View.INVISIBLE
            binding.repitaEmail2.visibility = View.VISIBLE
            binding.textView100.visibility = View.VISIBLE
            binding.imageView49.visibility = View.VISIBLE
            binding.digiteEmailCapturaVermelho.setText(digiteEmail.text.toString().trim { it <= ' ' })
            binding.digiteEmailCapturaVermelho.visibility = View.VISIBLE
            binding.repitaEmailCapturaVermelho.setText(repitaEmail.text.toString().trim { it <= ' ' })
            binding.repitaEmailCapturaVermelho.visibility = View.VISIBLE
            binding.textViewLabelRepitaEmailVermelho.visibility = View.VISIBLE
            binding.textViewLabelDigiteEmailVermelho.visibility = View.VISIBLE
        }


    }

    /**
     * Hides the blue and red fields, their labels and the red warning views. The orange set and
     * its warning views are left for the caller to set.
     */
    private fun makeEmailLabelInvisible() {
        binding.repitaEmail2.visibility = View.INVISIBLE
        binding.textView100.visibility = View.INVISIBLE
        binding.imageView49.visibility = View.INVISIBLE
        binding.digiteEmailCapturaAzul.visibility = View.INVISIBLE
        binding.repitaEmailCapturaAzul.visibility = View.INVISIBLE
        binding.digiteEmailCapturaVermelho.visibility = View.INVISIBLE
        binding.repitaEmailCapturaVermelho.visibility = View.INVISIBLE
        binding.textViewLabelDigiteEmail.visibility = View.INVISIBLE
        binding.textViewLabelRepitaEmail.visibility = View.INVISIBLE
        binding.textViewLabelDigiteEmailVermelho.visibility = View.INVISIBLE
        binding.textViewLabelRepitaEmailVermelho.visibility = View.INVISIBLE
    }

    fun checaEmailPattern(email: EditText, repeteEmail: EditText){

        val digiteEmail = email.text.toString().trim { it <= ' ' }
        val repitaEmail = repeteEmail.text.toString().trim { it <= ' ' }

        val emailPattern = Regex(EMAIL_PATTERN)



        if (emailPattern.matches(digiteEmail) && repitaEmail.equals(digiteEmail)){

            binding.digiteEmailCapturaLaranja.visibility = View.INVISIBLE
            binding.repitaEmailCapturaLaranja.visibility = View.INVISIBLE

            binding.digiteEmailCapturaAzul.visibility = View.VISIBLE
            binding.digiteEmailCapturaAzul.setText(digiteEmail)

            binding.repitaEmailCapturaAzul.setText(repitaEmail)
            binding.repitaEmailCapturaAzul.visibility = View.VISIBLE
            binding.repitaEmailCapturaAzul.visibility = View.VISIBLE

            repeteEmail.setText(repitaEmail)



            binding.repitaEmail2.visibility = View.INVISIBLE
            binding.textView100.visibility = View.INVISIBLE
            binding.imageView49.visibility = View.INVISIBLE
            binding.textViewLabelDigiteEmailLaranja.visibility = View.INVISIBLE
            binding.textViewLabelRepitaEmailLaranja.visibility = View.INVISIBLE

            binding.textViewLabelDigiteEmail.visibility = View.VISIBLE
            binding.textViewLabelRepitaEmail.visibility = View.VISIBLE

            binding.repitaEmail3.visibility = View.INVISIBLE
            binding.textView109.visibility = View.INVISIBLE
            binding.imageView50.visibility = View.INVISIBLE

            // The request starts only when state, city and phone all passed. If state and city
            // pass but the phone does not, neither branch changes the button.
            if (checkValidaEstado &&
                checkValidaCidade){
                if (checkValidaTelefone){
                    binding.buttonEnviarInformacoesAdicionais2.visibility = View.VISIBLE
                    solicitaAutorizacao()
                    checkValidaEmails = true
                }

            }else{
                binding.buttonEnviarInformacoesAdicionais2.visibility = View.INVISIBLE
            }


        }else{
            // An address that fails the pattern is only logged. No toast or field change follows,
            // and the fields stay as they were.
            Log.i("email", " email invalido")
        }

    }

    // Retorna a pasta do caminho em disco do File
    fun pegaFileDasImagens():File{
        // Joins the external storage root with the app-specific files folder. removerArquivos
        // deletes this whole folder after a response.
        return File(Environment.getExternalStorageDirectory().toString() + "/Android/data/br.com.norbeno.norbeno/files/")
    }

    /**
     * Deletes depth-first, removing children before their directory, because File.delete fails on
     * a directory that still has entries. Failures go unreported, since the boolean results are
     * ignored.
     */
    fun removerArquivos(f: File) {
        if (f.isDirectory) {
            for (c in f.listFiles()!!) removerArquivos(c)
        }
        f.delete()
    }


    fun callBroadCast() {
        // From API 14 upward, MediaScannerConnection scans the external storage root and the
        // callback logs each scanned path and its uri.
        if (Build.VERSION.SDK_INT >= 14) {
            Log.e("-->", " >= 14")
            MediaScannerConnection.scanFile(
                context, arrayOf(
                    Environment.getExternalStorageDirectory().toString()
                ),
                null
            ) { path, uri ->
                Log.e("ExternalStorage", "Scanned $path:")
                Log.e("ExternalStorage", "-> uri=$uri")
            }
        } else {
            Log.e("-->", " < 14")
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())
                )
            )
        }
    }

    private fun sendBroadcast(intent: Intent) {
        sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_MOUNTED,
                Uri.parse("file://" + Environment.getExternalStorageDirectory())
            )
        )
    }



    companion object {

        /**
         * NA is the code paired with the state placeholder in arrayListCodigosEstados. The two
         * Escolha texts are the placeholders the validation methods compare against, ignoring
         * case.
         */
        private const val NA = "NA"
        private const val ESCOLHA_O_ESTADO = "Escolha o estado"
        private const val ESCOLHA_A_CIDADE = "Escolha a cidade"
        private const val INFORMAR_ESTADO_CIDADE = "Você não escolheu estado ou cidade. É necessário informar estado e cidade."
        /**
         * One or more dots may separate domain labels, and each label allows only lowercase
         * letters.
         */
        private const val EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+(\\.+[a-z]+)+"
        private const val ERRO_NA_SOLICITACAO = "Erro na solicitação, tente novamente."
        private const val USER_PREFERENCES = "user_preferences"
        /**
         * In SimpleMaskFormatter, N stands for a digit; the parentheses and dash are inserted as
         * typed.
         */
        private const val PHONE_MASK = "(NN)NNNNN-NNNN"
        private const val NOME_BENEFICIARIO = "nomeBeneficiario"

        /**
         * Stores the Autorizacao under NOVA_AUTORIZACAO, the key the novaAutorizacao getter reads
         * back with getSerializable, and the name under the nomeBeneficiario key.
         */
        fun newInstance(novaAutorizacao: Autorizacao, nomeBeneficiario: String): FragmentEnvioDocsInfoAdicionais {
            val args = bundleOf(
                "NOVA_AUTORIZACAO" to novaAutorizacao,
                NOME_BENEFICIARIO to nomeBeneficiario)
            val fragmentEnvioDocsInfoAdicionais = FragmentEnvioDocsInfoAdicionais()
            fragmentEnvioDocsInfoAdicionais.arguments = args
            return fragmentEnvioDocsInfoAdicionais
        }


    }




}
