/*
 * Backs a provider search screen whose filters are loaded one after another, ending in a provider
 * list and a map model built from it. Each fetch runs its repository call on the io scheduler and
 * delivers results on the main scheduler, so LiveData values are set on the main thread. Each
 * result is published through a LiveData and, for the filter lists, also copied into a plain list
 * the screen can index by position. The usual chain starts with getBeneficiarioDetalhamento, which
 * stores the plan registration in UserPreferences and then loads states. Later lookups read that
 * stored value and the selected beneficiary code, and each subscription is added to disposables.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.viewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade
import br.com.norbeno.norbeno.modules.consulta.repository.EspecialidadeRepository
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairroResponse
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadeResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadoResponse
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.Geolocation
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MapUiModel
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MarkerUiModel
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.Servicos
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoLocalidadesRepository
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoRepository

/**
 * consultaType only chooses which specialty endpoint getEspecialidade calls.
 */
class GuiaMedicoFragmentViewModel(
    private val userPreferences: UserPreferences,
    private val consultaType: ConsultaType,
    private val guiaMedicoRepository: GuiaMedicoRepository,
    private val especilidadeRepository: EspecialidadeRepository,
    private val guiaMedicoLocalidades: GuiaMedicoLocalidadesRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {
    /**
     * Assigned only by generateMapUiModel after a successful getGuiaMedico, so reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var mapUiModel: MapUiModel
    /**
     * The last*Position fields start at -1, meaning nothing chosen, and are only stored here for
     * the screen. In the state, city and neighborhood lists, position 0 is the placeholder, so a
     * real choice there is 1 or higher.
     */
    var lastCidadePosition = -1
    var lastEstadoPosition = -1
    var lastServicoPosition = -1
    var lastEspecialidadePosition = -1
    var lastBairroPosition = -1
    /**
     * ufs, cidades and bairros follow the matching LiveData lists index by index, placeholder
     * included, so a spinner position maps back to the same response entry; servicos and
     * especialidade hold the fetched lists without a placeholder.
     */
    var ufs : List<String> = mutableListOf()
    var cidades : List<String> = mutableListOf()
    var bairros : List<String> = mutableListOf()
    var servicos : List<Servicos> = mutableListOf()
    var especialidade : List<Especialidade> = mutableListOf()
    var searchString = ""

    private val _uiTipo = MutableLiveData<List<Servicos>>()
    val uiTipo: LiveData<List<Servicos>> by lazy { _uiTipo }

    private val _uiEspecialidade = MutableLiveData<List<Especialidade>>()
    val uiEspecialidade: LiveData<List<Especialidade>> by lazy { _uiEspecialidade }

    private val _states = MutableLiveData<List<EstadoResponse>>()
    val statesLiveData: LiveData<List<EstadoResponse>> by lazy { _states }

    private val _uiBairro = MutableLiveData<UiState<List<BairroResponse>>>()
    val uiBairro: LiveData<UiState<List<BairroResponse>>> by lazy { _uiBairro }

    private val _cities = MutableLiveData<List<CidadeResponse>>()
    val citiesLiveData: LiveData<List<CidadeResponse>>
        get() = _cities

    private val _uiBeneficiario = MutableLiveData<UiState<Beneficiario>>()
    /**
     * The first read of uiBeneficiario starts getBeneficiarioSelecionado, so observing it is
     * enough to trigger the load; later reads return the same LiveData without fetching again.
     */
    val uiBeneficiario: LiveData<UiState<Beneficiario>> by lazy {
        getBeneficiarioSelecionado()
        _uiBeneficiario
    }

    fun getBeneficiarioDetalhamento() {
        // Stores registroPlanoAns from the contract whose cdUsuario equals the selected
        // beneficiary code, or an empty string when none matches. doFinally calls getEstados after
        // success or error, so states still load when this lookup fails, using whatever plan value
        // is already stored.
        beneficiarioRepository.getDetalhamentoBeneficiario()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doFinally { getEstados() }
            .subscribe(
                { beneficiario ->
                    userPreferences.storePlanoANS(
                        beneficiario.contratos.find { contrato ->
                            contrato.cdUsuario == userPreferences.codigoBeneficiarioSelecionado
                        }?.registroPlanoAns ?: ""
                    )
                },
                { e -> Log.e("Guia Medico", "rede plano error!") }
            ).also { disposables.add(it) }
    }

    /**
     * especialidade and tipo are uppercased before the call, while uf, cidade, bairro and
     * prestador are sent as given. Success publishes Display and rebuilds the map model; any error
     * publishes Empty.
     */
    fun getGuiaMedico(uf: String, cidade: String, bairro: String, tipo: String, especialidade: String, prestador: String) {

        disposables.add(
            guiaMedicoRepository.getGuiaMedicoPrestadores(
                especialidade.uppercase(),
                userPreferences.redePlanoANS,
                uf,
                cidade,
                bairro,
                tipo.uppercase(),
                userPreferences.codigoBeneficiarioSelecionado,
                prestador
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({ prestadores ->
                    _uiState.value = UiState.Display(prestadores.prestadores)
                    // uiState observers are notified when the value is set on the line above,
                    // before mapUiModel is replaced here.
                    generateMapUiModel( prestadores.prestadores)
                }, { e ->
                    _uiState.value = UiState.Empty
                })
        )

    }
    /**
     * Declared after getGuiaMedico but initialized with the other properties at construction, so
     * it exists before any fetch can complete.
     */
    private val _uiState = MutableLiveData<UiState<List<GuiaMedicoPrestadores>>>()
    val uiState: LiveData<UiState<List<GuiaMedicoPrestadores>>> by lazy { _uiState }

    private fun generateMapUiModel(guiaMedicos: List<GuiaMedicoPrestadores>) {

        // The snippet joins codigo and address with '#': codigo 7 and address "Rua A" give "7#Rua
        // A".
        mapUiModel = MapUiModel(
            markerIcon = R.drawable.ic_pin_hapclinica,
            markers = guiaMedicos.filter {
                // Providers with invalid coordinates are dropped before mapIndexed, so a tag is
                // the index in the filtered list: for [A valid, B invalid, C valid], A gets tag 0
                // and C gets tag 1, not 2.
                it.hasValidCoordinates()
            }.mapIndexed { index, prestadores ->
                MarkerUiModel(
                    tag = index,
                    geolocation = Geolocation(
                        latitude = prestadores.doubleLatitude(),
                        longitude = prestadores.doubleLongitude()
                    ),
                    title = prestadores.nomePrestador.orEmpty(),
                    snippet = "${prestadores.codigo}#${prestadores.address}"
                )
            }
        )
    }

    /**
     * The selected beneficiary code is sent as prestador and the plan registration as cdPlanoAns;
     * only cidade is uppercased. An error publishes an empty list.
     */
    fun getServicosGuiaMedico(
        uf: String,
        cidade: String
    ) {
        disposables.add(
            guiaMedicoRepository.getGuiaMedicoSaudeTipoServico(prestador = userPreferences.codigoBeneficiarioSelecionado,
                cdPlanoAns = userPreferences.redePlanoANS,
                uf = uf,
                cidade = cidade.uppercase()
            ).map { it.servicos }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({ servicos ->
                    this.servicos = servicos.toMutableList()
                    _uiTipo.value = servicos
                }, { e ->
                    _uiTipo.value = listOf()
                })
        )
    }

    /**
     * The selected beneficiary code is sent as codigoUsuario, and only the first element of the
     * response is used.
     */
    fun getEspecialidade(uf: String, cidade: String) {
        // Both branches yield a Pair whose first element is the specialty list; the odonto
        // response is wrapped as Pair(list, null) so one subscriber serves both.
        disposables.add(
            (if (consultaType == ConsultaType.Odonto) especilidadeRepository.getEspecialidadesOdonto(
                userPreferences.codigoBeneficiarioSelecionado, uf, cidade.uppercase()
            ).map { Pair(it.especialidades, null) } else especilidadeRepository.getEspecialidades(
                codigoUsuario = userPreferences.codigoBeneficiarioSelecionado,
                state = uf,
                city = cidade.uppercase()
            )).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({ response ->
                    especialidade = response.first.toMutableList()
                    _uiEspecialidade.value = response.first
                }, { e ->
                    _uiEspecialidade.value = listOf()
                }

                ))
    }

    /**
     * Runs from getBeneficiarioDetalhamento's doFinally, and can also be called on its own to
     * reload states.
     */
    fun getEstados() {
        disposables.add(
            guiaMedicoLocalidades.getEstados(userPreferences.redePlanoANS)
                .map { it.states }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that calls getEstados, not on the main
                    // scheduler, so the call must come from the main thread for this assignment.
                    // Clearing the list removes old states while the request runs.
                    _states.value = mutableListOf()
                }
                .subscribe({ estados ->
                    val response = estados.toMutableList()
                    // The placeholder goes to index 0, so n fetched states give n+1 entries and
                    // fetched state k (counting from 0) sits at position k+1.
                    response.add(
                        0,
                        EstadoResponse(
                            uf = "N/A",
                            name = "Escolha seu estado"
                        )
                    )
                    _states.value = response
                    ufs = response.map { it.uf }.toMutableList()

                }, {
                    // On error the list is left empty with no placeholder, and ufs is not
                    // reassigned.
                    _states.value = mutableListOf()
                })
        )
    }
    /**
     * Follows the same steps as getEstados, scoped to the given uf and the stored plan
     * registration.
     */
    fun getCidades(uf: String) {
        disposables.add(
            guiaMedicoLocalidades.getCidades(userPreferences.redePlanoANS,uf)
                .map { it.cities }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    _cities.value = mutableListOf()
                }
                .subscribe({ cidades ->
                    val response = cidades.toMutableList()
                    // The placeholder city carries a placeholder state, so every entry has a
                    // non-empty state object.
                    response.add(
                        0,
                        CidadeResponse(
                            state = EstadoResponse(
                                uf = "N/A",
                                name = "Escolha seu estado"
                            ),
                            city = "Escolha sua cidade"
                        )
                    )
                    _cities.value = response
                    // cidades holds title-cased names for display, while _cities keeps the server
                    // strings in the same order.
                    this.cidades = response.map { Mask.toTitleCase(it.city) }.toMutableList()
                }, {
                    _cities.value = mutableListOf()
                }
                )
        )
    }

    /**
     * The plan registration is sent as prestador; bairrosBody and servico pass through unchanged.
     */
    fun getBairros(bairrosBody: BairrosBody, servico: String) {
        disposables.add(
            guiaMedicoLocalidades.getBairros(
                bairrosBody = bairrosBody,
                prestador = userPreferences.redePlanoANS,
                servico = servico
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    // Loading is set on the calling thread, which must be the main thread for this
                    // assignment.
                    _uiBairro.value = UiState.Loading
                }
                .subscribe({ bairros ->
                    val response = bairros.bairros.toMutableList()
                    // The placeholder has empty codes and carries only the prompt text in
                    // nmBairro.
                    response.add(
                        0,
                        BairroResponse(
                            cdUf = "",
                            nmUF = "",
                            nmCidade = "",
                            nmBairro = "Escolha o Bairro",
                            cdEspecialidade = "",
                            dsEspecialidade = ""
                        )
                    )
                    // Display carries the placeholder too, so list positions match the bairros
                    // field.
                    _uiBairro.value = UiState.Display(response)
                    this.bairros = response.map { Mask.toTitleCase(it.nmBairro) }.toMutableList()
                }, { e ->
                    _uiBairro.value = UiState.Empty
                }
                )
        )
    }
    /**
     * Publishes Loading on subscribe, then Display with the beneficiary, or Error if the lookup
     * fails. The lazy uiBeneficiario starts it once, and calling it again reloads.
     */
    fun getBeneficiarioSelecionado() {
        beneficiarioRepository.getBeneficiarioSelecionado()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe {
                _uiBeneficiario.value = UiState.Loading
            }
            .subscribe(
                { beneficiario ->
                    _uiBeneficiario.value = UiState.Display(beneficiario)
                },
                { e -> _uiBeneficiario.value = UiState.Error() }
            ).also { disposables.add(it) }
    }

}
