/*
 * Shows one provider from the medical guide. The fields carried in the GuiaMedicoPrestadores
 * argument are written into the view at once. The view model is asked for that provider's details,
 * and the specialties and informative block arrive later through the uiState observer. The
 * provider and the ConsultaType travel in the bundle built by newInstance, and both the lazy
 * provider property and the view model factory read them back, so the fragment must be created
 * with arguments. Buttons open navigation to the address, dial up to two numbers split from one
 * phone string, or go back, and qualification icons open a full-screen dialog.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentGuiaMedicoDetalhesBinding
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_guia_medico.GuiaMedicoModule
import br.com.norbeno.norbeno.modules.new_guia_medico.QualificacoesHelper
import br.com.norbeno.norbeno.modules.new_guia_medico.getCoordinatesFromAddress
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.Qualificacao
import br.com.norbeno.norbeno.modules.new_guia_medico.viewModel.GuiaMedicoDetalhesFragmentViewModel

/**
 * Bundle key written by newInstance and read by the lazy guiaMedicoPrestadores property; both
 * sides must use this same constant.
 */
private const val ARG_GUIA_MEDICO_PRESTADORES = "param1"

class GuiaMedicoDetalhesFragment : Fragment(R.layout.fragment_guia_medico_detalhes) {
    private val binding: FragmentGuiaMedicoDetalhesBinding by viewBinding(FragmentGuiaMedicoDetalhesBinding::bind)
    /**
     * The factory gets the consulta_type argument, or ConsultaType.Saude() when it is absent; the
     * delegate builds the view model on first access, which is the call in onCreate, after the
     * arguments are attached.
     */
    private val viewModel: GuiaMedicoDetalhesFragmentViewModel by viewModels {
        GuiaMedicoModule.guiaMedicoDetalhesViewModelFactory(
            requireArguments().getParcelable("consulta_type") ?: ConsultaType.Saude(), this)
    }
    /**
     * Lazy, so the bundle is read only on first use; a missing value, or one that is not a
     * GuiaMedicoPrestadores, throws IllegalArgumentException there.
     */
    private val guiaMedicoPrestadores: GuiaMedicoPrestadores by lazy {
        requireArguments().getParcelable<Parcelable>(ARG_GUIA_MEDICO_PRESTADORES) as? GuiaMedicoPrestadores
            ?: throw IllegalArgumentException("GuiaMedico Bundle must be specified!")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getDetalhePrestador(guiaMedicoPrestadores)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()

        // Requested again once the observers of this view are attached, so a view rebuilt on
        // return from the back stack, which does not run onCreate, asks for the details too.
        viewModel.getDetalhePrestador(guiaMedicoPrestadores)

    }

    /**
     * Fills only what the list item already carries; the specialty text and the informative block
     * are set later by initObservers.
     */
    private fun initViews() = binding.run {
        nomePrestadorTextView.text = guiaMedicoPrestadores.nomePrestador ?: ""
        logradouroTextView.text = guiaMedicoPrestadores.enderecoCompleto ?: ""
        razaoSocialNomeTextView.text = guiaMedicoPrestadores.nomePrestador
        valorCRMTextView.text = guiaMedicoPrestadores.crmcnes
        valorCNPJextView.text = guiaMedicoPrestadores.cpf
        valorTipoServicoTextView.text = guiaMedicoPrestadores.tipo

        guiaMedicoPrestadores.qualificacao?.let {
            showQualificacoes(it)
        }

        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Turns the full address into coordinates on the device, then opens turn-by-turn
        // navigation limited to the Google Maps package; a null address is passed as "".
        buttonRota.setOnClickListener { view ->
            val context = view.context
            val (latitude, longitude) = context.getCoordinatesFromAddress(
                guiaMedicoPrestadores.enderecoCompleto ?: ""
            )
            val uri = Uri.parse("google.navigation:q=${latitude},${longitude}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        }

        buttonTelefone1.run {
            // split always returns at least one element, so index 0 exists: "3333-1111/3333-2222"
            // shows "3333-1111", while a null or empty telefone gives "" and hides the button with
            // GONE.
            val phoneNumber = guiaMedicoPrestadores.telefone?.split("/")?.get(0) ?: ""
            text = phoneNumber

            visibility = if (phoneNumber.isNotBlank()) View.VISIBLE else View.GONE

            setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${phoneNumber}")
                startActivity(intent)
            }
        }

        buttonTelefone2.run {
            // The second number is optional; a single number has no "/" part after it
            val phoneNumber = guiaMedicoPrestadores.telefone?.split("/")?.getOrNull(1) ?: ""
            text = phoneNumber

            // INVISIBLE keeps the button's space in the layout, unlike GONE on the first button;
            // parts are not trimmed, so "1111 / 2222" gives " 2222" here.
            visibility = if (phoneNumber.isNotBlank()) View.VISIBLE else View.INVISIBLE

            setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${phoneNumber}")
                startActivity(intent)
            }
        }
    }

