/*
 * Shows a beneficiary's authorization history, filtered by a year spinner and a month spinner. On
 * view creation it asks the view model for the available month/year filters, and when filtroMes
 * emits, configureAdapters builds both spinners and their listeners. Choosing a year makes
 * configSpinnerMes rebuild the month list and select a month, and that selection requests the
 * history for that month. The historicoMinhasAutorizacoes observer then fills autorizacoList and
 * the RecyclerView, or shows an empty-period message. The months list is shared state: month
 * spinner positions index into it, so it has to match the month adapter's contents.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.fragment.BaseFragment
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.FragmentHistoricoAutorizacaoBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed
import br.com.norbeno.norbeno.modules.minhasautorizacoes.HistoricoAutorizacaoModule
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.Authorization
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseFiltroMesAno
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters.HistoricoAutorizacoesAdapter
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.HistoricoAutorizacaoViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoricoAutorizacoesFragment : BaseFragment(), IOnBackPressed {
    private var binding: FragmentHistoricoAutorizacaoBinding? = null
    private var mesAdapter: ArrayAdapter<String>? = null
    private var rootView: View? = null
    private var historicoAutorizacoesAdapter: HistoricoAutorizacoesAdapter? = null
    /**
     * Entry-point code sent unchanged with both the filter request and every history request.
     */
    private val cdPontoEntrada = "1"
    /**
     * The adapter is given this same list instance, so clearing and refilling it changes what an
     * existing adapter shows.
     */
    internal val autorizacoList: MutableList<Authorization> = mutableListOf()
    /**
     * Holds only the entries of the selected year, in month-spinner order, so a month spinner
     * position is an index into it.
     */
    private var months: MutableList<ResponseFiltroMesAno> = mutableListOf()
    private var autorizacoes: ResponseHistoricoMinhasAutorizacoes? = null

    private val viewModel: HistoricoAutorizacaoViewModel by viewModels(factoryProducer = {
        HistoricoAutorizacaoModule.viewModelFactory()
    })

    /**
     * Read from the arguments on every access; when it is null, neither the filter request nor any
     * history request is made.
     */
    private val beneficiario: Beneficiario? get() =
        arguments?.getSerializable("beneficiario") as Beneficiario?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoricoAutorizacaoBinding.inflate(inflater, container, false)
        // Inflated apart from the binding, and only its context is used, for the spinner adapters.
        rootView = inflater.inflate(R.layout.fragment_historico_autorizacao, container, false)
        // The toolbar lives in the activity, and the safe call skips the colouring when it is
        // absent.
        requireActivity().findViewById<View>(R.id.toolbar)?.setBackgroundColor(0xFF006EB7.toInt())

        // Without a beneficiary, filtroMes never emits and the spinners keep no adapters.
        beneficiario?.let {
            viewModel.getFiltroMesAno(it.cdUsuarioC, cdPontoEntrada)
        }
        // Runs for each history response, hiding the progress bar that getHistoricoAutorizacoes
        // showed.
        viewModel.historicoMinhasAutorizacoes.observe(viewLifecycleOwner) { response ->
            binding!!.progressBarHistAutorizacao.visibility = View.GONE
            autorizacoes = response
            Log.d("Log", "Log: ${autorizacoes?.solicitacoesAutorizacao}")
            // Cleared once, so after the loop it holds the authorizations of every entry in
            // solicitacoesAutorizacao.
            autorizacoList.clear()
            for (autorizacao in autorizacoes!!.solicitacoesAutorizacao) {
                autorizacoList.addAll(autorizacao.autorizacoes)
            }
            if (autorizacoList.isEmpty()) {
                binding!!.textViewResultadoExameProgressBar.visibility = View.VISIBLE
                binding!!.textViewResultadoExameProgressBar.text = getString(R.string.sem_resultado_para_esse_periodo)
                // Any adapter built for an earlier month still holds autorizacoList, so this
                // notify makes it show the now-empty list instead of the old rows.
                historicoAutorizacoesAdapter?.notifyDataSetChanged()
            } else {
                binding!!.textViewResultadoExameProgressBar.visibility = View.GONE
                val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding!!.recyclerViewHistoricoAutorizacoes.layoutManager = manager
                // A new adapter is built for each non-empty response, and its click callback maps
                // the clicked position back to the autorizacoList entry.
                historicoAutorizacoesAdapter = HistoricoAutorizacoesAdapter(autorizacoList) { position ->
                    val autorizacao = autorizacoList[position]
                    showDialogStatusTimeline(autorizacao)
                }
                binding!!.recyclerViewHistoricoAutorizacoes.adapter = historicoAutorizacoesAdapter
            }
        }

        // The first value of the pair is the full list of month/year entries, and the second is
        // the year labels shown in the year spinner.
        viewModel.filtroMes.observe(viewLifecycleOwner) { pair ->
            configureAdapters(pair.first, pair.second)
        }

        binding!!.btnVoltar.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding!!.root
    }

    /**
     * For example, with year labels ["2023", "2024"] and "2024" selected, months ends up with only
     * the entries whose ano is "2024".
     */
    private fun configSpinnerMes(dados: List<ResponseFiltroMesAno>, anoStrg: List<String>) {
        months = mutableListOf()
        for (i in 0..dados.size -1) {
            if (dados[i].ano == anoStrg[binding!!.spinnerSelecionaAno.selectedItemPosition]) months.add(dados[i])
        }

        // Month labels are title-cased mesDescricao values in the same order as months, which
        // getPosition below relies on.
        val mes = mutableListOf<String>()
        val dataCrg = mutableListOf<String?>()
        for (i in 0..months.size -1) {
            mes.add(Mask.toTitleCase(months[i].mesDescricao))
            dataCrg.add(months[i].mes)
        }

        mesAdapter!!.clear()
        mesAdapter!!.addAll(mes)
        mesAdapter!!.notifyDataSetChanged()
        configTamanhoSpinnerAberto(binding!!.spinnerSelecionaMes)
        binding!!.spinnerSelecionaMes.isEnabled = true
        val dateNow = Calendar.getInstance().time
        val formatNow = SimpleDateFormat("MMMM")
        val nomeDoMesAtual = formatNow.format(dateNow)

        // The current month name comes from the default locale and must equal a title-cased
        // mesDescricao. Otherwise getPosition returns -1 and the first month is selected. Selecting
        // a month here loads that month's history through the month listener.
        val posicao = mesAdapter!!.getPosition(Mask.toTitleCase(nomeDoMesAtual)).coerceAtLeast(0)
        // The position before setSelection is kept because setSelection to an unchanged position
        // does not fire the listener.
        val posicaoAnterior = binding!!.spinnerSelecionaMes.selectedItemPosition
        binding!!.spinnerSelecionaMes.setSelection(posicao)
        // Fires the month listener by hand when the position did not change, so switching year
        // still reloads history. An empty months list is skipped because the listener would index
        // into it.
        if (posicao == posicaoAnterior && months.isNotEmpty()) {
            binding!!.spinnerSelecionaMes.onItemSelectedListener?.onItemSelected(
                binding!!.spinnerSelecionaMes, binding!!.spinnerSelecionaMes.selectedView, posicao, posicao.toLong()
            )
        }
    }

    // Sets the dropdown height through the spinner's private mPopup field
    private fun configTamanhoSpinnerAberto(spinner: Spinner) {
        // More than 5 items gets a fixed 250dp dropdown; otherwise it gets 50dp per item, so 3
        // items get 150dp, converted to pixels with the display density. If reflection fails, one
        // of the caught errors leaves the default height.
        val quantidadeItens = spinner.adapter.count
        try {
            if (quantidadeItens > 5) {
                val popup = Spinner::class.java.getDeclaredField("mPopup")
                popup.isAccessible = true
                val popupWindow = popup[spinner] as ListPopupWindow
                val height = popupWindow.height

                popupWindow.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, resources.displayMetrics).toInt()
            } else {
                val popup = Spinner::class.java.getDeclaredField("mPopup")
                popup.isAccessible = true
                val popupWindow = popup[spinner] as ListPopupWindow
                val height = popupWindow.height

                popupWindow.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (spinner.adapter.count * 50).toFloat(), resources.displayMetrics).toInt()
            }
        } catch (e: NoClassDefFoundError) {

        } catch (e: ClassCastException) {

        } catch (e: NoSuchFieldException) {

        } catch (e: IllegalAccessException) {

        }
    }

    /**
     * The progress bar stays visible until the historicoMinhasAutorizacoes observer handles the
     * response.
     */
    private fun getHistoricoAutorizacoes(cdUsuario: String, cdPontoEntrada: String, mes: String, ano: String) {
        binding!!.progressBarHistAutorizacao.visibility = View.VISIBLE
        viewModel.getHistoricoAutorizacoes(cdUsuario, cdPontoEntrada, mes, ano)
    }

    /**
     * The dialog's transaction is added to the back stack, so back dismisses the dialog before
     * leaving this fragment.
     */
    internal fun showDialogStatusTimeline(authorization: Authorization) {
        val transaction = requireFragmentManager().beginTransaction()
        val dialog = StatusTimelineDialogFragment.newInstance(authorization)
        transaction.addToBackStack(null)
        dialog.show(transaction, "dialogStatusTimeline")
    }

    /**
     * The month adapter starts empty and is filled only by configSpinnerMes when a year is
     * selected.
     */
    private fun configureAdapters(dados: List<ResponseFiltroMesAno>, anoStrg: List<String>) {
        mesAdapter = ArrayAdapter(rootView!!.context, android.R.layout.simple_spinner_dropdown_item)
        mesAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.spinnerSelecionaMes.adapter = mesAdapter
        val anoAdapter = ArrayAdapter(rootView!!.context, R.layout.style_spinner, anoStrg)
        binding!!.spinnerSelecionaAno.adapter = anoAdapter

        binding!!.spinnerSelecionaMes.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Reads the spinner's current position rather than pos, and needs that months
                // entry to have non-null mes and ano.
                override fun onItemSelected(p0: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                    beneficiario?.let {
                        val cdUsuario = it.cdUsuarioC
                        if (cdUsuario != null) {
                            getHistoricoAutorizacoes(
                                cdUsuario, cdPontoEntrada, months[binding!!.spinnerSelecionaMes.selectedItemPosition].mes!!,
                                months[binding!!.spinnerSelecionaMes.selectedItemPosition].ano!!
                            )
                        }
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                    binding!!.spinnerSelecionaMes.prompt = "----"
                }
            }

        binding!!.spinnerSelecionaAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Any year selection, including the first one after the adapter is set, rebuilds the
            // month list from the full data.
            override fun onItemSelected(p0: AdapterView<*>?, v: View, pos: Int, id: Long) {
                configSpinnerMes(dados, anoStrg)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
                binding!!.spinnerSelecionaAno.prompt = "----"
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
