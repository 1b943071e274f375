/*
 * Shows a list of beneficiaries for one consultation type and moves to the location screen once
 * one is picked. newInstance stores the type in the arguments. The lazy consultaType reads it back
 * and passes it to the view model factory. onViewCreated sizes the window, connects the list and
 * buttons, then watches list state and contract text. Picking a beneficiary saves its code,
 * replaces the activity's fragment container and closes the dialog.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.core.helper.TentarNovamente
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogEscolhaBeneficiarioNewBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.EscolhaBeneficiarioModule
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters.BeneficiarioClickListener
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters.EscolhaBeneficiarioAdapter
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.viewmodel.EscolhaBeneficiarioViewModel
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.SelecionaContratoDialog

class EscolhaBeneficiarioDialog : AppCompatDialogFragment() {

  companion object {
    /**
     * The "consulta_type" key must match the one read by consultaType, or the first use of that
     * property throws.
     */
    @JvmStatic fun newInstance(type: ConsultaType): EscolhaBeneficiarioDialog {
      val dialog = EscolhaBeneficiarioDialog()
      val bundle = Bundle()
      bundle.putParcelable("consulta_type", type)
      dialog.arguments = bundle
      return dialog
    }
  }

  private val binding by viewBinding(DialogEscolhaBeneficiarioNewBinding::bind)
  /**
   * The factory reads consultaType, so the view model can only be built once the arguments from
   * newInstance are set.
   */
  private val viewModel: EscolhaBeneficiarioViewModel by viewModels {
    EscolhaBeneficiarioModule.viewModelFactory(consultaType, this)
  }

  /**
   * Resolved on first use. A missing argument, or one that is not a ConsultaType, throws
   * IllegalArgumentException.
   */
  private val consultaType: ConsultaType by lazy {
    requireArguments().getParcelable<Parcelable>("consulta_type") as? ConsultaType ?: throw IllegalArgumentException(
      "Consulta type must be specified!")
  }

  private val clickListener = object : BeneficiarioClickListener {
    override fun onItemClick(beneficiario: Beneficiario) {
      // The code is saved before the transaction, so it is already stored when the dialog is
      // dismissed below.
      UserPreferences.provider().storeCodigoBeneficiarioSelecionado(beneficiario.cdUsuarioC)
      // Uses the activity's fragment manager, so the new fragment goes into the activity's
      // frameFragments container. addToBackStack lets back return to the screen that was there
      // before.
      requireActivity().supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
        .replace(R.id.frameFragments,
          LocationFragment.newInstance(consultaType,
            ConsultaBundle(beneficiario.cdUsuarioC, beneficiario.nmUsuarioC),
            beneficiario)
        )
        .addToBackStack(null)
        .commit()
      // commit only schedules the transaction, so closing the dialog right away does not cancel
      // the navigation.
      dismiss()
    }
  }

  /**
   * Built once on first use in initViews, and then reused by every later list update from the
   * observer.
   */
  private val beneficiariosAdapter: EscolhaBeneficiarioAdapter by lazy {
    EscolhaBeneficiarioAdapter(clickListener)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_escolha_beneficiario_new, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: the observers submit lists to the adapter that initViews attaches.
    configureDialogLayout()
    initViews()
    initObservers()
  }

  private fun configureDialogLayout() {
    requireDialog().window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT)
    // Puts a 60-pixel inset on every side around a transparent background, so the full-width
    // window shows margins.
    requireDialog().window?.setBackgroundDrawable(
      InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
  }

  private fun initViews() {
    with(binding) {
      recyclerBeneficiarios.layoutManager = LinearLayoutManager(context)
      recyclerBeneficiarios.adapter = beneficiariosAdapter
      // Opens contract selection in the same parent manager and closes this dialog.
      containerOutroContrato.setOnClickListener {
        SelecionaContratoDialog.newInstance(consultaType)
          .show(parentFragmentManager, "SelecionaContratoDialog")
        dismiss()
      }
      btnClose.setOnClickListener { dismiss() }
    }
  }

  private fun initObservers() {
    viewModel.uiState.observe(viewLifecycleOwner) {
      // Display shows the list and fills it. Loading and Error hide it, and Error also offers a
      // retry that calls getBeneficiarios again. Empty and Init leave the view as it is.
      when (it) {
        is UiState.Display -> {
          with(binding.recyclerBeneficiarios) {
            visible()
            beneficiariosAdapter.submitList(it.data)
          }
        }
        UiState.Empty -> {}
        is UiState.Error -> {
          binding.recyclerBeneficiarios.gone()
          DialogErroRede(context,
            TentarNovamente { viewModel.getBeneficiarios() })
            .show()
        }
        is UiState.Loading -> binding.recyclerBeneficiarios.gone()
        UiState.Init -> {}
      }
    }

    viewModel.dadosContrato.observe(viewLifecycleOwner) {
      // The contract text is treated as HTML and shown as styled text.
      binding.txtInfoContrato.text = Html.fromHtml(it)
    }

    // Called after both observers are registered, so the result reaches txtInfoContrato.
    viewModel.getInfoContrato()
  }
}
