/*
 * Loads the specialties or exam types a user can pick, with the API call chosen by the
 * ConsultaType given at construction. Odonto and Saude responses go through a shared extension
 * that flattens them into one Especialidade per sub-specialty. Exame responses are mapped field by
 * field, keeping preparation, authorization and waiting-period data. Results come back as an
 * RxJava Single, so errors from the API arrive through it.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas.EspecialidadesResponse
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas.EspecialidadeResponse
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas.SubEspecialidade
import io.reactivex.Single

/**
 * type is fixed per instance, so each repository serves one kind of consulta.
 */
class EspecialidadesRepository(
    private val api: NorbeNoApi,
    private val type: ConsultaType
) {

    /**
     * Only the Exame call uses sexo and idade; the Odonto and Saude calls ignore them.
     */
    fun getEspecialidades(
        codigoUsuario: String,
        uf: String,
        cidade: String,
        sexo: String,
        idade: String
    ): Single<List<Especialidade>> {
        return when (type) {
            // A specialty CARDIOLOGIA with subs ADULTO and INFANTIL yields two entries,
            // "Cardiologia / Adulto" and "Cardiologia / Infantil", both with the specialty's
            // codigo.
            ConsultaType.Odonto -> api.getEspecialidadesOdonto(codigoUsuario, uf, cidade)
                .mapEspecialidadesWithSubEspecialidades()
            is ConsultaType.Saude -> api.getEspecialidadesSaude(
                codigoUsuario,
                uf,
                cidade,
                type.teleconsulta
            ).mapEspecialidadesWithSubEspecialidades()
            // Each exam type becomes one entry with codigoSubEspecialidade left empty, and its
            // description is kept exactly as received, unlike the lowercased and capitalized
            // specialty names.
            ConsultaType.Exame -> api.getTiposExames(
                codigoUsuario,
                uf,
                cidade,
                sexo,
                idade
            ).map { response ->
                response.tiposExames.map { tipoExame ->
                    Especialidade(
                        codigo = tipoExame.cdTipoExame,
                        descricao = tipoExame.dsTipoExame,
                        cdProcedimento = tipoExame.cdProcedimento,
                        dsInformacaoComplementar = tipoExame.dsInformacaoComplementar,
                        dsPreparo = tipoExame.dsPreparo,
                        dtCarencia = tipoExame.dtCarencia,
                        flAutorizacao = tipoExame.flAutorizacao,
                        flCarencia = tipoExame.flCarencia,
                        flPreparo = tipoExame.flPreparo
                    )
                }
            }
        }
    }

    // One entry per sub-specialty, or a single entry for the specialty when it has none
    private fun Single<EspecialidadesResponse>.mapEspecialidadesWithSubEspecialidades() = this
        .map { response ->
            response.especialidades.flatMap { especialidadeResponse: EspecialidadeResponse ->
                (especialidadeResponse.subEspecialidades.takeIf { it.isNotEmpty() }
                    ?.map { subEspecialidade: SubEspecialidade ->
                        Especialidade(
                            codigo = especialidadeResponse.codigoEspecialidade,
                            codigoSubEspecialidade = subEspecialidade.codigoSubEspecialidade,
                            descricao = especialidadeResponse.descricaoEspecialidade.lowercase()
                                .capitalize() +
                                " / " +
                                subEspecialidade.descricacaoSubEspecialidade.lowercase()
                                    .capitalize()
                        )
                    } ?: listOf(
                        Especialidade(
                            codigo = especialidadeResponse.codigoEspecialidade,
                            descricao = especialidadeResponse.descricaoEspecialidade.lowercase()
                                .capitalize()
                        )
                    ))
            }
        }
}
