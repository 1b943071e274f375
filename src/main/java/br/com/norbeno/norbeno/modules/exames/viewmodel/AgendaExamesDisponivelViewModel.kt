/*
 * Loads, for one exam, the providers with free days and then the free time slots on a chosen date,
 * and publishes both through LiveData. Each method asks ExameNormalRepository for the data, runs
 * the request on the io scheduler and handles the result on the main scheduler. Each subscription
 * is added to the disposables collection inherited from BaseViewModel. On success a list LiveData
 * gets a value. On failure only the matching Boolean LiveData gets false, and the stack trace is
 * printed.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Medico
import br.com.norbeno.norbeno.modules.exames.repository.ExameNormalRepository
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.PrestadorFisico

class AgendaExamesDisponivelViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val exameNormalRepository: ExameNormalRepository
) : BaseViewModel() {

    /**
     * Each query has a pair of LiveData: a list for success and a Boolean for failure. The mutable
     * ones stay private, so only this class writes to them.
     */
    private val _diasPrestadores = MutableLiveData<List<Medico>>()
    val diasPrestadores: LiveData<List<Medico>> = _diasPrestadores

    private val _noDiasPrestadores = MutableLiveData<Boolean>()
    val noDiasPrestadores: LiveData<Boolean> = _noDiasPrestadores

    private val _horariosPrestadores = MutableLiveData<List<PrestadorFisico>>()
    val horariosPrestadores: LiveData<List<PrestadorFisico>> = _horariosPrestadores

    private val _noHorarioPrestadores = MutableLiveData<Boolean>()
    val noHorarioPrestadores: LiveData<Boolean> = _noHorarioPrestadores


    fun getMedicoDisponiveis(
        idUsuario: String,
        exame: String,
        prestadorJuridico: String
    ) {
        disposables.add(
            exameNormalRepository.getMedicoDisponiveis(
                idUsuario, exame, prestadorJuridico
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    // A new list is built for each response. When datas is null the loop is
                    // skipped, and an empty list is still posted, so observers always receive a
                    // value on success.
                    val diasPrestadorFisico = ArrayList<Medico>()

                    it.datas?.let { datas ->
                        for (i in datas) {
                            val prestadorFisico = Medico()
                            // The String arguments are parsed with toLong for every entry. A
                            // non-numeric exame or prestadorJuridico throws NumberFormatException
                            // inside the success callback.
                            prestadorFisico.cdEspecialidade = exame.toLong()
                            // A null date list becomes an empty list, so consultas is never null
                            // on the built Medico.
                            prestadorFisico.consultas = i.datasConsulta ?: emptyList()
                            prestadorFisico.cdPrestadorFisico = i.codigoPrestadorFisico.toLong()
                            prestadorFisico.cdPrestadorJuridico = prestadorJuridico.toLong()
                            prestadorFisico.cdUsuario = idUsuario
                            diasPrestadorFisico.add(prestadorFisico)
                        }
                    }
                    // postValue conflates updates: if two responses arrive before the main thread
                    // processes them, observers see only the last list.
                    _diasPrestadores.postValue(diasPrestadorFisico)
                }, {
                    // On failure, diasPrestadores keeps whatever list it held before; only this
                    // flag receives false.
                    _noDiasPrestadores.postValue(false)
                    it.printStackTrace()
                })
        )
    }

    fun getHorariosPrestadores(
        idUsuario: String,
        exame: String,
        prestadorJuridico: String,
        dataConsulta: String,
        filtroTurno: String?
    ) {
        disposables.add(
            exameNormalRepository.getHorariosPrestadores(
                idUsuario, exame, prestadorJuridico, dataConsulta, filtroTurno
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    // A missing horariosPrestadores field is posted as an empty list rather than
                    // null.
                    _horariosPrestadores.postValue(it.horariosPrestadores ?: emptyList())
                }, {
                    // As with the days query, a failure leaves the previous time-slot list in
                    // place and only sets this flag.
                    _noHorarioPrestadores.postValue(false)
                    it.printStackTrace()
                })
        )
    }

}
