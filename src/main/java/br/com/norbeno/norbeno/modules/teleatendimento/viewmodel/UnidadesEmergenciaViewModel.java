/*
 * Loads emergency units by reusing the ClinicaNetwork clinic search, with a Consulta as the
 * filter. The result is delivered through a single LiveData exposed to the screen.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.network.ClinicaNetwork;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;

public class UnidadesEmergenciaViewModel extends BaseViewModel {

    private final TelemedicinaNetwork telemedicinaNetwork = new TelemedicinaNetwork();
    private final ClinicaNetwork clinicaNetwork = new ClinicaNetwork();

    private final MutableLiveData<Response> obterUnidadesEmergenciaResponse = new MutableLiveData<>();

    public UnidadesEmergenciaViewModel() {
    }

    public MutableLiveData<Response> obterUnidadesEmergenciaObservable() {
        return obterUnidadesEmergenciaResponse;
    }

    /**
     * The list comes from the general clinic query, so which units come back depends only on the
     * fields set in the given Consulta.
     */
    public void obterUnidadesEmergenciaFromNetwork(Consulta consulta) {
        clinicaNetwork.getClinicasFromApi(disposables, obterUnidadesEmergenciaResponse, consulta);
    }
}
