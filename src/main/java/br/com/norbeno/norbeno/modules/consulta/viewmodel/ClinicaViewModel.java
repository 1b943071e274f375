/*
 * Looks up clinics for ordinary consultations, dental care and exams, plus the exam doctors and
 * their available days. Clinic searches return nothing and deliver through three LiveData fields,
 * one per kind. getClinicasFromNetwork and getClinicasV2 both write to the same clinicasResponse,
 * so its observer cannot tell which variant produced a value. Exam doctor and day lookups instead
 * return Observables that the caller subscribes to and disposes of.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.mapper.ConsultaModelMapper;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.network.ClinicaNetwork;
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository;
import br.com.norbeno.norbeno.modules.exames.network.AgendaExameNetwork;
import br.com.norbeno.norbeno.modules.exames.network.ClinicaExameNetwork;

import io.reactivex.Observable;

import java.util.List;

public class ClinicaViewModel extends BaseViewModel {

    private final MutableLiveData<Response> clinicasResponse;
    private final MutableLiveData<Response> clinicasOdontoResponse;
    private final MutableLiveData<Response> clinicasExameResponse;

    private final ClinicaNetwork clinicaNetwork;
    private final ClinicaExameNetwork clinicaExameNetwork;
    private final AgendaExameNetwork agendaExameNetwork;

    private ConsultaNormalRepository consultaNormalRepository;
    private ConsultaModelMapper consultaModelMapper;

    public ClinicaViewModel() {
        this.clinicasResponse = new MutableLiveData<>();
        this.clinicasOdontoResponse = new MutableLiveData<>();
        this.clinicasExameResponse = new MutableLiveData<>();

        this.clinicaNetwork = new ClinicaNetwork();
        this.clinicaExameNetwork = new ClinicaExameNetwork();
        this.agendaExameNetwork = new AgendaExameNetwork();

        this.consultaNormalRepository = new ConsultaNormalRepository();
        this.consultaModelMapper = new ConsultaModelMapper();
    }

    public MutableLiveData<Response> clinicasObservable() {
        return this.clinicasResponse;
    }

    public MutableLiveData<Response> clinicasOdontoObservable() {
        return this.clinicasOdontoResponse;
    }

    public MutableLiveData<Response> clinicasExameObservable() {
        return this.clinicasExameResponse;
    }

    public void getClinicasFromNetwork(Consulta consulta) {
        this.clinicaNetwork.getClinicasFromApi(disposables, clinicasResponse, consulta);
    }

    /**
     * Shares clinicasResponse with getClinicasFromNetwork; the LiveData holds whichever value was
     * set most recently.
     */
    public void getClinicasV2(Consulta consulta) {
        this.clinicaNetwork.getClinicasFromApiV2(disposables, clinicasResponse, consulta);
    }

    public void getClinicasOdontoFromNetwork(Consulta consulta) {
        this.clinicaNetwork.getClinicasOdontoFromApi(disposables, clinicasOdontoResponse, consulta);
    }

    /**
     * All five strings are forwarded to ClinicaExameNetwork in this exact order, and results
     * arrive in clinicasExameResponse.
     */
    public void getClinicasExameFromNetwork(String codigoUsuario, String codigoEspecialidade, String siglaUf, String cidade, String pontoEntrada) {
        this.clinicaExameNetwork.getClinicasFromApi(disposables, clinicasExameResponse, codigoUsuario, codigoEspecialidade, siglaUf, cidade, pontoEntrada);
    }

    /**
     * Returns a list of doctors for the caller to subscribe to. All four parameters are strings,
     * so a swapped argument still compiles.
     */
    public Observable<retrofit2.Response<List<Medico>>> getMedicosExameFromNetwork(String cdPontoEntrada, String cdUsuario, String cdTipoExame, String cdPrestadorJuridico){
        return agendaExameNetwork.getMedicosDaApi(cdPontoEntrada, cdUsuario, cdTipoExame, cdPrestadorJuridico);
    }

    /**
     * Unlike getMedicosExameFromNetwork, this yields a single Medico for the given
     * cdPrestadorFisico, and takes the parameters in a different order.
     */
    public Observable<retrofit2.Response<Medico>> getDiasDisponiveisMedicosExameFromNetwork(String cdPontoEntrada, String qtdRetorno, String cdTipoExame, String cdPrestadorJuridico, String cdPrestadorFisico){
        return agendaExameNetwork.getDiasDisponiveisMedicoExameDaApi(cdPontoEntrada, qtdRetorno, cdTipoExame, cdPrestadorJuridico, cdPrestadorFisico);
    }
}
