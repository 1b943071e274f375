/*
 * Fetches the days and then the time slots on which providers are available, through
 * ConsultaNormalRepository, and publishes them as LiveData. Each call subscribes to the repository
 * Single on the io scheduler and handles the result on the main scheduler. Each subscription is
 * added to the inherited disposables. A day response is rebuilt into Medico objects, while a slot
 * response is passed on with null replaced by an empty list. On failure, the matching "no"
 * LiveData gets false and the stack trace is printed.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Medico
import br.com.norbeno.norbeno.modules.consulta.remoteModel.HorarioPrestadores
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosHorariosDisponiveis
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository

class AgendaDisponivelViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val consultaNormalRepository: ConsultaNormalRepository
) : BaseViewModel() {

    /**
     * Holds the Medico list from the latest successful day query. Each success replaces it, and a
     * response without diasPrestadores posts an empty list.
     */
    private val _diasPrestadores = MutableLiveData<List<Medico>>()
    val diasPrestadores : LiveData<List<Medico>>
            get() = _diasPrestadores

    /**
     * Written only by the error branch of getMedicoDisponiveis, which posts false.
     */
    private val _noDiasPrestadores = MutableLiveData<Boolean>()
    val noDiasPrestadores : LiveData<Boolean>
        get() = _noDiasPrestadores

    private val _horariosPrestadores = MutableLiveData<List<HorarioPrestadores>>()
    val horariosPrestadores : LiveData<List<HorarioPrestadores>>
        get() = _horariosPrestadores

    /**
     * Written only by the error branch of getHorarioDisponivel, which posts false.
     */
    private val _noHorarioPrestadores = MutableLiveData<Boolean>()
    val noHorarioPrestadores : LiveData<Boolean>
        get() = _noHorarioPrestadores

    /**
     * subEspecialidade may be null and is handed to the repository unchanged. The results reach
     * observers only through diasPrestadores or noDiasPrestadores.
     */
    fun getMedicoDisponiveis(idUsuario: String, especialidade: String, subEspecialidade: String?, prestadorJuridico: String) {
        disposables.add(
                consultaNormalRepository
                        .getMedicoDisponiveis(idUsuario,especialidade,subEspecialidade, prestadorJuridico)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { disponiveis: MedicosDisponiveis  ->

                                    val list = mutableListOf<Medico>()

                                    // A null diasPrestadores skips the loop, so an empty list is
                                    // still posted. Two entries in the response give two Medico
                                    // objects, in the same order.
                                    disponiveis.diasPrestadores?.forEach { prestadores ->
                                        list.add(Medico().apply {
                                            cdEspecialidade = prestadores.cdEspecialidade
                                            // Replacing a null dtConsulta with an empty list keeps
                                            // consultas non-null for consumers.
                                            consultas = prestadores.dtConsulta ?: listOf()
                                            cdPrestadorFisico = prestadores.cdPrestadorFisico
                                            cdPrestadorJuridico = prestadores.cdPrestadorJuridico
                                            cdEspecialidade = prestadores.cdEspecialidade
                                            cdUsuario = prestadores.cdUsuario
                                        })
                                    }

                                    // postValue dispatches to the main thread. If two results are
                                    // posted before dispatch, observers see only the last one.
                                    _diasPrestadores.postValue(list)
                                },
                                { error ->
                                    _noDiasPrestadores.postValue(false)
                                    error.printStackTrace()
                                }
                        )
        )
    }

    /**
     * filtroTurno may be null and is passed through unchanged. A successful result goes to
     * horariosPrestadores, and a failure goes to noHorarioPrestadores.
     */
    fun getHorarioDisponivel(
        idUsuario: String,
        especialidade: String,
        subEspecialidade: String,
        prestadorJuridico: String,
        prestadorFisico: String,
        dataConsulta: String,
        filtroTurno: String?
    ) {
        disposables.add(
                consultaNormalRepository
                        .getHorarioDisponiveis(idUsuario,especialidade,subEspecialidade,
                                prestadorJuridico, prestadorFisico,dataConsulta, filtroTurno)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { disponiveis: MedicosHorariosDisponiveis ->
                                    _horariosPrestadores.postValue(disponiveis.horariosPrestadores ?: listOf())
                                },
                                { error ->
                                    _noHorarioPrestadores.postValue(false)
                                    error.printStackTrace()
                                }
                        )
        )
    }
}
