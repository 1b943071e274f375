/*
 * Fetches open appointment slots for a shift filter and picks one of three API calls by the
 * ConsultaType fixed at construction. Odonto passes the whole bundle. Saude and Exame pass the
 * user, specialty, legal provider and date fields one by one, and Exame sends the specialty code
 * as its exam type. Every branch returns the API's Single<Horarios> unchanged.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.Horarios

import io.reactivex.Single

class HorariosRepository(
    private val api: NorbeNoApi,
    private val type: ConsultaType
) {

    /**
     * The when has no else, so it is exhaustive over ConsultaType and a new subtype will not
     * compile until a branch is added.
     */
    fun getHorarios(consultaBundle: ConsultaBundle, filtroTurno: String): Single<Horarios> =
        when (type) {
            ConsultaType.Odonto -> {
                api.getHorariosOdonto(consultaBundle, filtroTurno)
            }
            is ConsultaType.Saude -> {
                api.getHorariosSaude(
                    idUsuario = consultaBundle.cdUsuario,
                    especialidade = consultaBundle.codigoEspecialidade,
                    prestadorJuridico = consultaBundle.codigoPrestadorJuridico,
                    dataConsulta = consultaBundle.dataConsulta,
                    filtroTurno = filtroTurno
                )
            }
            ConsultaType.Exame -> {
                api.getHorariosExame(
                    cdUsuario = consultaBundle.cdUsuario,
                    cdTipoExame = consultaBundle.codigoEspecialidade,
                    cdPrestadorJuridico = consultaBundle.codigoPrestadorJuridico,
                    dtData = consultaBundle.dataConsulta,
                    filtroTurno = filtroTurno
                )
            }
        }
}
