/*
 * Shows one clinic in a dialog. newInstance packs its four arguments into a Bundle, and lazy
 * properties unpack them on first use, so a dialog built any other way throws at that point. Once
 * the view exists, onViewCreated first sizes the window and then fills in the name, the address
 * and the phones. Tapping a phone starts a call, and the route button geocodes the shown address
 * to open navigation. For normal clinics, a schedule button opens DatasDialog with this clinic's
 * provider fields copied into the consultation bundle.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import java.io.IOException

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogRedeApoioCredenciadaBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters.TelefoneClickListener
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters.TelefonesAdapter
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog

class ClinicaDialog : AppCompatDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            clinicaUiModel: ClinicaUiModel,
            beneficiario: Beneficiario
        ): ClinicaDialog {
            // The clinic, the type and the bundle are stored as Parcelables and the beneficiary as
            // a Serializable. Each getter below reads its value back under the same key, using the
            // matching method.
            return ClinicaDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CLINICA, clinicaUiModel)
                    putParcelable(EXTRA_TYPE, type)
                    putParcelable(EXTRA_CONSULTA_BUNDLE, consultaBundle)
                    putSerializable(EXTRA_BENEFICIARIO_BUNDLE, beneficiario)
                }
            }
        }

        /**
         * newInstance writes these keys and the lazy getters read them, so renaming a key on only
         * one side makes the getter throw.
         */
        private const val EXTRA_CLINICA = "clinica_ui_model"
        private const val EXTRA_TYPE = "consulta_type"
        private const val EXTRA_CONSULTA_BUNDLE = "consulta_bundle"
        private const val EXTRA_BENEFICIARIO_BUNDLE = "beneficiario_bundle"
    }

    private val binding: DialogRedeApoioCredenciadaBinding by viewBinding(DialogRedeApoioCredenciadaBinding::bind)

    /**
     * Read on first access and then cached. A missing value, or one of another type, throws
     * IllegalArgumentException, and requireArguments throws if no arguments were set at all.
     */
    private val clinicaUiModel: ClinicaUiModel by lazy {
        requireArguments().getParcelable<Parcelable>(EXTRA_CLINICA) as? ClinicaUiModel
            ?: throw IllegalArgumentException("Especialidade must be specified!")
    }

    private val consultaType: ConsultaType by lazy {
        requireArguments().getParcelable<Parcelable>(EXTRA_TYPE) as? ConsultaType
            ?: throw IllegalArgumentException("Consulta Type must be specified!")
    }

    private val consultaBundle: ConsultaBundle by lazy {
        requireArguments().getParcelable<Parcelable>(EXTRA_CONSULTA_BUNDLE) as? ConsultaBundle
            ?: throw IllegalArgumentException("Consulta Bundle must be specified!")
    }

    /**
     * Only read when the schedule button is tapped, so a missing beneficiary shows up at that
     * click and not when the dialog opens.
     */
    private val beneficiario: Beneficiario by lazy {
        requireArguments().getSerializable(EXTRA_BENEFICIARIO_BUNDLE) as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    /**
     * Created the first time initPhoneList needs it and kept for the dialog's lifetime.
     */
    private val telefonesAdapter: TelefonesAdapter by lazy {
        TelefonesAdapter(
            object : TelefoneClickListener {
                override fun onItemClick(telefone: String) {
                    // ACTION_CALL places the call directly but needs the call permission. Without
                    // that permission, startActivity throws SecurityException and the catch opens
                    // the dialer with the same URI, so the user must press call. Example: tapping
                    // 3333-4444 builds tel:3333-4444.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse(StringBuilder().apply {
                        append("tel:")
                        append(telefone)
                    }.toString())
                    try {
                        startActivity(intent)
                    } catch (e: SecurityException) {
                        startActivity(Intent(Intent.ACTION_DIAL, intent.data))
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_rede_apoio_credenciada, container, false)

    /**
     * Sizing needs the dialog, and filling needs the binding, and both exist by this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialogLayout()
        initViews()
    }

    private fun configureDialogLayout() {
        // Full width, and only as tall as the content. If window is null, the ?. calls do nothing.
        requireDialog().window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // Transparent background inset so the dialog keeps a margin from the screen edges
        requireDialog().window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                60
            )
        )
    }

    private fun initViews() = with(binding) {
        initPhoneList()
        txtClinicaNome.text = clinicaUiModel.name
        txtAddress.text = clinicaUiModel.getAddress()
        buttonTracarRotas.setOnClickListener {
            // Geocodes the text shown on screen, which is the result of getAddress. If the lookup
            // fails or finds nothing, the pair is (0.0, 0.0) and the URI becomes
            // google.navigation:q=0.0,0.0.
            val address = txtAddress.text.toString()
            val (latitude, longitude) = getCoordinatesFromAddress(address)
            val intentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
            // setPackage limits the intent to the Google Maps app, so no app chooser appears.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
            // Unlike dismiss in the close button, cancel also fires the dialog's cancel listener.
            requireDialog().cancel()
        }

        btnClose.setOnClickListener {
            requireDialog().dismiss()
        }

        // Only CLINICA_NORMAL shows the schedule button, and every other type hides it.
        when (clinicaUiModel.clinicaType) {
            ClinicaType.CLINICA_NORMAL -> {
                buttonHorariosDialogMapa.visible()
                buttonHorariosDialogMapa.setOnClickListener {
                    // DatasDialog gets a copy of the bundle with codigoPrestadorJuridico and
                    // prestadorJuridico taken from this clinic. The stored bundle stays unchanged
                    // for later taps.
                    val dialog = DatasDialog.newInstance(
                        beneficiario = beneficiario,
                        type = consultaType,
                        bundle = consultaBundle.copy(
                            codigoPrestadorJuridico = clinicaUiModel.codigoPrestadorJuridico,
                            prestadorJuridico = clinicaUiModel.prestadorJuridico,
                        ))
                    // Using childFragmentManager makes the date dialog a child of this fragment.
                    dialog.show(childFragmentManager, "DatasDialog")
                }
            }
            else ->
                buttonHorariosDialogMapa.gone()
        }
    }


    /**
     * The adapter and layout manager are attached only when there is a phone string. An empty
     * string hides both the call label and the list instead.
     */
    private fun initPhoneList() {
        if (clinicaUiModel.telefone.isNotEmpty()) {
            binding.recyclerTelefones.layoutManager = LinearLayoutManager(context)
            binding.recyclerTelefones.adapter = telefonesAdapter
            val list = mutableListOf<String>()
            // Several phone numbers may come joined by "/"
            if (clinicaUiModel.telefone.contains("/")) {
                // A limit of 10 gives at most ten pieces, and the last piece keeps any remaining
                // text, slashes included. Empty pieces are dropped and nothing is trimmed.
                // Example: "3333-4444/5555-6666/" splits into "3333-4444", "5555-6666" and "", so
                // two rows are shown.
                val splittedPhones = clinicaUiModel.telefone.split("/", limit = 10)
                splittedPhones.forEach {
                    if (it.isNotEmpty()) {
                        list.add(it)
                    }
                }
            } else {
                list.add(clinicaUiModel.telefone)
            }
            telefonesAdapter.submitList(list)
        } else {
            binding.callTxt.gone()
            binding.recyclerTelefones.gone()
        }
    }

    /**
     * Asks Geocoder for up to five matches and uses only the first. Returns (0.0, 0.0) when the
     * lookup throws IOException, returns null or returns an empty list, and getOrNull(0) handles
     * the empty list.
     */
    fun getCoordinatesFromAddress(address: String): Pair<Double, Double> {
        val geocoder = Geocoder(requireContext())
        val addressList = try {
            geocoder.getFromLocationName(address, 5)
        } catch (e: IOException) {
            null
        }

        return addressList?.let {
            val addressVal = it.getOrNull(0)
            val pair = addressVal?.let { it.latitude to it.longitude }
            pair ?: (0.0 to 0.0)
        } ?: (0.0 to 0.0)
    }
}
