/*
 * Passes exam scheduling calls to NorbeNoApi: available dates, time slots for a chosen date,
 * clinics in a state and city, and booking. It implements ExameRepository, which declares no
 * members. Code that holds only that interface type therefore cannot reach any of these methods.
 * None of the methods validates or transforms its arguments.
 */
package br.com.norbeno.norbeno.modules.exames.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasExameResponse
import br.com.norbeno.norbeno.modules.new_consulta.datas.network.model.Datas
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.Horarios
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ConsultaMarcada
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody

import io.reactivex.Single

/**
 * Each method returns the NorbeNoApi Single unchanged. Scheduling and error handling are therefore
 * left to whoever subscribes.
 */
class ExameNormalRepository(private val api: NorbeNoApi = NetworkAPI.api): ExameRepository {

    /**
     * Calls getDatasExame with the user, exam and legal provider in that order, and returns the
     * resulting Datas Single.
     */
    fun getMedicoDisponiveis(
        idUsuario: String,
        exame: String,
        prestadorJuridico: String
    ): Single<Datas> =
        api.getDatasExame(
            idUsuario,
            exame,
            prestadorJuridico
        )

    /**
     * filtroTurno may be null; it is then sent empty, together with the chosen dataExame.
     */
    fun getHorariosPrestadores(
        idUsuario: String,
        exame: String,
        prestadorJuridico: String,
        dataExame: String,
        filtroTurno: String?
    ): Single<Horarios> {
        return api.getHorariosExame(
            idUsuario, exame, prestadorJuridico, dataExame, filtroTurno.orEmpty()
        )
    }

    /**
     * All five parameters are Strings and are passed in declaration order. Swapping two of them
     * still compiles but sends the wrong values to getClinicasExameV2.
     */
    fun getClinicasExames(
        cdPontoEntrada: String, cdTipoExame: String,
        cdUf: String,
        nmCidade: String, cdUsuario: String
    ): Single<ClinicasExameResponse> {
        return api.getClinicasExameV2(cdPontoEntrada, cdTipoExame, cdUf, nmCidade, cdUsuario)
    }

    /**
     * Sends the AgendamentoBody as given and returns the ConsultaMarcada Single from the API.
     */
    fun marcarExame(consulta: AgendamentoBody): Single<ConsultaMarcada> {
        return api.marcarExame(consulta)
    }
}
