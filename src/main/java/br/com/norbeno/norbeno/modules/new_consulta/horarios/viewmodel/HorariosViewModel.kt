/*
 * Loads the time slots for a consultation, maps them into the screen's UI model, and books or
 * reschedules a consultation for a chosen slot. Every request subscribes on the io scheduler and
 * delivers on main. Each one sets Loading when subscribed and ends in Display or Error, and a slot
 * load can also end in Empty. Subscriptions go into the inherited disposables. Slot loading first
 * starts on the first read of uiState. Later getDatas calls increase a request counter so that
 * stale responses are dropped.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.Horarios
import br.com.norbeno.norbeno.modules.new_consulta.horarios.repository.HorariosRepository
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.EscolhaHorarioUiModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.HorarioUiModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model.PrestadorFisicoUiModel
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ConsultaMarcada
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.ReagendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.repository.MarcacaoRepository

class HorariosViewModel(
    private val consultaType: ConsultaType,
    private val consultaBundle: ConsultaBundle,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val horariosRepository: HorariosRepository,
    private val marcacaoRepository: MarcacaoRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<EscolhaHorarioUiModel>>()

    // Loads the schedules the first time the state is observed
    val uiState: LiveData<UiState<EscolhaHorarioUiModel>> by lazy {
        // The lazy block runs only once, so any later reload must call getDatas directly. This
        // first load uses an empty shift filter and the constructor bundle.
        getDatas()
        _uiState
    }

    /**
     * Booking and rescheduling both write this one state, so an observer cannot tell which of the
     * two operations produced a result.
     */
    private val _marcarConsulta = MutableLiveData<UiState<ConsultaMarcada>>()
    val marcarConsulta: LiveData<UiState<ConsultaMarcada>>
        get() = _marcarConsulta

    fun executarMarcacao(agendamentoBody: AgendamentoBody) {
        val disposable = marcacaoRepository.marcarConsulta(agendamentoBody)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _marcarConsulta.value = UiState.Loading }
            .subscribe(
                {
                    _marcarConsulta.value = UiState.Display(it)
                },
                {
                    handleErrorMarcacao(it.networkError())
                }
            )
        disposables.add(disposable)
    }

    fun executarRemarcacao(nuConsulta: String, reagendamentoBody: ReagendamentoBody) {
        // remarcarConsulta takes the body first and the consultation number second, which is the
        // reverse of this method's parameter order.
        val disposable = marcacaoRepository.remarcarConsulta(reagendamentoBody, nuConsulta)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _marcarConsulta.value = UiState.Loading }
            .subscribe(
                {
                    _marcarConsulta.value = UiState.Display(it)
                },
                {
                    handleErrorMarcacao(it.networkError())
                }
            )
        disposables.add(disposable)
    }

    private fun handleErrorMarcacao(exception: NetworkException) {
        // The exact literal "Unknown error" falls back to the string resource
        // error_marcar_consulta. Any other message is passed through as the raw reason.
        if (exception.message != "Unknown error") {
            _marcarConsulta.value = UiState.Error(reason = exception.message)
        } else {
            _marcarConsulta.value =
                UiState.Error(message = R.string.error_marcar_consulta)
        }
    }


    /**
     * Counts calls to getDatas, so each response can check whether it still belongs to the latest
     * request.
     */
    private var horariosRequestId = 0

    /**
     * Each call sets Loading and then Display, Empty or Error. Only the most recent call sets the
     * result state; results of earlier calls are ignored.
     */
    fun getDatas(
        filtroTurno: String = "",
        bundle: ConsultaBundle = consultaBundle
    ) {
        // Example: call A gets id 1 and call B gets id 2. If A's response arrives after B's, then
        // 1 != 2 and A's result or error is discarded. Each subscription still sets Loading.
        val requestId = ++horariosRequestId
        val disposable = horariosRepository.getHorarios(
            bundle,
            filtroTurno
        )
            .map { it.toUiModel() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                {
                    if (requestId == horariosRequestId) _uiState.value = UiState.Display(it)
                },
                {
                    if (requestId == horariosRequestId) handleError(it.networkError())
                }
            )
        disposables.add(disposable)
    }

    private fun handleError(exception: NetworkException) {
        // An HTTP_NO_CONTENT failure means there are no slots, so it maps to Empty. Every other
        // failure becomes a generic Error with no reason.
        if (exception.code == HttpErrorCodes.HTTP_NO_CONTENT) {
            _uiState.value = UiState.Empty
        } else {
            _uiState.value = UiState.Error()
        }
    }

    /**
     * Every slot starts unchecked. Its id is the provider position plus one, written in front of
     * the slot position and parsed as an Int. For example, provider index 0 and slot index 3 give
     * "13", which becomes 13. As a member extension, this always reads especialidade and
     * prestadorJuridico from the constructor's consultaBundle, even when getDatas was given
     * another bundle.
     */
    fun Horarios.toUiModel() = EscolhaHorarioUiModel(
        especialidade = consultaBundle.especialidade,
        prestadorJuridico = consultaBundle.prestadorJuridico,
        prestadoresFisicoUiModel = horariosPrestadores.mapIndexed { index, prestadorFisico ->
            PrestadorFisicoUiModel(
                nome = prestadorFisico.nomePrestadorFisico,
                horariosList = prestadorFisico.horarios.mapIndexed { indexHorario, horario ->
                    HorarioUiModel(
                        checked = false,
                        horario = horario,
                        codigoPrestadorFisico = prestadorFisico.codigoPrestadorFisico,
                        nomePrestadorFisico = prestadorFisico.nomePrestadorFisico,
                        id = "${index + 1}$indexHorario".toInt(),
                        index = indexHorario
                    )
                }
            )
        },
        btnMarcarText = btnMarcarText
    )


    /**
     * Odonto and every Saude variant map to marcar_consulta, and Exame maps to marcar_exame.
     * Because the when is used as an expression, it must stay exhaustive, so a new ConsultaType
     * case needs a branch here. The value is recomputed on each read.
     */
    val btnMarcarText: Int
        @StringRes
        get() = when (consultaType) {
            ConsultaType.Odonto,
            is ConsultaType.Saude -> {
                R.string.marcar_consulta
            }
            ConsultaType.Exame -> {
                R.string.marcar_exame
            }
        }

}
