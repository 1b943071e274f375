/*
 * Builds an exam-results screen from the fragment_download_resultado_exames layout, a view model
 * made by DownloadResultadoExamesModule's factory, a list adapter wired to one click listener, and
 * two spinner adapters for months and years. onViewCreated calls initViews and then initObservers.
 * initObservers routes each UiState from the view model to its own branch while the view exists.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentDownloadResultadoExamesBinding
import br.com.norbeno.norbeno.modules.new_consulta.resultados.DownloadResultadoExamesModule
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters.ResultadoExamesAdapter
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.adapters.ResultadoExamesClickListener
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel
import br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel.DownloadResultadoExamesViewModel

class DownloadResultadoExamesFragment : Fragment(R.layout.fragment_download_resultado_exames) {

    /**
     * FragmentDownloadResultadoExamesBinding::bind attaches the generated binding to the layout
     * that the Fragment constructor inflates.
     */
    private val binding by viewBinding(FragmentDownloadResultadoExamesBinding::bind)

    /**
     * viewModels keeps the instance across configuration changes. The factory from
     * DownloadResultadoExamesModule creates it the first time only.
     */
    private val viewModel: DownloadResultadoExamesViewModel by viewModels {
        DownloadResultadoExamesModule.viewModelFactory(this)
    }

    private val clickListener = object : ResultadoExamesClickListener {
        override fun verResultadosLiberados(uiModel: ResultadoExameUiModel) {
            TODO("Not yet implemented")
        }

        override fun verExame(uiModel: ResultadoExameUiModel) {
            TODO("Not yet implemented")
        }

        override fun verLaudo(uiModel: ResultadoExameUiModel) {
            TODO("Not yet implemented")
        }
    }

    /**
     * lazy builds the adapter on first use, and every row shares the fragment's single
     * clickListener.
     */
    private val resultadosExamesAdapter by lazy { ResultadoExamesAdapter(clickListener) }

    /**
     * lazy defers requireContext() until first access, and that call throws IllegalStateException
     * if the fragment is not attached to a context at that moment.
     */
    private val monthsAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }
    /**
     * This is a separate adapter for years that uses the same platform dropdown item layout as
     * monthsAdapter.
     */
    private val yearsAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }
    /**
     * Month numbers are in calendar order, so position i maps to i + 1: position 0 gives 1 and
     * position 11 gives 12.
     */
    private val monthCodes: List<Int> = listOf(1,2,3,4,5,6,7,8,9,10,11,12)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews runs first, so the views are set up before any state reaches the observer.
        initViews()

        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and is not duplicated when the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner){ uiState ->
            when(uiState) {
                is UiState.Display ->{
                }
                // Empty, Loading and Init are matched by equality as single instances, while
                // Display and Error are checked by type.
                UiState.Empty -> {

                }
                is UiState.Error -> {

                }
                UiState.Loading -> {

                }
                UiState.Init -> {}
            }
        }
    }

    private fun initViews() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): DownloadResultadoExamesFragment {
            return DownloadResultadoExamesFragment()
        }
    }
}
