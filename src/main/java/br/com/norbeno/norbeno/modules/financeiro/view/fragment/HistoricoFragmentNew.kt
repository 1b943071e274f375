/*
 * Shows one year of a beneficiary's payment history at a time, with a three-slot year header and
 * previous/next controls. onViewCreated passes the selected beneficiary code from the arguments to
 * the view model before it wires views and observers, so later loads can read it. Two LiveData
 * streams drive the screen. yearsLiveData redraws the header and arrows, and uiState decides which
 * of the progress indicator, the message card and the list is visible. The arrow buttons only send
 * a step to the view model; the header changes only when yearsLiveData emits again.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentHistoricoBinding
import br.com.norbeno.norbeno.modules.financeiro.HistoricoPagamentoModule
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.HistoricoPagamentoAdapter
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.OnItemClickListener
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.HistoricoPagamentoViewModelNew
import java.util.Calendar

class HistoricoFragmentNew : Fragment(R.layout.fragment_historico) {

    private val binding by viewBinding(FragmentHistoricoBinding::bind)
    /**
     * The factory from HistoricoPagamentoModule receives this fragment. The view model is scoped
     * to the fragment, so it outlives a recreated view while the fragment lives.
     */
    private val viewModel by viewModels<HistoricoPagamentoViewModelNew> {
        HistoricoPagamentoModule.viewModelFactory(this)
    }

    private val clickListener = object : OnItemClickListener {
        override fun onItemClick(boleto: ResponseHistoricoPagamento, position: Int) {
            TODO("Not yet implemented")
        }

    }

    /**
     * Created on first use in initViews and held by the fragment, so a recreated view reuses the
     * same adapter instance.
     */
    private val historicoAdapter: HistoricoPagamentoAdapter by lazy {
        HistoricoPagamentoAdapter(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers are registered. When the fragment has no arguments, as with
        // newInstance, this becomes null.
        viewModel.codigoBeneficiario = arguments?.getString("codigoBeneficiarioSelecionado")
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.apply {
            recyclerHistorico.layoutManager = LinearLayoutManager(context)
            recyclerHistorico.adapter = historicoAdapter
            btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
            // The two buttons pass a step of 1 or -1. How the view model applies it decides the
            // next yearsLiveData value.
            buttonHistoricoProx.setOnClickListener {
                viewModel.updateSelectedYear(1)
            }
            buttonHistoricoAnt.setOnClickListener {
                viewModel.updateSelectedYear(-1)
            }
        }
    }

    private fun initObservers() {
        // The emitted value destructures into the year list and the selected offset, and offset
        // must be a valid index or years[offset] throws. Example: with three years and offset 0,
        // the middle shows years[0] and the right shows years[1]. The left text is gone and the
        // previous button's toggle gets false. Offset 2 mirrors this on the right.
        viewModel.yearsLiveData.observe(viewLifecycleOwner, { (years, offset) ->
            binding.textViewAnoMeio.text = years[offset].ano
            binding.buttonHistoricoProx.toggle(years.lastIndex != offset)
            binding.textViewAnoDireita.apply {
                if (years.lastIndex != offset) {
                    visible()
                    binding.textViewAnoDireita.text = years[offset + 1].ano
                } else {
                    gone()
                }
            }
            binding.buttonHistoricoAnt.apply {
                toggle(offset != 0)
            }
            binding.textViewAnoEsquerda.apply {
                if (offset != 0) {
                    visible()
                    binding.textViewAnoEsquerda.text = years[offset - 1].ano
                } else {
                    gone()
                }
            }
        })
        // Each branch sets visibility explicitly and does not rely on the previous state. Init
        // changes nothing, so the inflated layout stays as it is.
        viewModel.uiState.observe(viewLifecycleOwner, { uiState ->
            when (uiState) {
                UiState.Empty -> {
                    binding.apply {
                        progressPagamentos.gone()
                        txtLoading.gone()

                        recyclerHistorico.gone()
                        cardViewSemHistorico.visible()
                    }
                }
                is UiState.Error -> {
                    // The error code picks the presentation. Expectation-failed shows the server's
                    // reason in the message card, and no-content shows a fixed message with a
                    // different icon. Any other code hides all content and opens a retry dialog.
                    when (uiState.code) {
                        HttpErrorCodes.HTTP_EXPECTATION_FAILED -> {
                            binding.apply {
                                progressPagamentos.gone()
                                recyclerHistorico.gone()
                                txtLoading.gone()

                                cardViewSemHistorico.visible()
                                tvMarketingMessage.text = uiState.reason
                            }
                        }
                        HttpErrorCodes.HTTP_NO_CONTENT -> {
                            // The middle header is overwritten with the device's current calendar
                            // year, replacing whatever yearsLiveData last set there.
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                            binding.apply {
                                progressPagamentos.gone()
                                recyclerHistorico.gone()
                                txtLoading.gone()

                                cardViewSemHistorico.visible()
                                ivMarketingAlert.setImageResource(R.drawable.ic_alert_circle_outline_blue)
                                textViewAnoMeio.text = currentYear.toString()
                                tvMarketingMessage.text = "Você ainda não possui boletos em seu histórico"
                            }
                        }
                        else -> {
                            binding.apply {
                                progressPagamentos.gone()
                                cardViewSemHistorico.gone()
                                txtLoading.gone()

                                recyclerHistorico.gone()
                            }
                            // The retry callback calls getHistoricoPagamentos. The list and the
                            // card stay hidden until a later state changes them.
                            DialogErroRede(context) {
                                viewModel.getHistoricoPagamentos("")
                            }.show()
                        }
                    }
                }
                UiState.Init -> {}
                UiState.Loading -> {
                    binding.apply {
                        progressPagamentos.visible()
                        txtLoading.visible()

                        cardViewSemHistorico.gone()
                        recyclerHistorico.gone()
                    }
                }
                is UiState.Display -> {
                    binding.apply {
                        progressPagamentos.gone()
                        txtLoading.gone()
                        cardViewSemHistorico.gone()

                        historicoAdapter.submitList(uiState.data.historico)
                        recyclerHistorico.visible()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Creates the fragment without arguments, so codigoBeneficiario read in onViewCreated is
         * null for instances made here.
         */
        @JvmStatic
        fun newInstance() = HistoricoFragmentNew()
    }
}
