/*
 * Shows the user's contracts in a list and opens the beneficiary selection screen for the one
 * tapped. onCreate sets up the list and its observers before asking the view model to load the
 * user, so the screen reacts to every state the view model then emits. Three LiveData streams
 * drive the screen: uiState keeps the beneficiary list and shows a retry dialog on error,
 * uiBeneficiarios switches the loading views and fills the adapter, and uiUsuario goes straight to
 * the main menu. A tap on a row passes the contract number, the contract name and the view model's
 * user forward, then closes this screen.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.CheckInternet
import br.com.norbeno.norbeno.core.helper.DialogErroRede
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.menu.EscolhaContratoInicialModule
import br.com.norbeno.norbeno.modules.menu.view.adapter.BeneficiarioContratoUi
import br.com.norbeno.norbeno.modules.menu.view.adapter.BeneficiariosContratoAdapter
import br.com.norbeno.norbeno.modules.menu.viewmodel.EscolhaContratoInicialViewModel

class EscolhaContratoInicialActivity : AppCompatActivity() {

    /**
     * Set by clickListener just before being put into the next screen's extras.
     */
    private var nomeContrato: String? = null
    private var numeroContrato: String? = null
    private var dialogErroRede: DialogErroRede? = null
    private lateinit var progressBarEscolhaContratoInicial: ProgressBar
    private lateinit var textViewEscolhaContratoInicialCarregando: TextView
    private lateinit var recyclerViewEscolhaContratoInicial: RecyclerView
    private val viewModel: EscolhaContratoInicialViewModel by viewModels() {
        EscolhaContratoInicialModule.viewModelFactory(this)
    }

    /**
     * Filled from uiState Display and reused as the fallback list when uiBeneficiarios reports an
     * error.
     */
    protected var beneficiarios: List<Beneficiario>? = null
    /**
     * Takes the row's first two components as contract number and name; the position argument is
     * ignored. The activity finishes after starting the next screen, so back navigation does not
     * return here.
     */
    private val clickListener: (BeneficiarioContratoUi, Int) -> Unit = {
        contrato, position ->
        val (numContrato, nomCont) = contrato
        numeroContrato = numContrato
        nomeContrato = nomCont
        val iContratoBeneficiario =
            Intent(this, EscolhaBeneficiarioInicialActivity::class.java)
        iContratoBeneficiario.putExtra("numeroContrato", numeroContrato)
        iContratoBeneficiario.putExtra("nomeContrato", nomeContrato)
        iContratoBeneficiario.putExtra(
            "usuario",
                viewModel.usuario
        )
        startActivity(iContratoBeneficiario)
        finish()
    }

    /**
     * Built lazily on first access, which is the adapter assignment in onCreate, so the listener
     * lambda already exists by then.
     */
    private val beneficiariosAdapter by lazy {
        BeneficiariosContratoAdapter(clickListener)
    }
    var internetAvailable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escolha_contrato_inicio)
        internetAvailable = CheckInternet.isInternetAvailable(this)
        //defindo elementos da interface
        progressBarEscolhaContratoInicial =
            findViewById<ProgressBar>(R.id.progressBarEscolhaContratoInicial)!!
        textViewEscolhaContratoInicialCarregando =
            findViewById<TextView>(R.id.textViewEscolhaContratoInicialCarregando)!!
        recyclerViewEscolhaContratoInicial =
            findViewById<RecyclerView>(R.id.recyclerViewEscolhaContratoInicial)!!
        recyclerViewEscolhaContratoInicial.layoutManager = LinearLayoutManager(this)
        recyclerViewEscolhaContratoInicial.adapter = beneficiariosAdapter

        // Registered before obterUsuarioDoBanco so the states that call produces reach these
        // observers.
        setupObserver()

        //pegando usuario passado por parametro
        val usuario2 =
            if (this.intent.hasExtra(USUARIO))
                // Yields null when the extra is absent, and that null is still passed to
                // obterUsuarioDoBanco.
                this.intent.getSerializableExtra(USUARIO) as Usuario?
            else null

        viewModel.obterUsuarioDoBanco(usuario2)

    }

    private fun irParaTelaInicial(usuario: Usuario) {
        val iPrincipal = Intent(this, MenuActivity::class.java)
        iPrincipal.putExtra("usuario", usuario)
        startActivity(iPrincipal)
        finish()
    }

    private fun setupObserver() {
        viewModel.uiState.observe(this) {
            when (it) {
                is UiState.Display -> beneficiarios = it.data
                // Hides only the loading views and leaves the list's visibility as it was.
                UiState.Empty -> {
                    textViewEscolhaContratoInicialCarregando.visibility = View.GONE
                    progressBarEscolhaContratoInicial.visibility = View.GONE

                }
                is UiState.Loading -> {
                    textViewEscolhaContratoInicialCarregando.visibility = View.VISIBLE
                    progressBarEscolhaContratoInicial.visibility = View.VISIBLE
                    recyclerViewEscolhaContratoInicial.visibility = View.GONE
                }
                is UiState.Error -> {
                    // A new dialog is built on each Error emission; its retry action dismisses it
                    // and reloads the beneficiaries.
                    dialogErroRede = DialogErroRede(this) {
                        dialogErroRede?.dismiss()
                        viewModel.getBeneficiarios()
                    }
                    dialogErroRede?.show()
                }
                UiState.Init -> {}
            }
        }

        viewModel.uiBeneficiarios.observe(this) {
            when (it) {
                is UiState.Loading -> {
                    textViewEscolhaContratoInicialCarregando.visibility = View.VISIBLE
                    progressBarEscolhaContratoInicial.visibility = View.VISIBLE
                    recyclerViewEscolhaContratoInicial.visibility = View.GONE
                }
                is UiState.Display -> {
                    textViewEscolhaContratoInicialCarregando.visibility = View.GONE
                    progressBarEscolhaContratoInicial.visibility = View.GONE
                    recyclerViewEscolhaContratoInicial.visibility = View.VISIBLE

                    // The emitted data is wrapped in a one-item list before it is handed to the
                    // adapter.
                    beneficiariosAdapter.addItems(listOf(it.data))
                    beneficiariosAdapter.notifyDataSetChanged()
                }
                UiState.Empty -> {
                    textViewEscolhaContratoInicialCarregando.visibility = View.GONE
                    progressBarEscolhaContratoInicial.visibility = View.GONE
                }
                is UiState.Error -> {
                    textViewEscolhaContratoInicialCarregando.visibility = View.GONE
                    progressBarEscolhaContratoInicial.visibility = View.GONE
                    recyclerViewEscolhaContratoInicial.visibility = View.VISIBLE
                    // Falls back to the list cached from uiState, converted by the view model; if
                    // no Display has arrived yet, null is passed.
                    beneficiariosAdapter.addItems(viewModel.convertBeneficario(beneficiarios))
                }
                UiState.Init -> {}
            }
        }

        // Any user emitted here leaves this screen for the main menu, even without a contract
        // being picked.
        viewModel.uiUsuario.observe(this){
            irParaTelaInicial(it)
        }
    }

    companion object {
        /**
         * Key for the incoming user extra; the outgoing intents use the same value written as a
         * literal.
         */
        const val USUARIO = "usuario"
        const val USER_PREFERENCES = "user_preferences"
    }

    override fun onBackPressed() {
        // finish is called again after the default back handling.
        super.onBackPressed()
        finish()
    }
}
