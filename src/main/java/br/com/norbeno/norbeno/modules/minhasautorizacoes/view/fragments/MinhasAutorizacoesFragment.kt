/*
 * Shows one beneficiary's authorizations in two horizontal lists, em andamento and deferida, and
 * reloads them each time the fragment resumes. newInstance stores the Beneficiario in the
 * arguments. onResume reads it and asks the view model to load data. Three LiveData streams then
 * fill the two adapters or show the empty-state card. Tapping an item opens a status timeline
 * dialog for that position. Two buttons push the history screen or the new-authorization flow into
 * the activity's frameFragments container, each with a back stack entry.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentMinhasAutorizacoesBinding
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EscolhaBeneficiarioFragment2
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed
import br.com.norbeno.norbeno.modules.minhasautorizacoes.MinhasAutorizacoesModule
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.Authorization
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.SolicitacaoAutorizacoesAdapterViewInterface
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters.MinhasAutorizacoesAdapter
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.MinhasAutorizacoesFragmentViewModel

class MinhasAutorizacoesFragment : Fragment(R.layout.fragment_minhas_autorizacoes),
    IOnBackPressed {

    /**
     * The layout is inflated by the Fragment constructor from its layout id, and this delegate
     * binds to that inflated view.
     */
    private val binding by viewBinding(FragmentMinhasAutorizacoesBinding::bind)

    /**
     * The view model is scoped to this fragment and built by the MinhasAutorizacoesModule factory.
     */
    private val viewModel by viewModels<MinhasAutorizacoesFragmentViewModel> { MinhasAutorizacoesModule.viewModelFactory() }

    private lateinit var autorizacoesAdapter: MinhasAutorizacoesAdapter
    private lateinit var autorizacoesDeferidaAdapter: MinhasAutorizacoesAdapter

    /**
     * These lists hold the same instances last passed to each adapter, so a click position indexes
     * the item that is shown. They are assigned only when a LiveData value arrives.
     */
    private lateinit var autorizacao: List<SolicitacaoAutorizacoesAdapterViewInterface>
    private lateinit var autorizacaoListDeferida: List<SolicitacaoAutorizacoesAdapterViewInterface>

    /**
     * This is assigned in onResume and read by both button handlers and by the fetch call.
     */
    private lateinit var beneficiario: Beneficiario

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must exist before the observers are registered, because any emission calls
        // setList on them.
        initViews()
        setRecyclerViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()

        // The beneficiary is re-read and the list fetched again on every resume, so coming back
        // from a pushed fragment or a dialog reloads the data.
        beneficiario = requireArguments().getSerializable(KEY_BENEFICIARIO_SELECIONADO) as Beneficiario

        viewModel.getMinhasAutorizacoes(beneficiario.cdUsuarioC, CD_PONTO_ENTRADA)
    }

    private fun initViews() {
        binding.btnHistoricoAutorizacoes.setOnClickListener { startHistoricoAutorizacoes() }
        binding.btnNovaAutorizacao.setOnClickListener { startFragmentAutorizacao() }
        // This delegates to the activity, whose back handling consults this fragment's
        // onBackPressed below.
        binding.btnVoltar.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // re-added when the view is recreated. Each emission replaces the whole list.
        viewModel.autorizacoesDeferidas.observe(viewLifecycleOwner) { setDeferidoAdapter(it) }
        viewModel.autorizacoes.observe(viewLifecycleOwner) { setEmAdamentoAdapter(it) }
        // Only the fact of an emission matters here; the emitted value is ignored.
        viewModel.semAutorizacoes.observe(viewLifecycleOwner) { semAutorizacao() }
    }

    private fun startFragmentAutorizacao() {
        val autorizacaoFragment = EscolhaBeneficiarioFragment2()
        val fragmentManager = requireActivity().supportFragmentManager

        // The new Autorizacao gets id -1, setor SAUDE and the beneficiary's cdUsuarioC. It is sent
        // under NOVA_AUTORIZACAO together with the contract number.
        val autorizacao = Autorizacao()
        autorizacao.id = -1
        autorizacao.setor = SAUDE
        autorizacao.cdUsuario = beneficiario.cdUsuarioC

        val bundle = Bundle()

        bundle.putSerializable(
            NOVA_AUTORIZACAO,
            autorizacao
        )

        bundle.putString(NUMERO_CONTRATO_SELECIONADO, beneficiario.nuContratoC)

        autorizacaoFragment.arguments = bundle

        // Using replace with addToBackStack means Back pops back to this fragment, which then
        // resumes and fetches again.
        fragmentManager.beginTransaction()
            .replace(R.id.frameFragments, autorizacaoFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun startHistoricoAutorizacoes() {
        val fragment = HistoricoAutorizacoesFragment()
        val bundle = Bundle()

        // The history screen receives the whole Beneficiario plus a fixed SALA_CHAT value.
        bundle.putSerializable(BENEFICIARIO, beneficiario)
        bundle.putString(SALA_CHAT, "C_CHAT_MARCACAO")

        fragment.arguments = bundle

        val fragmentManager = requireActivity().supportFragmentManager

        fragmentManager.beginTransaction()
            .replace(R.id.frameFragments, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setRecyclerViews() {
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance can be
        // attached to only one RecyclerView.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewAutorizacoesEmAndamento.layoutManager = layoutManager

        // The adapter reports only a position, and the lambda resolves it against the autorizacao
        // field at click time.
        autorizacoesAdapter = MinhasAutorizacoesAdapter { position ->
            showDialogStatusTimeline(autorizacao[position])
        }

        binding.recyclerViewAutorizacoesEmAndamento.adapter = autorizacoesAdapter

        val layoutManagerDeferido =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerViewAutorizacoesDeferida.layoutManager = layoutManagerDeferido

        // The cast requires every deferida item to be an Authorization. Any other implementation
        // of the interface throws ClassCastException here.
        autorizacoesDeferidaAdapter = MinhasAutorizacoesAdapter { position ->
            showDialogStatusTimeline(autorizacaoListDeferida[position] as Authorization)
        }

        binding.recyclerViewAutorizacoesDeferida.adapter = autorizacoesDeferidaAdapter
    }

    /**
     * The empty state hides the progress views, both titles and the history button. The
     * RecyclerViews keep whatever visibility they already had.
     */
    private fun semAutorizacao() {
        binding.frameSemAutorizacao.cardViewSemAutorizacoes.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.textViewResultadoExameProgressBar.visibility = View.GONE
        binding.tituloSenhasLiberadas.visibility = View.GONE
        binding.tituloSenhasEmAndamento.visibility = View.GONE
        binding.btnHistoricoAutorizacoes.visibility = View.GONE
    }

    /**
     * Both list setters hide the progress views, so whichever list arrives first clears the
     * loading state.
     */
    private fun setEmAdamentoAdapter(autorizacao: List<SolicitacaoAutorizacoesAdapterViewInterface>) {
        this.autorizacao = autorizacao
        binding.btnHistoricoAutorizacoes.visibility = View.VISIBLE
        binding.tituloSenhasEmAndamento.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.textViewResultadoExameProgressBar.visibility = View.GONE
        autorizacoesAdapter.setList(autorizacao)
        binding.recyclerViewAutorizacoesEmAndamento.visibility = View.VISIBLE
    }

    private fun setDeferidoAdapter(autorizacaoListDeferida: List<SolicitacaoAutorizacoesAdapterViewInterface>) {
        this.autorizacaoListDeferida = autorizacaoListDeferida
        binding.btnHistoricoAutorizacoes.visibility = View.VISIBLE
        binding.tituloSenhasLiberadas.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.textViewResultadoExameProgressBar.visibility = View.GONE
        autorizacoesDeferidaAdapter.setList(autorizacaoListDeferida)
        binding.recyclerViewAutorizacoesDeferida.visibility = View.VISIBLE
    }

    private fun showDialogStatusTimeline(sol: SolicitacaoAutorizacoesAdapterViewInterface){
        // The transaction is added to the back stack before show, so Back pops it and dismisses
        // the dialog.
        val transaction = this.requireFragmentManager().beginTransaction()
        val dialog = StatusTimelineDialogFragment.newInstance(sol)
        transaction.addToBackStack(null)
        dialog.show(transaction, "dialogStatusTimeline")
    }

    override fun onBackPressed(): Boolean = false

    companion object {
        const val NOVA_AUTORIZACAO = "NOVA_AUTORIZACAO"
        const val NUMERO_CONTRATO_SELECIONADO = "numeroContratoSelecionado"
        const val KEY_BENEFICIARIO_SELECIONADO = "beneficiarioSelecionado"
        const val BENEFICIARIO = "beneficiario"
        const val SALA_CHAT = "salaChat"
        private const val SAUDE = "saude"
        private const val CD_PONTO_ENTRADA = "1"

        @JvmStatic
        fun newInstance(beneficiario: Beneficiario) : MinhasAutorizacoesFragment {
            return MinhasAutorizacoesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_BENEFICIARIO_SELECIONADO, beneficiario)
                }
            }
        }
    }
}
