/*
 * Lets the user pick a neighbourhood (bairro) for a consultation search, then opens
 * ClinicasFragment with that choice. onViewCreated stores the consultation bundle first, because
 * the view model factory builds its BairrosBody from that bundle when initObservers first touches
 * the view model. The spinner listener rewrites the stored bundle on each selection, and the
 * proceed button adds the nearby-neighbourhoods flag before navigating. The observer switches the
 * layout between a filled list, an empty result that offers chat, and loading and error states,
 * while the beneficiary from the arguments is passed on to both the clinics screen and chat.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentEscolherBairrosNewBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.EscolherBairrosModule
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.viewmodel.EscolherBairrosViewModel
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment

import java.util.Locale

class BairrosFragment : BaseConsultaFragment(R.layout.fragment_escolher_bairros_new) {

    /**
     * Assigned in onViewCreated and replaced by a new copy on every spinner selection, so reading
     * it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var consultaBundle: ConsultaBundle
    private val binding: FragmentEscolherBairrosNewBinding by viewBinding(FragmentEscolherBairrosNewBinding::bind)
    /**
     * The factory runs lazily on first access to viewModel, which happens in initObservers after
     * consultaBundle is set, so uf, cidade and the specialty codes are already available there.
     */
    private val viewModel: EscolherBairrosViewModel by viewModels(
        factoryProducer = {
            EscolherBairrosModule.viewModelFactory(
                consultaType,
                BairrosBody(
                    cdUf = consultaBundle.uf,
                    cdSubEspecialidade = consultaBundle.codigoSubespecialidade,
                    nmCidade = consultaBundle.cidade,
                    cdEspecialidade = consultaBundle.codigoEspecialidade
                ),
                this
            )
        }
    )

    /**
     * Read on first use, when proceed or chat is clicked, under the key newInstance writes; a
     * missing or non-Beneficiario value throws IllegalArgumentException at that moment.
     */
    private val beneficiario by lazy {
        val args = requireArguments()
        args.getSerializable("beneficiario_bundle") as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val bairrosAdapter by lazy { ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initObservers, since that call creates the view model, whose factory
        // reads this field.
        consultaBundle = consultaBundle()
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.run {
            bairrosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerFiltroBairro.setAdapter(bairrosAdapter)

            spinnerFiltroBairro.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Also fires for the automatic first selection after items load; the stored name
                // is uppercased, so picking "Centro" stores "CENTRO".
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // "Escolha o bairro" is the placeholder entry, so it does not enable the button
                    binding.buttonProsseguir.toggle(spinnerFiltroBairro.selectedItem.toString() != "Escolha o bairro")
                    consultaBundle = consultaBundle.copy(
                        bairro = spinnerFiltroBairro.selectedItem.toString().uppercase(Locale.getDefault())
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    spinnerFiltroBairro.prompt = "Escolha o bairro"
                }
            }

            buttonProsseguir.setOnClickListener {
                // The flag is "S" when the switch is on and "N" otherwise; it goes only into this
                // local copy, so the stored bundle keeps its previous value.
                val bundle = consultaBundle.copy(incluirBairrosVizinhos = if (binding.switchBairrosProximos.isChecked) "S" else "N")
                // Added to the back stack, so pressing back from the clinics screen returns here.
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, ClinicasFragment.newInstance(consultaType, bundle, beneficiario))
                    .addToBackStack(null)
                    .commit()
            }

            binding.btnChat.setOnClickListener {
                openChat()
            }

            binding.btnBack.setOnClickListener {
                handleBackButton()
            }
        }
    }


    private fun openChat() {
        val args = Bundle().apply {
            putSerializable("beneficiario", beneficiario)
        }
        val fragmentManager = requireActivity().supportFragmentManager
        ChatNavigator.launchChatMarcacao(fragmentManager, args)
    }


    private fun handleBackButton() {

        // If a fragment tagged "validacao_remarcar" exists, everything down to and including the
        // "to_validacao_remarcar" entry is popped; the elvis branch runs only when that lookup
        // yields null, and then a single entry is popped.
        activity?.supportFragmentManager?.findFragmentByTag("validacao_remarcar")?.let {
            requireActivity().supportFragmentManager.popBackStack("to_validacao_remarcar", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } ?: activity?.supportFragmentManager?.popBackStack()
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment stays alive.
        viewModel.uiBairro.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Display -> {
                    binding.progressBairros.gone()
                    binding.txtDescription.text =
                        Html.fromHtml("Escolha o bairro em <b>${consultaBundle.cidade}</b>, <b>${consultaBundle.uf}</b> que deseja marcar:")
                    binding.txtBairrosDisponiveis.visible()
                    binding.txtSemAgendasParaEspecialidade.gone()
                    binding.btnChat.gone()
                    binding.divider.visible()
                    binding.switchBairrosProximos.visible()

                    binding.spinnerFiltroBairro.isEnabled = true
                    // Clearing first makes a repeated Display replace the list instead of
                    // appending to it.
                    bairrosAdapter.clear()
                    bairrosAdapter.addAll(state.data.bairros.map {
                        // The placeholder is kept verbatim so it still matches the string checked
                        // in onItemSelected; other names are title-cased.
                        if (it.nmBairro == "Escolha o bairro") it.nmBairro else Mask.toTitleCase(it.nmBairro)
                    })
                    bairrosAdapter.notifyDataSetChanged()
                }
                UiState.Empty -> {
                    binding.progressBairros.gone()
                    binding.txtDescription.text =
                        Html.fromHtml("<b>" + Mask.toTitleCase(consultaBundle.especialidade + "</b>"))
                    binding.txtBairrosDisponiveis.gone()
                    binding.txtSemAgendasParaEspecialidade.visible()
                    binding.btnChat.visible()
                    // Hides the whole spinner area along with the neighbourhood hint and switch,
                    // leaving the specialty name and the chat button.
                    binding.layoutSpinnerBairro.gone()
                    binding.divider.gone()
                    binding.switchBairrosProximos.gone()
                }
                is UiState.Error -> binding.progressBairros.gone()
                UiState.Loading -> binding.progressBairros.visible()
                UiState.Init -> {}
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): BairrosFragment =
            BairrosFragment().apply {
                // "beneficiario_bundle" must match the key the lazy beneficiario lookup reads.
                arguments = Bundle().apply {
                    putSerializable("beneficiario_bundle", beneficiario)
                    putParcelable("consulta_type", type)
                    putParcelable("consulta_bundle", consultaBundle)
                }
            }
    }

}
