/*
 * Loads the logged-in user from the local store on a background thread. If a preference flag says
 * a contract was already chosen, it publishes that user through uiUsuario; otherwise it starts a
 * chain. The chain fetches all beneficiaries into uiState, keeps one per distinct contract number,
 * and for each one requests its detail and then its beneficiaries. Each chain publishes a
 * per-contract summary with a member count through uiBeneficiarios. Most Rx subscriptions go into
 * the inherited disposables, and contract rows can also be replaced or cleared in the beneficiary
 * database.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.auth.repository.UsuarioRepository
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.model.Contrato
import br.com.norbeno.norbeno.modules.menu.view.adapter.BeneficiarioContratoUi
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EscolhaContratoInicialViewModel(
    private val usuarioRepository: UsuarioRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val preferences: SharedPreferences,
    private val userPreferences: UserPreferences,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val beneficiarioDatabase: BeneficiarioDatabase
) : BaseViewModel()  {
    /**
     * Holds Loading as soon as getBeneficiarios subscribes, then either Display with the full list
     * or Error.
     */
    private val _uiState = MutableLiveData<UiState<List<Beneficiario>>>()
    val uiState: LiveData<UiState<List<Beneficiario>>> by lazy { _uiState }

    /**
     * Written once per distinct contract by the chains that getContratos starts, so each result
     * overwrites the previous one; an inactive observer sees only the latest value.
     */
    private val _uiBeneficiarios = MutableLiveData<UiState<BeneficiarioContratoUi>>()
    val uiBeneficiarios: LiveData<UiState<BeneficiarioContratoUi>> by lazy { _uiBeneficiarios }

    private val _uiUsuario = MutableLiveData<Usuario>()
    val uiUsuario: LiveData<Usuario> by lazy { _uiUsuario }

    /**
     * Assigned on the io thread inside obterUsuarioDoBanco and read on the main thread in its
     * doOnComplete, which runs after the assignment.
     */
    var usuario: Usuario? = null

    fun getBeneficiarios() {
        disposables.add(
            beneficiarioRepository.getBeneficiarios()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    _uiState.value = UiState.Loading
                }
                .subscribe(
                    { beneficiarios ->
                        _uiState.value = UiState.Display(beneficiarios)
                        // Runs after uiState already shows Display, so the full list is visible
                        // before any per-contract request starts.
                        getContratos(beneficiarios)
                    },
                    {
                        _uiState.value = UiState.Error()
                    }
                )
        )
    }

    /**
     * HashSet.add returns false for a repeated number, so the first beneficiary of each contract
     * is kept; for contracts A, A, B it keeps the first A and B and issues two detail requests.
     */
    fun getContratos(beneficarios: List<Beneficiario>) {
        // one beneficiary per distinct contract number
        val seen = HashSet<String>()
        val result = ArrayList<Beneficiario>()
        for (item in beneficarios) {
            if (seen.add(item.nuContrato)) {
                result.add(item)
            }
        }

        // The detail result itself is discarded; only its success leads to the beneficiary fetch,
        // and a failure posts Empty. An empty input starts no request and leaves uiBeneficiarios
        // untouched.
        result.forEach { beneficario ->
            disposables.add(
                beneficiarioRepository.getDetalhamentoBeneficiario(beneficario.cdUsuario)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .subscribe(
                        { getBeneficiariosByContratos(beneficario) },
                        {
                            _uiBeneficiarios.value = UiState.Empty
                        }
                    )
            )
        }
    }

    /**
     * Looks up beneficiaries by the representative's cdUsuario and publishes one summary built
     * from that list, or Error on failure.
     */
    fun getBeneficiariosByContratos(beneficario: Beneficiario) {
        disposables.add(
            beneficiarioRepository.getBeneficiariosByCodigoUsuario(beneficario.cdUsuario)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { beneficarios ->
                        _uiBeneficiarios.value = UiState.Display(convertBeneficario(beneficario, beneficarios))
                    },
                    {
                        _uiBeneficiarios.value = UiState.Error()
                    }
                )
        )
    }

    private fun convertBeneficario(
        beneficiario: Beneficiario,
        beneficarios: List<Beneficiario>
    ) : BeneficiarioContratoUi {
        return  BeneficiarioContratoUi(
            numeroContrato = beneficiario.nuContrato,
            nomePlano = beneficiario.nmPlano,
            nomeUsuario = beneficiario.nmUsuario,
            numeroBeneficiarios = beneficarios.filter {
                it.nuContrato == beneficiario.nuContrato
            }.size
        )
    }

    /**
     * Maps each beneficiary one-to-one with numeroBeneficiarios fixed at 0; a null list yields an
     * empty list.
     */
    fun convertBeneficario(
        beneficiarios: List<Beneficiario>?
    ): List<BeneficiarioContratoUi> {
        val list = ArrayList<BeneficiarioContratoUi>()
        beneficiarios?.forEach { beneficiario ->
            list.add(
                BeneficiarioContratoUi(
                    numeroContrato = beneficiario.nuContrato,
                    nomePlano = beneficiario.nmPlano,
                    nomeUsuario = beneficiario.nmUsuario,
                    numeroBeneficiarios = 0
                )
            )
        }
        return list
    }

    /**
     * Runs on the caller's thread; obterUsuarioDoBanco calls it from the io scheduler.
     */
    fun getUsuarioByCodigobeneficiarioDB(codigoBeneficiario: String?): Usuario? {
        return usuarioRepository.getUsuarioPorCodigoBeneficiarioDB(codigoBeneficiario)
    }

    fun getUsuarioByCodigoPessoaDB(codigoPessoa: String?): List<Usuario> {
        return usuarioRepository.getUsuarioPorCodigoPessoaDB(codigoPessoa)
    }

    /**
     * Tries the beneficiary code stored for the logged-in user first. If that finds nothing, it
     * takes the first user matching usuarioExtra's codigoPessoa, or null when usuarioExtra is null
     * or no user matches.
     */
    fun obterUsuarioDoBanco(usuarioExtra: Usuario?){
        Completable.fromRunnable(Runnable {
            usuario = getUsuarioByCodigobeneficiarioDB(userPreferences.getLoggerUser())
                ?: if (usuarioExtra == null)
                    null
                else
                    getUsuarioByCodigoPessoaDB(usuarioExtra.codigoPessoa).firstOrNull()
        }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Publishes the user, possibly null, when the flag is set; otherwise starts the
                // beneficiary and contract loading chain.
                if(isContratoJaSelecionado()){
                    _uiUsuario.value = usuario
                }else{
                    getBeneficiarios()
                }
            }
            .doOnError{ error: Throwable ->
                Log.i("erro ao obter usuario", error.message!!)
            }
            .subscribe()
    }

    /**
     * Deletes before inserting, so the table ends up holding exactly the given contracts; an empty
     * list leaves it empty. Both calls run on the caller's thread.
     */
    fun salvarContratosNoBanco(contratos: List<Contrato>) {
        beneficiarioDatabase.contratoDao().deleteAll()
        beneficiarioDatabase.contratoDao().insertAll(contratos)

    }
    fun limparContratos() {
        beneficiarioDatabase.contratoDao().deleteAll()
    }

    /**
     * A missing key reads as false, so a first run always goes down the getBeneficiarios path.
     */
    private fun isContratoJaSelecionado(): Boolean {
        return preferences.getBoolean("contrato_ja_selecionado", false)
    }
}
