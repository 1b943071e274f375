package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.Status;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeTeleconsulta;
import br.com.norbeno.norbeno.modules.consulta.model.FacialVerificacao;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.TeleconsultaViewModel;
import br.com.norbeno.norbeno.testing.Login;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * C1-J5 the plan detail the booking checks read, and the teleconsultation checks of C1-J9/J10 (the
 * specialty's teleconsultation offer; with no face on file the member goes to the biometrics
 * sign-up), against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaTeleconsultaTest {

    private static Response aguardar(MutableLiveData<Response> live) {
        Login.aguardar(() -> live.getValue() != null && live.getValue().status != Status.LOADING);
        return live.getValue();
    }

    @Before
    public void entrar() {
        Login.entrar();
    }

    @Test
    public void detalhamentoDoPlano() {
        BeneficiarioViewModel viewModel = new BeneficiarioViewModel(RuntimeEnvironment.getApplication());
        viewModel.getBeneficiariosDetalhamentoFromNetwork(Login.CD_USUARIO);
        DetalhamentoBeneficiarioResponse detalhe =
                (DetalhamentoBeneficiarioResponse) aguardar(viewModel.beneficiariosDetalhamentoObservable()).data;
        assertEquals("NAO", detalhe.getInadimplente());
        assertEquals("NAO", detalhe.getFlPlanoSomenteHospitalar());
        assertEquals("SIM", detalhe.getFlMedicoFamilia());
        assertFalse(detalhe.getTelefones().isEmpty());
    }

    @Test
    public void especialidadeDeTeleconsultaEFaceCadastrada() {
        TeleconsultaViewModel viewModel = new TeleconsultaViewModel();
        viewModel.especialidadesTeleconsultaFromNetwork("1");
        List<EspecialidadeTeleconsulta> oferta =
                (List<EspecialidadeTeleconsulta>) aguardar(viewModel.especialidadeTeleconsultasObservable()).data;
        assertEquals(Integer.valueOf(9001), oferta.get(0).getCdPrestadorJuridico());

        viewModel.facialFromNetwork(Login.CD_PESSOA);
        assertFalse(((FacialVerificacao) aguardar(viewModel.facialCadastradaObservable()).data).getFacialCadastrada());

        Backend.get().data().pessoa(Login.CD_PESSOA).addProperty("facialCadastrada", true);
        viewModel.facialCadastradaObservable().setValue(null);
        viewModel.facialFromNetwork(Login.CD_PESSOA);
        assertTrue(((FacialVerificacao) aguardar(viewModel.facialCadastradaObservable()).data).getFacialCadastrada());
    }
}
