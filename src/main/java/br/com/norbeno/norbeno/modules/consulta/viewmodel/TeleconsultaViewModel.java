/*
 * Drives teleconsultation lookups: specialties, registered facial data, the doctor's room, the
 * appointment, the phone update and urgent-care opening. Each public fetch passes the inherited
 * disposables and one dedicated LiveData to TeleconsultaNetwork, together with its arguments.
 * Screens observe through the getters, and results land in whichever LiveData was handed over.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.AberturaUrgencia;
import br.com.norbeno.norbeno.modules.consulta.network.TeleconsultaNetwork;

public class TeleconsultaViewModel extends BaseViewModel {
    /**
     * Each LiveData is handed to the network layer on every call to its method, so repeated calls
     * for the same lookup write into the same instance.
     */
    private final MutableLiveData<Response> especialidadeTeleconsultaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> telefoneTeleconsultaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> facialCadastradaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> medicoSalaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> appointmentResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> urgenciaNorbenoResponse = new MutableLiveData<>();


    private final TeleconsultaNetwork teleconsultaNetwork = new TeleconsultaNetwork();

    public MutableLiveData<Response> especialidadeTeleconsultasObservable() {
        return especialidadeTeleconsultaResponse;
    }

    public MutableLiveData<Response> facialCadastradaObservable() {
        return facialCadastradaResponse;
    }

    public MutableLiveData<Response> medicoSalaObservable() {
        return medicoSalaResponse;
    }

    public MutableLiveData<Response> appointmentObservable() {
        return appointmentResponse;
    }

    public MutableLiveData<Response> urgenciaNorbenoObservable() {
        return urgenciaNorbenoResponse;
    }

    public void especialidadesTeleconsultaFromNetwork(String cdEspecialidade) {
        teleconsultaNetwork.getEspecialidadesTeleconsultaFromApi(disposables, especialidadeTeleconsultaResponse, cdEspecialidade);
    }

    public void facialFromNetwork(String cdPessoa) {
        teleconsultaNetwork.getFacialCadastradaFromApi(disposables, facialCadastradaResponse, cdPessoa);
    }

    /**
     * Keyed by nuConsulta like getAppointmentFromNetwork, but the result goes to
     * medicoSalaResponse, so the two lookups never overwrite each other.
     */
    public void getMedicoSalaFromNetwork(String nuConsulta) {
        teleconsultaNetwork.getMedicoSalaFromApi(disposables, medicoSalaResponse, nuConsulta);
    }

    /**
     * Arguments go to the network in the order celular then nuConsulta, and the result is written
     * to telefoneTeleconsultaResponse.
     */
    public void telefoneTeleconsultaFromNetwork(String celular, String nuConsulta) {
        teleconsultaNetwork.setTelefoneTeleconsultaFromApi(disposables, telefoneTeleconsultaResponse, celular, nuConsulta);
    }

    public void getAppointmentFromNetwork(String nuConsulta) {
        teleconsultaNetwork.getAppointmentFromApi(disposables, appointmentResponse, nuConsulta);
    }

    /**
     * The whole AberturaUrgencia object is handed over as given. The result lands in
     * urgenciaNorbenoResponse.
     */
    public void getUrgenciaNorbenoFromNetwork(AberturaUrgencia aberturaUrgencia) {
        teleconsultaNetwork.getUrgenciaNorbenoFromApi(disposables, urgenciaNorbenoResponse, aberturaUrgencia);
    }
}
