/*
 * Brings together the schedule network calls for consultations, dental care and exams behind one
 * view model. Two styles sit side by side. Some methods return the Retrofit Observable for the
 * caller to subscribe to. Others return nothing and hand the network class a
 * MutableLiveData<Response> plus the inherited disposables, so their results can reach a screen
 * only through that LiveData. Each LiveData is created once in the constructor and handed out by a
 * matching accessor.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.network.AgendaNetwork;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.network.AgendaExameNetwork;

import io.reactivex.Observable;

public class AgendaViewModel extends BaseViewModel {

    private final AgendaNetwork agendaNetwork;
    private final AgendaExameNetwork agendaExameNetwork;
    /**
     * One LiveData per asynchronous call. The fields are final, so an observer attached once keeps
     * receiving every later result for the life of the view model.
     */
    private final MutableLiveData<Response> agendasResponse;
    private final MutableLiveData<Response> medicosOdontoResponse;
    private final MutableLiveData<Response> exameResponse;
    private final MutableLiveData<Response> remarcacaoExameResponse;
    private final MutableLiveData<Response> preparoExameResponse;

    public AgendaViewModel() {
        agendaNetwork = new AgendaNetwork();
        agendaExameNetwork = new AgendaExameNetwork();
        agendasResponse = new MutableLiveData<>();
        medicosOdontoResponse = new MutableLiveData<>();
        exameResponse = new MutableLiveData<>();
        remarcacaoExameResponse = new MutableLiveData<>();
        preparoExameResponse = new MutableLiveData<>();
    }

    public MutableLiveData<Response> agendasObservable() {
        return agendasResponse;
    }

    public MutableLiveData<Response> medicosResponseObservable() {
        return medicosOdontoResponse;
    }

    public MutableLiveData<Response> exameObservable() {
        return exameResponse;
    }

    public MutableLiveData<Response> remarcacaoExameObservable() {
        return remarcacaoExameResponse;
    }

    public MutableLiveData<Response> preparoExameObservable() {
        return preparoExameResponse;
    }

    /**
     * Returns the Observable without subscribing. The caller subscribes and owns that
     * subscription, because it is not added to disposables here.
     */
    public Observable<retrofit2.Response<Agenda>> getAgendasFromNetwork(Consulta consulta) {
        return agendaNetwork.getAgendasDaFromApi(consulta);
    }
    /**
     * Passes the six exam schedule values through unchanged and in the same order. All are
     * strings, so two swapped arguments still compile, and the caller must format the date and
     * count itself.
     */
    public Observable<retrofit2.Response<Agenda>> getAgendasExameFromNetwork(
            String cdPrestadorFisico,
            String cdPrestadorJuridico,
            String dtData,
            String cdTipoExame,
            String cdPontoEntrada,
            String qtdRetorno)
    {
        return agendaExameNetwork.getAgendasDaFromApi(
                        cdPrestadorFisico,
                        cdPrestadorJuridico,
                        dtData,
                        cdTipoExame,
                        cdPontoEntrada,
                        qtdRetorno
        );
    }

    public Observable<retrofit2.Response<Agenda>> getAgendasOdontoFromNetwork(Consulta consulta) {
        return agendaNetwork.getAgendasOdontoDaFromApi(consulta);
    }

    /**
     * Returns nothing. The result goes to medicosOdontoResponse, which is read through
     * medicosResponseObservable, whose name does not match the field's.
     */
    public void getMedicosOdontoFromNetwork(Consulta consulta) {
        agendaNetwork.getMedicosOdontoDaApi(consulta, medicosOdontoResponse, disposables);
    }

    /**
     * Booking and rescheduling an exam report to separate LiveData, so a screen can tell a new
     * booking's result from a rescheduling's.
     */
    public void marcarExameFromNetwork(Exame exame) {
        agendaExameNetwork.marcarExameFromApi(disposables, exameResponse, exame);
    }

    public void remarcarExameFromNetwork(Exame exame) {
        agendaExameNetwork.remarcarExameFromApi(disposables, remarcacaoExameResponse, exame);
    }

    /**
     * The three codes are forwarded in the same order, and the outcome lands in
     * preparoExameResponse.
     */
    public void verificaPreparoExameFromAPI(String cdPontoEntrada, String cdPrestadorFisico, String idadeC) {
        agendaExameNetwork.verificaPreparoExameFromApi(disposables, preparoExameResponse, cdPontoEntrada, cdPrestadorFisico, idadeC);
    }
}
