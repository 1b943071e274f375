/*
 * Shows one prescription from the fragment arguments: its date, consultation type, professional,
 * specialty and prescription text, plus a list of its medications. `onViewCreated` wires the back
 * button, fills the text views, sets up the list and starts observing the view model before the
 * download button is hooked up. The download asks the view model for the prescription's PDF; the
 * view model is built around a "receitas" folder in the app's private files directory. The
 * observed `UiState` then shows or hides a touch-blocking loading overlay, opens the finished PDF
 * in an external viewer, or shows an error dialog.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.InfoDialog
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentVisualizarReceitaBinding
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import br.com.norbeno.norbeno.modules.microservices.receituario.utils.TextUtils
import br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter.MedicacaoAdapter
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.VisualizarReceitaViewModel
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.factory.VisualizarReceitaViewModelFactory
import java.io.File

class VisualizarReceitaFragment : Fragment(R.layout.fragment_visualizar_receita) {

    private val binding by viewBinding({ FragmentVisualizarReceitaBinding.bind(it) })

    private val receita by lazy {
        // The arguments must hold a `ReceitaModel` under "RECEITA"; otherwise the cast throws on
        // first use, which is the first time `onViewCreated` reads it.
        arguments?.getSerializable("RECEITA") as ReceitaModel
    }

    private val viewModel: VisualizarReceitaViewModel by viewModels {
        // The factory runs only when `viewModel` is first accessed, so `requireContext()` is
        // called after the fragment is attached.
        VisualizarReceitaViewModelFactory(
            File(
                requireContext().filesDir, "receitas"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackClick()
        viewBinding()
        initMedicacaoList()
        loadObsever()

        binding.buttonDownloadPDF.setOnClickListener { viewModel.downloadPdfFile(receita) }
    }

    private fun loadObsever() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is never touched without a view.
        // A state already held when the view is created was handled by an earlier view, so its
        // PDF or dialog is not opened again.
        val handledState = viewModel.uiState.value
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // `Init` and `Empty` leave the overlay as it is.
                UiState.Init -> {}
                is UiState.Display -> {
                    loadingController(false)
                    // `!==` compares identity, so a newly emitted `Display` opens its file even if
                    // it equals the held one.
                    if (state !== handledState) openFile(state.data)
                }
                is UiState.Empty -> {}
                is UiState.Error -> {
                    loadingController(false)
                    if (state !== handledState) {
                        InfoDialog(
                            getString(state.message),
                            requireContext()
                        ).showDialog()
                    }
                }
                is UiState.Loading -> {
                    loadingController(true)
                }
            }
        }
    }

    private fun openFile(file: File) {
        // The file is passed to the viewer as a content URI from the provider with this authority,
        // not as a raw file path.
        val fileUri = FileProvider.getUriForFile(
            requireContext(),
            "br.com.norbeno.norbeno.provider",
            file
        )
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                fileUri,
                "application/pdf"
            )
            // Grants read access to the app that receives the intent; without it, the viewer could
            // not open the URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)
        } catch (e: Exception) {
            InfoDialog(
                getString(R.string.open_pdf_erro),
                requireContext()
            ).showDialog()
        }
    }

    private fun initMedicacaoList() {
        binding.recycleListaMedicacao.apply {
            layoutManager = LinearLayoutManager(this@VisualizarReceitaFragment.context)
            // The adapter gets the list once; later changes to `receita` are not shown.
            adapter = MedicacaoAdapter(receita.medicacaoList)
        }
    }

    private fun viewBinding() {
        // With no file path, there is no PDF to fetch, so the download button is hidden.
        if (receita.filePath.isNullOrEmpty()) {
            binding.buttonDownloadPDF.visibility = View.GONE
        }
        val doutor = "Dr(a). ${TextUtils.formatText(receita.especialista?.name)}"
        binding.apply {
            txtDateTime.text = receita.dataTime
            // Known source codes map to fixed labels, for example "eletiva" gives "Consulta
            // Eletiva". Any other code is shown through `TextUtils.formatText`.
            txtTitleType.text =
                when (receita.source) {
                    "teleconsulta_urgencia" -> "Teleconsulta de Urg\u00eancia"
                    "teleconsulta_eletiva" -> "Teleconsulta Eletiva"
                    "eletiva" -> "Consulta Eletiva"
                    "urgencia_geral" -> "Consulta de Urg\u00eancia"
                    else -> TextUtils.formatText(receita.source)
                }

            txtProfissional.text = doutor
            txtEspecialidade.text = TextUtils.formatText(receita.especialidade?.name)
            txtPrescription.text = receita.prescription
        }
    }

    private fun onBackClick() {
        binding.btBack.setOnClickListener {
            // When the fragment is detached, `activity` is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    private fun loadingController(show: Boolean) {
        if (show) {
            // `FLAG_NOT_TOUCHABLE` blocks touches on the whole activity window while loading, not
            // only on this fragment. The `!!` throws if the fragment has no activity.
            activity?.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.loadingContainer.visibility = View.VISIBLE
            binding.backgroundBlackContainer.visibility = View.VISIBLE
        } else {
            // Every non-loading state that reaches here clears the flag so the screen accepts
            // touches again.
            activity?.window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
            binding.loadingContainer.visibility = View.GONE
            binding.backgroundBlackContainer.visibility = View.GONE
        }
    }
}