    /**
     * Strips the brackets that List.toString adds, e.g. [Cardiologia, Pediatria] becomes
     * "Cardiologia, Pediatria"; brackets inside an item are removed as well.
     */
    private fun removeBrackets(string: String) = string.replace("[", "").replace("]", "")

    /**
     * Only Display changes the screen; Init, Empty, Error and Loading leave the view as initViews
     * set it.
     */
    private fun initObservers() = viewModel.run {
        uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UiState.Init -> {}
                is UiState.Empty -> {}
                is UiState.Display -> {
                    val usefulData = uiState.data

                    // A null description becomes an empty entry, which still adds its ", "
                    // separator, e.g. [A, , B].
                    val especialidades = removeBrackets(usefulData.especialidades.map {
                        it.descricao ?: ""
                    }.toString())
                    binding.valorEspecialidadeTextView.text = especialidades

                    // The informative block is made visible only when the details include one; its
                    // substitute providers' names are joined the same way as the specialties.
                    usefulData.informativo?.let { informativoData ->
                        binding.informativoLinearLayout.visibility = View.VISIBLE
                        binding.titleInformativo.text = informativoData.titulo
                        binding.descricaoInformativo.text = informativoData.descricao
                        binding.prestadoresSubstitutosInformativo.text =
                            removeBrackets(informativoData.prestadoresSubstitutos.map {
                                it.nome ?: ""
                            }.toString())
                    }
                }

                is UiState.Error -> {}
                UiState.Loading -> {}
            }
        }
    }

    /**
     * Adds one icon per qualification, chosen by QualificacoesHelper, to layoutQualificacoes in
     * list order; every icon opens the same dialog, whatever its qualification.
     */
    private fun showQualificacoes(listQualificacoes: List<Qualificacao>) {
        val qualificacoesHelper = QualificacoesHelper()

        listQualificacoes.forEach { qualificacao ->
            ImageView(binding.layoutQualificacoes.context).also {
                it.setImageResource(qualificacoesHelper.getIcon(qualificacao))
                it.setOnClickListener {
                    showQualificacoesDialog()
                }
                binding.layoutQualificacoes.addView(it)
            }
        }
    }

    fun showQualificacoesDialog() {

        val qualificacoesDialog = Dialog(requireContext())
        // The window is sized to fill the screen before the dialog_qualificacoes layout is set as
        // content.
        qualificacoesDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        qualificacoesDialog.setContentView(R.layout.dialog_qualificacoes)

        // Cancelling, by back or by touching outside, ends in dismiss.
        qualificacoesDialog.setOnCancelListener {
            qualificacoesDialog.dismiss()
        }
        qualificacoesDialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(prestador: GuiaMedicoPrestadores, type: ConsultaType = ConsultaType.Saude()) =
            GuiaMedicoDetalhesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_GUIA_MEDICO_PRESTADORES, prestador)
                    putParcelable("consulta_type", type)
                }
            }
    }
}
