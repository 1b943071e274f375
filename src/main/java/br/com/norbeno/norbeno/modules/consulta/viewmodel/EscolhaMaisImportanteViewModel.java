/*
 * Supplies the data for choosing a clinic and a professional. Clinic lists are fetched into four
 * LiveData fields: general, support network, accredited network and dental. Doctor, dentist and
 * available-day lookups are instead returned as Retrofit Observables for the caller to subscribe
 * to. The LiveData requests share the inherited disposables, while the Observable ones are owned
 * by whoever subscribes.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.model.ResponseDentistas;
import br.com.norbeno.norbeno.modules.consulta.network.AgendaNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.ClinicaNetwork;

import io.reactivex.Observable;

import java.util.List;

public class EscolhaMaisImportanteViewModel extends BaseViewModel {

    private final MutableLiveData<Response> clinicasResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> clinicasRedeApoioResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> clinicasRedeCredenciadaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> clinicasOdontoResponse = new MutableLiveData<>();

    private final ClinicaNetwork clinicaNetwork = new ClinicaNetwork();
    private final AgendaNetwork agendaNetwork = new AgendaNetwork();

    public MutableLiveData<Response> clinicasObservable() {
        return clinicasResponse;
    }

    public MutableLiveData<Response> clinicasRedeApoioObservable() {
        return clinicasRedeApoioResponse;
    }

    public MutableLiveData<Response> clinicasRedeCredenciadaObservable() {
        return clinicasRedeCredenciadaResponse;
    }


    public MutableLiveData<Response> clinicasOdontoObservable() {
        return clinicasOdontoResponse;
    }

    /**
     * The clinic lookups take the whole Consulta as their query, and each writes into its own
     * LiveData field.
     */
    public void getClinicasFromNetwork(Consulta consulta) {
        clinicaNetwork.getClinicasFromApi(disposables, clinicasResponse, consulta);
    }

    public void getClinicasRedeCredenciadaFromNetwork(Consulta consulta) {
        clinicaNetwork.getClinicasRedeCredenciadaFromApi(disposables, clinicasRedeCredenciadaResponse, consulta);
    }

    public void getClinicasOdontoFromNetwork(Consulta consulta) {
        clinicaNetwork.getClinicasOdontoFromApi(disposables, clinicasOdontoResponse, consulta);
    }

    /**
     * Health doctors come back as a plain list and dental professionals come wrapped in
     * ResponseDentistas. Both day lookups below return a single Medico, for either kind of
     * professional.
     */
    public Observable<retrofit2.Response<List<Medico>>> getMedicosFromNetwork(Consulta consulta) {
        return agendaNetwork.getMedicosDaApi(consulta);
    }

    public Observable<retrofit2.Response<ResponseDentistas>> getMedicosOdontoFromNetwork(Consulta consulta) {
        return agendaNetwork.getDentistasFromApi(consulta);
    }

    public Observable<retrofit2.Response<Medico>> getDiasDisponiveisDoMedicoFromNetwork(Consulta consulta) {
        return agendaNetwork.getDiasDisponiveisDoMedicoFromApi(consulta);
    }

    public Observable<retrofit2.Response<Medico>> getDiasDisponiveisDoDentistaFromNetwork(Consulta consulta) {
        return agendaNetwork.getDiasDisponiveisDoDentistaFromApi(consulta);
    }

    /**
     * This support-network search is the one query keyed by plain strings (specialty code, city
     * name and state abbreviation) instead of a Consulta. Its result goes to
     * clinicasRedeApoioResponse.
     */
    public void getClinicasRedeApoioFromNetwork(String codigoEspecialidade, String nomeCidade, String siglaUf) {
        clinicaNetwork.getClinicasRedeApoioFromApi(disposables, clinicasRedeApoioResponse, codigoEspecialidade, nomeCidade, siglaUf);
    }

}
