/*
 * Shows the clinics or support-network units for a new appointment or exam on a map embedded as a
 * child MapaFragment. onCreate reads the appointment and exam arguments, subscribes to the clinic
 * view model and may ask for location permission. onCreateView wires the back, zoom and
 * current-location buttons, and each resume rebuilds the map from whichever clinic list the
 * arguments carry. The mapaFragment field is reassigned in mostrarMapa, so the buttons always act
 * on the latest instance. permissaoSolicitada is shared by onCreate and mostrarMapa so the
 * permission dialog is asked for at most once per fragment instance.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.FragmentEscolhaClinicaMapaBinding
import br.com.norbeno.norbeno.modules.consulta.database.ClinicaDatabase
import br.com.norbeno.norbeno.modules.consulta.model.Clinica
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ClinicaViewModel
import br.com.norbeno.norbeno.modules.exames.model.Exame

class EscolhaClinicaMapaFragment : Fragment() {

    /**
     * Argument keys for the three clinic lists; obterExtras reads at most one of them, in this
     * order of priority.
     */
    private val LOCAIS = "locais"
    private val LOCAIS_REDE_APOIO = "locaisRedeApoio"
    private val LOCAIS_REDE_CREDENCIADA = "locaisRedeCredenciada"


    private var consulta: Consulta? = null
    private lateinit var clinicaDatabase: ClinicaDatabase
    /**
     * Only one of these three lists is filled from the arguments, and the first non-empty one
     * decides what the map shows.
     */
    private var clinicas: ArrayList<Clinica>? = null
    private var clinicasRedeApoio: ArrayList<ClinicaRedeApoio>? = null
    private var clinicasRedeCredenciada: ArrayList<ClinicaRedeCredenciada>? = null
    private lateinit var escolhaClinicaViewModel: ClinicaViewModel
    /**
     * Starts as an empty MapaFragment and is replaced by the populated one in mostrarMapa.
     */
    private lateinit var mapaFragment: MapaFragment
    private var novaConsulta: Consulta? = null
    private var exameMarcado: Exame? = null
    private var detalheConsulta: String? = null
    /**
     * Set before each permission request so onCreate and mostrarMapa never both prompt.
     */
    private var permissaoSolicitada = false

    private var _binding: FragmentEscolhaClinicaMapaBinding? = null
    /**
     * Throws if used before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val REQUEST_PERMISSOES = 1
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

         _binding = FragmentEscolhaClinicaMapaBinding.inflate(inflater, container, false)
        val view = binding.root

        // Especialidade ou Exame
        if(novaConsulta!!.setor != null && novaConsulta!!.setor == "exame") {
            // Relies on novaConsulta coming from the NOVA_CONSULTA argument read in onCreate,
            // which runs before onCreateView; if it is missing, the !! above throws. For any setor
            // other than "exame", the layout's default text stays.
            binding.textViewDescricaoEscolhaClinicaMapa.setText(R.string.texto_card_escolha_local_exame)
        }

        // The list button and the back arrow both just go back, since the list screen comes before
        // this one.
        binding.floatingActionButtonLista.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.imageButtonVoltarEscolhaLocal.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.floatingActionButtonLocalizacaoAtual.setOnClickListener {
            irParaLocalizacaoAtual()
        }

        binding.buttonMaisZoomMapa.setOnClickListener {
            aumentarZoomMapa()
        }
        binding.buttonMenosZoomMapa.setOnClickListener {
            diminurZoomMapa()
        }
        // Hidden at first and only shown by onResume when no clinic list has entries.
        binding.buttonConversarComAtendenteMapa.visibility = View.GONE

        return view
    }

    private fun irParaLocalizacaoAtual() {
        mapaFragment.obterLocalizacaoAtual()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the button handlers an instance to call before mostrarMapa builds the real map.
        mapaFragment = MapaFragment()

        arguments?.let {
            novaConsulta = it.getSerializable("NOVA_CONSULTA") as Consulta?
            detalheConsulta = it.getString("detalheConsulta")
            exameMarcado = it.getSerializable("exame") as Exame?
        }

        clinicaDatabase = ClinicaDatabase.getDatabase(context)

        escolhaClinicaViewModel = ViewModelProviders.of(this).get(ClinicaViewModel::class.java)
        // The observer is tied to the fragment's lifecycle, so responses stop arriving once it is
        // destroyed.
        escolhaClinicaViewModel.clinicasObservable().observe(this) { response ->
            processClinicaResponse(response)
        }

        // Runtime permissions exist only from API 23; below that they are granted at install and
        // no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkLocationPermission()) {
                permissaoSolicitada = true
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSOES
                )
            }
        }
    }

    private fun diminurZoomMapa() {
        mapaFragment.diminuirZoom()
    }

    private fun aumentarZoomMapa() {
        mapaFragment.aumentarZoom()
    }


    private fun startFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        val args = Bundle()
        args.putSerializable("NOVA_CONSULTA", novaConsulta)
        fragment.arguments = args
        fragmentManager.beginTransaction().replace(R.id.frameFragments, fragment).addToBackStack(null).commit()
    }

    override fun onResume() {
        super.onResume()

        // Arguments are read again on every resume, so returning to this screen rebuilds the map.
        obterExtras()

        // Checks the lists in the same order as mostrarMapa. Example: LOCAIS holding an empty list
        // leaves clinicas non-null with size 0 and the other two null, so the chat button is
        // shown.
        if (clinicas != null && clinicas!!.size > 0) {
            mostrarMapa()
        } else if (clinicasRedeApoio != null && clinicasRedeApoio!!.size > 0) {
            mostrarMapa()
        } else if (clinicasRedeCredenciada != null && clinicasRedeCredenciada!!.size > 0) {
            mostrarMapa()
        } else {
            mostrarBotaoChat()
        }
    }

    private fun obterExtras() {
        val bundle = arguments
        // Only the first key with a non-null value is read; if LOCAIS is present, the other two
        // keys are ignored. The fields are only overwritten, never cleared.
        if (bundle != null) {
            if (bundle.getSerializable(LOCAIS) != null) {
                clinicas = bundle.getSerializable(LOCAIS) as ArrayList<Clinica>?
            } else if (bundle.getSerializable(LOCAIS_REDE_APOIO) != null) {
                clinicasRedeApoio = bundle.getSerializable(LOCAIS_REDE_APOIO) as ArrayList<ClinicaRedeApoio>?
            } else {
                clinicasRedeCredenciada = bundle.getSerializable(LOCAIS_REDE_CREDENCIADA) as ArrayList<ClinicaRedeCredenciada>?
            }
        }
    }

    private fun mostrarBotaoChat() {
        binding.buttonConversarComAtendenteMapa.visibility = View.VISIBLE
    }

    /**
     * Hides both loading bars before the map is attached.
     */
    private fun mostrarMapa() {
        binding.progressBarEscolhaClinicaMapa.visibility = View.GONE
        binding.progressBarEscolhaClinicaMapaHeader.visibility = View.GONE

        // An exam takes precedence: the header shows its type in title case, otherwise the
        // appointment's specialty.
        if ((null != exameMarcado)){
            binding.textViewEspecialidadeEscolhidaMapa.text = Mask.toTitleCase(exameMarcado!!.nmTipoExame)
            binding.textViewDescricaoEscolhaClinicaMapa.text = "Mostrando unidade selecionada\npara o exame."
        } else {
            binding.textViewEspecialidadeEscolhidaMapa.text = Mask.toTitleCase(novaConsulta!!.nomeEspecialidade)
        }
        binding.textViewDescricaoEscolhaClinicaMapa.visibility = View.VISIBLE

        // MapaFragment gets three list slots and fills exactly one of them, following the same
        // priority as onResume, plus the appointment and this fragment as its parent.
        val fragment = if (!clinicas.isNullOrEmpty()) {
            MapaFragment(
                clinicas, null,
                null, novaConsulta, this@EscolhaClinicaMapaFragment)
        } else {
            if (!clinicasRedeApoio.isNullOrEmpty()) {
                MapaFragment(null,
                    clinicasRedeApoio,
                    null, novaConsulta, this@EscolhaClinicaMapaFragment)
            } else {
                if (!clinicasRedeCredenciada.isNullOrEmpty()) {
                    MapaFragment(null, null,
                        clinicasRedeCredenciada, novaConsulta, this@EscolhaClinicaMapaFragment)
                } else {
                    MapaFragment()
                }
            }
        }
        // Reassigning here makes the zoom and location buttons act on the map that is being
        // attached.
        mapaFragment = fragment
        val fragmentManager = requireActivity().supportFragmentManager
        val args = Bundle()
        args.putSerializable("NOVA_CONSULTA", novaConsulta)
        args.putString("detalheConsulta", detalheConsulta)
        mapaFragment.arguments = args
        // Both location permissions are required; without them the map is not attached in this
        // pass and the request is made at most once per fragment instance.
        if (checkLocationPermission()) {
            // The map is swapped in without adding to the back stack, so back leaves this screen
            // instead of just removing the map.
            fragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right
            ).replace(R.id.frameMapaClinicas, mapaFragment).commit()
        } else if (!permissaoSolicitada) {
            permissaoSolicitada = true
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSOES
            )
        }
    }

    /**
     * True only when both fine and coarse location are granted; if either is denied, the result is
     * false.
     */
    private fun checkLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Hides the map's own spinner and its label; it is public so it can be called from outside
     * this fragment.
     */
    fun setProgressBarMapaGone() {
        binding.progressBarMapa.visibility = View.GONE
        binding.textViewProgressBarMapa.visibility = View.GONE
    }

    private fun processClinicaResponse(response: Response<*>) {
    }

}
