/*
 * Shows a list of clinics handed in through the fragment arguments and sends a tap to the next
 * dialog according to the clinic's type. newInstance packs the consulta type, consulta bundle,
 * clinic list and beneficiario into the arguments. Lazy properties read them back on first use and
 * throw IllegalArgumentException when the beneficiario or the list is missing. onViewCreated
 * attaches the adapter, which reports taps to clickListener. The listener then opens DatasDialog
 * or ClinicaDialog on childFragmentManager.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentClinicasListBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters.ClinicasAdapter
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters.ClinicasClickListener
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.dialog.ClinicaDialog
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog

class ClinicasListFragment : BaseConsultaFragment(R.layout.fragment_clinicas_list) {

    companion object {
        /**
         * Key under which newInstance stores the clinic list and clinicasUiModel reads it back.
         */
        private const val KEY_CLINICA_UI_MODEL = "clinicas_ui_model"
        private const val KEY_BENEFICIARIO = "beneficiario_bundle"
        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            clinicaListUiModel: List<ClinicaUiModel>,
            beneficiario: Beneficiario
        ) = ClinicasListFragment().apply {
            // All four values go into the arguments Bundle, so they survive the fragment being
            // recreated by the system rather than living only in fields.
            arguments = Bundle().apply {
                putParcelable("consulta_type", type)
                putParcelable("consulta_bundle", consultaBundle)
                // putParcelableArrayList accepts only an ArrayList, so the incoming List is copied
                // into one.
                putParcelableArrayList(
                    KEY_CLINICA_UI_MODEL,
                    ArrayList(clinicaListUiModel)
                )
                putSerializable(KEY_BENEFICIARIO, beneficiario)
            }
        }
    }

    /**
     * Resolved on first access, which needs the arguments set by newInstance; a missing value or
     * one of another type throws instead of giving null.
     */
    private val beneficiario by lazy {
        requireArguments().getSerializable(KEY_BENEFICIARIO) as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    private val binding by viewBinding(FragmentClinicasListBinding::bind)
    /**
     * Computed once by the base class helper and reused as the template for every tap's copy.
     */
    private val consultaBundle: ConsultaBundle by lazy { consultaBundle() }
    private val clinicasUiModel: List<ClinicaUiModel> by lazy {
        // The parceled ArrayList is copied to a read-only List; a missing key throws
        // IllegalArgumentException.
        requireArguments().getParcelableArrayList<ClinicaUiModel>(
            KEY_CLINICA_UI_MODEL
        )?.toList() ?: throw IllegalArgumentException("ClinicaUiModel list cannot be null")
    }

    private val clickListener = object : ClinicasClickListener {
        override fun onItemClick(uiModel: ClinicaUiModel) {
            // Each of the three ClinicaType values is handled, so every tapped item leads to a
            // dialog.
            when (uiModel.clinicaType) {
                ClinicaType.CLINICA_NORMAL -> {
                    // copy keeps the rest of the consulta bundle and only fills in the tapped
                    // clinic's provider code and name, which the mapper sets for own-network
                    // items.
                    val bundle = consultaBundle.copy(
                        codigoPrestadorJuridico = uiModel.codigoPrestadorJuridico,
                        prestadorJuridico = uiModel.prestadorJuridico
                    )
                    DatasDialog.newInstance(beneficiario, consultaType, bundle).show(
                        childFragmentManager, "DatasDialog"
                    )
                }
                // These items carry empty provider fields from the mapper, so the unchanged bundle
                // is passed along with the whole item.
                ClinicaType.REDE_APOIO, ClinicaType.REDE_CREDENCIADA -> {
                    ClinicaDialog.newInstance(
                        consultaType,
                        consultaBundle,
                        uiModel,
                        beneficiario
                    ).show(childFragmentManager, "ClinicaDialog")
                }
            }
        }

    }

    /**
     * Created once per fragment instance and kept when only the view is rebuilt.
     */
    private val clinicasAdapter by lazy { ClinicasAdapter(clickListener) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClinicasList()
    }

    private fun initClinicasList() {
        // binding is usable only while the view exists, which is why this runs from onViewCreated.
        binding.recyclerClinicas.layoutManager = LinearLayoutManager(context)
        binding.recyclerClinicas.adapter = clinicasAdapter
        // The full argument list is shown as received, with no filtering here; its order is the
        // order the mapper produced.
        clinicasAdapter.submitList(clinicasUiModel)
    }
}
