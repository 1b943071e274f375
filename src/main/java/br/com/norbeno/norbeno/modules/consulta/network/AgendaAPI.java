/*
 * Retrofit declaration of the scheduling endpoints: each method POSTs a Consulta as the request
 * body, and most come in health (saude) and dental (odonto) variants. Results are wrapped in
 * Retrofit's Response, so HTTP error statuses still arrive as items that carry a code, and only
 * transport failures reach onError.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.model.ResponseDentistas;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AgendaAPI {

    @POST("beneficiario/consulta/saude/agendamento/horariosDisponiveis")
    Observable<Response<Agenda>> getAgendas(@Body Consulta consulta);


    @POST("beneficiario/consulta/odonto/agendamento/enderecoAgendamento")
    Observable<Response<Consulta>> getEnderecoConsultaOdonto(@Body Consulta consulta);

    @POST("beneficiario/consulta/odonto/agendamento/horariosDisponiveis")
    Observable<Response<Agenda>> getAgendasOdonto(@Body Consulta consulta);

    @POST("beneficiario/consulta/saude/agendamento/diasDisponiveis")
    Observable<Response<Medico>> getDiasDisponiveisMedico(@Body Consulta consulta);

    @POST("beneficiario/consulta/odonto/agendamento/diasDisponiveis")
    Observable<Response<Medico>> getDiasDisponiveisDentista(@Body Consulta consulta);

    /**
     * The health variant returns a bare list while the dental one below returns a
     * ResponseDentistas wrapper, so callers unpack the two results differently.
     */
    @POST("beneficiario/consulta/saude/agendamento/medicosDisponiveis")
    Observable<Response<List<Medico>>> getMedicos(@Body Consulta consulta);

    @POST("beneficiario/consulta/odonto/agendamento/dentistasDisponiveis")
    Observable<Response<ResponseDentistas>> getMedicosOdonto(@Body Consulta consulta);
}
