/*
 * Fetches the dates response as a Single, choosing the API call by the consultation type fixed at
 * construction. The Odonto branch hands the whole bundle to the API. The Saude and Exame branches
 * pass only the user, specialty and legal provider codes.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.datas.network.model.Datas

import io.reactivex.Single

class DatasRepository(
    private val api: NorbeNoApi,
    private val type: ConsultaType
) {

    /**
     * The when is used as an expression, so it must be exhaustive. Adding a new ConsultaType case
     * stops compilation until it gets a branch here.
     */
    fun getDatas(consultaBundle: ConsultaBundle): Single<Datas> =
        when (type) {
            ConsultaType.Odonto ->
                api.getDatasOdonto(consultaBundle)
            is ConsultaType.Saude ->
                api.getDatasSaude(
                    consultaBundle.cdUsuario,
                    consultaBundle.codigoEspecialidade,
                    consultaBundle.codigoPrestadorJuridico
                )
            ConsultaType.Exame ->
                api.getDatasExame(
                    consultaBundle.cdUsuario,
                    consultaBundle.codigoEspecialidade,
                    consultaBundle.codigoPrestadorJuridico
                )
        }
}
