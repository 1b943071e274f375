/*
 * Lets the user pick where a consultation will happen: either the place resolved from device
 * location or a state and city chosen from two linked spinners. On view creation it takes the
 * ConsultaBundle, wires spinners and buttons, then observes the view model's gpsLocation if a
 * location permission is granted. A Display state fills the bundle's city and uf and offers the
 * "here" or "other place" buttons, while any other state, or no permission, switches to manual
 * selection. In manual selection, state and city LiveData refill the adapters and the parallel ufs
 * and cidade lists, and the navigator's ultimaConsultaEvent picks the next fragment.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.toggle
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentLocationBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.cidades.EscolhaCidadeNavigator
import br.com.norbeno.norbeno.modules.new_consulta.cidades.viewmodel.EscolhaCidadeEstadoViewModelFactory
import br.com.norbeno.norbeno.modules.new_consulta.cidades.viewmodel.LocationViewModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.ui.fragments.EscolhaUltimaConsultaFragment
import com.google.android.gms.location.LocationServices
import java.util.Locale

class LocationFragment : BaseConsultaFragment(R.layout.fragment_location) {

    /**
     * Assigned in onViewCreated before any listener or observer can run, then replaced by copies
     * as city and uf are chosen.
     */
    private lateinit var consultaBundle : ConsultaBundle
    /**
     * Read from arguments on first use under the same key newInstance writes; a missing or
     * non-Beneficiario value throws IllegalArgumentException.
     */
    private val beneficiario by lazy {
        requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")
    }

    private val binding: FragmentLocationBinding by viewBinding(FragmentLocationBinding::bind)

    /**
     * Created through the factory on first access, so the fragment must be attached; it receives
     * the consultaType, a fused location client, a Geocoder using the default locale and the
     * fragment itself.
     */
    private val viewModel : LocationViewModel by viewModels{
        EscolhaCidadeEstadoViewModelFactory.provider(
            consultaType,
            LocationServices.getFusedLocationProviderClient(requireActivity()) ,
            Geocoder(requireActivity(), Locale.getDefault()),
            this)
    }

    /**
     * Built for the current consultaType on first use and cleared in onDestroy.
     */
    private val navigator : EscolhaCidadeNavigator by lazy { EscolhaCidadeNavigator.provider(consultaType) }

    private val statesAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }
    private val citiesAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }
    /**
     * Parallel to statesAdapter: the spinner row at position i shows a state's display name, and
     * ufs[i] holds that state's uf.
     */
    private val ufs = mutableListOf<String>()
    /**
     * Parallel to citiesAdapter, but entries for placeholder cities keep the marker uf instead of
     * a city name.
     */
    private val cidade = mutableListOf<String>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        consultaBundle = consultaBundle()
        initViews()
        initObservers()
    }

    private fun initViews() = with(binding){
        spinnerEscolhaEstado.apply {
            statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = statesAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // getOrNull returns nothing when the position lies beyond ufs, such as on an
                    // empty list, and the "N/A" entry is skipped, so only real states trigger a
                    // city request.
                    ufs.getOrNull(spinnerEscolhaEstado.selectedItemPosition)
                        ?.takeIf { UF -> UF != "N/A" }?.let {
                            viewModel.getCidades(it)
                        }
                }

                // Only sets a prompt; ufs and the selected city are left unchanged.
                override fun onNothingSelected(parent: AdapterView<*>) {
                    spinnerEscolhaEstado.setPrompt("Escolha o estado")
                }

            }
        }
        spinnerEscolhaCidade.apply {
            citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = citiesAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // cidade holds the raw city names in the same order as citiesAdapter, the
                    // placeholder as its state's "N/A". The button is hidden when there is no entry
                    // at that position and on the "N/A" placeholder.
                    cidade.getOrNull(spinnerEscolhaCidade.selectedItemPosition)?.let{
                        buttonProsseguir.toggle(it != "N/A")
                    } ?: buttonProsseguir.gone()

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    spinnerEscolhaCidade.setPrompt("Escolha a cidade")
                }

            }
        }
        // Requires a state to be selected, since ufs is indexed directly. The city is the
        // spinner's display text uppercased with the default locale, and the uf comes from ufs at
        // the same state position.
        buttonProsseguir.setOnClickListener{
            consultaBundle = consultaBundle.copy(
                cidade = binding.spinnerEscolhaCidade.selectedItem.toString().uppercase(Locale.getDefault()),
                uf = ufs[binding.spinnerEscolhaEstado.selectedItemPosition]
            )

            // The navigator answers through ultimaConsultaEvent, which is observed only once
            // initCidadeEstadoObservers has run.
            navigator.manageNavigationEscolhaCidade(consultaType,consultaBundle)
        }
        // Accepts the GPS result: the bundle already holds the city and uf copied from
        // gpsLocation, and this path goes straight to specialties without the navigator.
        btnQueroAqui.setOnClickListener{
            // Replaces the content of frameFragments and adds it to the back stack, so back
            // returns to this screen.
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right
                )
                .replace(
                    R.id.frameFragments,
                    EspecialidadesFragment.newInstance(
                        consultaType,
                        consultaBundle,
                        beneficiario
                    )
                )
                .addToBackStack(null)
                .commit()
        }
        // Hides both GPS buttons and shows the manual spinners in the same card.
        btnOutroLugar.setOnClickListener { initCidadeEstadoObservers() }
        btnBack.setOnClickListener {
            this@LocationFragment.activity?.onBackPressed()
        }
    }


    private fun initObservers(){
        // Manual selection is used only when both fine and coarse location are denied; either
        // grant is enough to try GPS.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            initCidadeEstadoObservers()
        }else{
            // Tied to viewLifecycleOwner, so the observer is removed with the view.
            viewModel.gpsLocation.observe(
                viewLifecycleOwner,
                Observer { state ->
                    when (state) {
                        is UiState.Display -> {
                            binding.progressLocation.gone()
                            binding.txtLoading.gone()
                            state.data.run {
                                // The resolved city and uf overwrite the bundle's values, and
                                // cardDescription is rendered as HTML.
                                consultaBundle =  consultaBundle.copy(
                                    cidade = city,
                                    uf = uf
                                )
                                binding.txtCardDescription.text =
                                    Html.fromHtml(cardDescription)

                            }
                            binding.btnOutroLugar.visible()
                            binding.btnQueroAqui.visible()
                        }
                        else -> {
                            // Every state other than Display, whatever it is, switches to manual
                            // selection.
                            initCidadeEstadoObservers()
                        }
                    }
                }
            )
        }
    }
    private fun initCidadeEstadoObservers() = with(binding) {
        btnOutroLugar.gone()
        btnQueroAqui.gone()
        // Odonto and Exame are matched by equality, and Saude by type, so any Saude instance
        // matches. Any other type leaves the card text unchanged.
        if(consultaType == ConsultaType.Odonto){
            txtCardDescription.text = getString(R.string.onde_deseja_marcar_odonto)
        }else if(consultaType is ConsultaType.Saude) {
            txtCardDescription.text = getString(R.string.onde_deseja_marcar_saude)
        }else if(consultaType == ConsultaType.Exame) {
            txtCardDescription.text = getString(R.string.onde_deseja_marcar_exame)
        }
        // Each emission is a list with an enabled flag. It hides the loader, shows both spinner
        // layouts, and refills the adapter and ufs together so their positions keep matching.
        viewModel.statesLiveData.observe(viewLifecycleOwner, Observer { (states, enable) ->
            binding.progressLocation.gone()
            binding.txtLoading.gone()
            binding.layoutSpinnerEstado.visible()
            binding.layoutSpinnerCidade.visible()
            spinnerEscolhaEstado.isEnabled = enable
            statesAdapter.clear()
            statesAdapter.addAll(states.map { Mask.toTitleCase(it.name) })
            ufs.clear()
            ufs.addAll(states.map { it.uf })
            statesAdapter.notifyDataSetChanged()
        })
        // Same pattern for cities: the adapter and cidade are cleared and refilled in the same
        // order.
        viewModel.citiesLiveData.observe(viewLifecycleOwner, Observer { (cities, enable) ->
            spinnerEscolhaCidade.isEnabled = enable
            citiesAdapter.clear()
            citiesAdapter.addAll(cities.map { Mask.toTitleCase(it.city) })
            cidade.clear()
            // When a city's state uf equals N_A_CIDADES, the marker is stored instead of the city
            // name. The city listener compares against it to hide the continue button.
            cidade.addAll(cities.map { if (it.state.uf == LocationViewModel.N_A_CIDADES) it.state.uf else it.city })
            citiesAdapter.notifyDataSetChanged()
        })
        // Display carries the data handed to EscolhaUltimaConsultaFragment. Any other state falls
        // back to EspecialidadesFragment with the current consultaBundle.
        navigator.ultimaConsultaEvent.observe(viewLifecycleOwner , Observer {state ->
            if(state is UiState.Display)
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right
                    )
                    .replace(
                        R.id.frameFragments,
                        EscolhaUltimaConsultaFragment.newInstance(
                            consultaType,
                            state.data,
                            beneficiario
                        )
                    ).addToBackStack(null)
                    .commit()
            else
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right
                    )
                    .replace(
                        R.id.frameFragments,
                        EspecialidadesFragment.newInstance(
                            consultaType,
                            consultaBundle,
                            beneficiario
                        )
                    )
                    .addToBackStack(null)
                    .commit()
        })
    }
    /**
     * Clears the navigator when the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        navigator.onCleared()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ConsultaType, consultaBundle: ConsultaBundle,beneficiario: Beneficiario) = LocationFragment().apply {
            arguments = Bundle().apply {
                putSerializable("beneficiario_bundle", beneficiario)
                putParcelable("consulta_type", type)
                putParcelable("consulta_bundle", consultaBundle)
            }
        }
    }
}
