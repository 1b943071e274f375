package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.Status;
import br.com.norbeno.norbeno.modules.consulta.model.Agendamento;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.InformeASenhaCustoOperacionalViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel;
import br.com.norbeno.norbeno.testing.Login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * The older booking flow's data jobs (C1-J1 my appointments, J2 confirm, J3 cancel, J7 company
 * password, J8 states and cities) through the app's view models, against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaDadosTest {

    private static Response aguardar(MutableLiveData<Response> live) {
        Login.aguardar(() -> live.getValue() != null && live.getValue().status != Status.LOADING);
        return live.getValue();
    }

    private static BackendData data() {
        return Backend.get().data();
    }

    @Before
    public void entrar() {
        Login.entrar();
    }

    @Test
    public void minhasConsultasConfirmarECancelar() {
        ConsultaViewModel viewModel = new ConsultaViewModel();
        viewModel.getConsultasFromNetwork(Login.CD_USUARIO);
        Response response = aguardar(viewModel.consultasObservable());
        assertEquals(200, response.code);
        Consulta consulta = ((Agendamento) response.data).getAgendamentos().get(0);
        assertEquals(880001L, consulta.getIdAgendamento());
        assertEquals("CLINICA MEDICA", consulta.getNomeEspecialidade());

        viewModel.confirmaConsultaFromNetwork("1", "880001");
        assertEquals(200, aguardar(viewModel.confirmaConsultaObsevable()).code);
        assertEquals("S", BackendData.str(data().find("consultas", "nuConsulta", "880001"), "confirmado"));

        viewModel.cancelarConsultaFromNetwork("1", "880001", Login.CD_USUARIO);
        assertEquals(Status.SUCCESS, aguardar(viewModel.cancelaConsultaObservable()).status);
        viewModel.consultasObservable().setValue(null);
        viewModel.getConsultasFromNetwork(Login.CD_USUARIO);
        assertEquals(204, aguardar(viewModel.consultasObservable()).code);
    }

    @Test
    public void estadosECidadesDeSaudeEExame() {
        LocalizacaoViewModel viewModel = new LocalizacaoViewModel();
        viewModel.getEstadosFromNetwork();
        Estado estado = ((EstadosResponse) aguardar(viewModel.estadosObservable()).data).getEstados().get(0);
        assertEquals("CE", estado.getCodigo());
        assertEquals("CEARA", estado.getDescricao());

        viewModel.getCidadesFromNetwork("CE");
        Cidade cidade = ((CidadesResponse) aguardar(viewModel.cidadesObservable()).data).getCidades().get(0);
        assertEquals("FORTALEZA", cidade.getNome());
        assertEquals("CE", cidade.getEstado().getCodigo());

        // Exam cities reach the exam observer, not the health one.
        viewModel.cidadesObservable().setValue(null);
        viewModel.getCidadesExameFromNetwork("CE");
        CidadesResponse exame = (CidadesResponse) aguardar(viewModel.cidadesExameObservable()).data;
        assertFalse(exame.getCidades().isEmpty());
        assertNull(viewModel.cidadesObservable().getValue());
    }

    @Test
    public void senhaCustoOperacionalErradaNaoValida() {
        // Contract 3000105's company (7788) asks for its password (4321).
        InformeASenhaCustoOperacionalViewModel viewModel = new InformeASenhaCustoOperacionalViewModel();
        Beneficiario beneficiario = new Beneficiario();
        beneficiario.setCdEmpresaCustoOperacional("7788");
        beneficiario.setSenhaCustoOperacional("1234");
        viewModel.validarSenhaCustoOperacionalFromNetwork(beneficiario);
        assertEquals(400, aguardar(viewModel.validarSenhaCustoOperacionalObservable()).code);

        beneficiario.setSenhaCustoOperacional("4321");
        viewModel.validarSenhaCustoOperacionalObservable().setValue(null);
        viewModel.validarSenhaCustoOperacionalFromNetwork(beneficiario);
        assertEquals(200, aguardar(viewModel.validarSenhaCustoOperacionalObservable()).code);
    }

    @Test
    public void historicoERemarcacao() {
        ConsultaViewModel viewModel = new ConsultaViewModel();
        viewModel.getUltimasConsultasFromNetwork(Login.CD_USUARIO);
        java.util.List<Consulta> historico = (java.util.List<Consulta>) aguardar(viewModel.ultimasConsultasObservable()).data;
        assertEquals(880001L, historico.get(0).getIdAgendamento());

        // Rebooked two days later at 08:30 with the same doctor and clinic.
        Consulta nova = historico.get(0);
        nova.setDataConsulta(BackendData.today(2));
        nova.setHorarioConsulta("08:30");
        viewModel.remarcarConsultaConsultaFromNetwork("1", "880001", nova);
        assertEquals(200, aguardar(viewModel.consultaRemarcadaObsevable()).code);
        assertEquals(BackendData.today(2) + " 08:30",
                BackendData.str(data().find("consultas", "nuConsulta", "880001"), "dtConsulta"));
    }
}
