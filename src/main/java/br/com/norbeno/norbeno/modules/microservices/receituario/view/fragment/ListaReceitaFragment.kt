/*
 * Shows a list of prescriptions for the beneficiary number passed in the arguments, driving its
 * screen from the view model's list, UI-state and filter-count LiveData. The UI-state observer
 * switches between the progress, list, empty and error layouts, and on errors schedules up to
 * three automatic reloads before showing a failure. Filtering opens a dialog whose result goes
 * back to the view model, and tapping an item swaps in a detail fragment. The view model's factory
 * reads the beneficiary number from the arguments, so it must be set before the view model is
 * first used.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentListarReceitasBinding
import br.com.norbeno.norbeno.modules.microservices.receituario.ReceituarioModule
import br.com.norbeno.norbeno.modules.microservices.receituario.constants.ReceitaModuleConstants
import br.com.norbeno.norbeno.modules.microservices.receituario.listener.CallbackListener
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter.ReceitaAdapter
import br.com.norbeno.norbeno.modules.microservices.receituario.view.dialog.ReceitaFilterDialog
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.ListaReceitaViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask

class ListaReceitaFragment : Fragment(R.layout.fragment_listar_receitas) {
    private val binding by viewBinding(FragmentListarReceitasBinding::bind)
    /**
     * Lazy so that the adapter is built only on first use in onViewCreated; mListener is declared
     * further down, and an eager initializer here would run before it and pass null.
     */
    private val receitaAdapter by lazy { ReceitaAdapter(mListener) }
    private val mDisposable = CompositeDisposable()
    /**
     * Counts automatic retries since the last Display or Empty state; a manual reload does not
     * reset it, so once it reaches 3 the next error is shown at once with no retry.
     */
    private var retryCount = 0
    private var retryTimer: Timer? = null
    private val maxRequestListRetry = 3
    /**
     * Last settled state (Display, Empty or Error); Loading never updates it, so the final-error
     * branch is chosen by what the user last saw.
     */
    private var curretState: ReceitaModuleConstants.UiStatesValue = ReceitaModuleConstants.UiStatesValue.Loading

    private val viewModel by viewModels<ListaReceitaViewModel> {
        ReceituarioModule.viewModelFactory(arguments?.getString("numBeneficiario").orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadObsevers()
    }

    override fun onDestroyView() {
        // Cancels any pending retry so it cannot call the view model after the view is gone.
        retryTimer?.cancel()
        retryTimer = null
        mDisposable.dispose()
        super.onDestroyView()
    }

    private fun loadObsevers() {
        viewModel.receitaList.observe(viewLifecycleOwner) {
            // Passes the fragment's lifecycle, not the view's, to the adapter with each new list
            // value.
            lifecycle.run { receitaAdapter.submitData(this, it) }
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            if (it is UiState.Display) {
                curretState = ReceitaModuleConstants.UiStatesValue.Display
                retryCount = 0
                binding.screenProgressLoad.visibility = View.GONE
                binding.emptyReceitaList.text = ""
                binding.emptyReceitaList.visibility = View.GONE
                binding.btReloadList.visibility = View.GONE
                binding.recycleListaReceita.visibility = View.VISIBLE
                binding.pullToRefresh.visibility = View.VISIBLE
            } else if (it is UiState.Empty) {
                curretState = ReceitaModuleConstants.UiStatesValue.Empty
                retryCount = 0
                binding.screenProgressLoad.visibility = View.GONE
                binding.recycleListaReceita.visibility = View.GONE
                binding.pullToRefresh.visibility = View.GONE

                binding.btReloadList.visibility = View.VISIBLE
                binding.emptyReceitaList.text = viewModel.emptyMsg.value
                binding.emptyReceitaList.visibility = View.VISIBLE
            } else if (it is UiState.Error) {
                // Trace: the first error sees retryCount 0 and schedules a reload, and the timer
                // raises it to 1; errors at 1 and 2 do the same. The fourth consecutive error sees
                // 3 and falls through to the error display, so three retries happen 2000 ms apart.
                if (retryCount < maxRequestListRetry) {
                    // Retry the request after a short delay before showing the error
                    Log.i("RETRY", "retryCount $retryCount")
                    retryTimer?.cancel()
                    retryTimer = Timer().also { timer ->
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // Runs on the Timer's background thread, not the main thread.
                                retryCount++
                                viewModel.callReceitaList()
                            }
                        }, 2000)
                    }
                } else {
                    // If a list was already on screen, keeps it and only shows a toast; otherwise
                    // replaces the screen with the network-error message and reload button.
                    if (curretState == ReceitaModuleConstants.UiStatesValue.Display) {
                        Toast.makeText(
                            requireContext(),
                            "Não foi possível carregar " +
                                "novas receitas.\nVerifique sua conexão.",
                            Toast.LENGTH_SHORT
                        ).show()
                        curretState = ReceitaModuleConstants.UiStatesValue.Error
                    } else {
                        curretState = ReceitaModuleConstants.UiStatesValue.Error
                        binding.screenProgressLoad.visibility = View.GONE
                        binding.recycleListaReceita.visibility = View.GONE
                        binding.pullToRefresh.visibility = View.GONE

                        binding.btReloadList.visibility = View.VISIBLE
                        binding.emptyReceitaList.text =
                            requireContext().getString(R.string.msg_dialog_refresh_erro_rede)
                        binding.emptyReceitaList.visibility = View.VISIBLE
                    }
                }
            } else if (it is UiState.Loading) {
                // The pull-to-refresh container is left as it was, so a refresh from a displayed
                // list keeps it visible while loading.
                binding.screenProgressLoad.visibility = View.VISIBLE
                binding.recycleListaReceita.visibility = View.GONE

                binding.btReloadList.visibility = View.GONE
                binding.emptyReceitaList.visibility = View.GONE
            }
        }
        viewModel.hasAppliedFilter.observe(viewLifecycleOwner) {
            filterCountController(it)
        }
    }

    private fun filterCountController(it: Int) {
        // The value is the number of applied filters; any positive count shows it as a badge and
        // removes the icon tint, while zero or less hides the badge and tints the icon white.
        if (it > 0) {
            binding.filterCount.text = it.toString()
            binding.filterCount.visibility = View.VISIBLE
            binding.fabFilterMainButton.imageTintList = null
        } else {
            binding.filterCount.visibility = View.GONE
            binding.fabFilterMainButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    private fun initReceitaList() = binding.recycleListaReceita.apply {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        layoutManager = LinearLayoutManager(this@ListaReceitaFragment.context)
        adapter = receitaAdapter
    }

    private fun initViews() {
        initReceitaList()
        onBackClick()
        fabSettings()
        binding.btReloadList.setOnClickListener { viewModel.callReceitaList(true) }
        binding.pullToRefresh.setOnRefreshListener {
            viewModel.callReceitaList(true)
            // Hides the swipe spinner at once; loading progress is instead shown by the UI-state
            // observer.
            binding.pullToRefresh.isRefreshing = false
        }
    }

    private fun onBackClick() {
        binding.btBack.setOnClickListener { activity?.onBackPressed() }
    }

    private fun fabSettings() {
        binding.fabFilterMainButton.setOnClickListener {
            parentFragmentManager.also { fragmentManager ->
                if (fragmentManager.findFragmentByTag("FILTER_DIALOG") == null) {
                    // The dialog receives the current filter and reports the chosen one back
                    // through the callback.
                    ReceitaFilterDialog(viewModel.filter, object : CallbackListener<FilterModel> {
                        override fun onClick(callbackItem: FilterModel) {
                            viewModel.apllyFilter(callbackItem)
                            // Jumps back to the top because the filtered list starts over.
                            binding.recycleListaReceita.scrollToPosition(0)
                        }
                    }).show(fragmentManager, "FILTER_DIALOG")
                }
            }
        }
    }

    private val mListener = object : CallbackListener<ReceitaModel> {
        override fun onClick(callbackItem: ReceitaModel) {
            Bundle().also {
                // The detail fragment reads the selected prescription from this "RECEITA" key.
                it.putSerializable("RECEITA", callbackItem)
                val fragment = VisualizarReceitaFragment()
                fragment.arguments = it

                // Uses the activity's fragment manager to replace the shared container, and the
                // back-stack entry lets Back return to this list.
                activity!!.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right
                    )
                    .replace(R.id.frameFragments, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
