/*
 * Lists the Consulta queries and writes a Room database exposes, with synchronous results and one
 * RxJava Single variant.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

import io.reactivex.Single;

import java.util.List;

public interface ConsultaDao {
    List<Consulta> getConsultas();

    List<Consulta> getConsultasByBeneficiario(int beneficiarioId);

    Consulta getProximaConsultaPorEspecialidade(int especialidadeId);

    /**
     * Returns its result as a Single instead of blocking for it.
     */
    Single<Consulta> getProximaConsultaPorEspecialidadeSingle(int especialidadeId);

    Consulta getProximaConsultaPorEspecialidadeTeste();

    Consulta getUltimaConsulta();

    void insert(Consulta consulta);

    /**
     * Takes only an id, not a Consulta.
     */
    void update(int id);

    void deleteAll();

    void deĺeteHistoricoConsultas();

    void delete(int id);

    void insertAll(List<Consulta> consultas);
}
