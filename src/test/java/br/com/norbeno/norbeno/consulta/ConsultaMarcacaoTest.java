package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.Status;
import br.com.norbeno.norbeno.modules.consulta.mapper.ConsultaModelMapper;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.remoteModel.HorarioPrestadores;
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaDisponivelViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaDisponivelViewModelModule;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EspecialidadeViewModel;
import br.com.norbeno.norbeno.testing.Login;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * The booking chain of the older flow (C1-J10 specialty, J12 clinic, J13 free date, J14 time and
 * booking) through its view models and repository, against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaMarcacaoTest {

    private Consulta consulta;

    @Before
    public void entrar() {
        Login.entrar();
        consulta = new Consulta();
        consulta.setCdUsuario(Login.CD_USUARIO);
        consulta.setSetor("saude");
        consulta.setCdUf("CE");
        consulta.setNmCidade("FORTALEZA");
    }

    @Test
    public void especialidadeClinicaDataHorarioEMarcacao() {
        List<Especialidade> especialidades = new EspecialidadeViewModel()
                .getEspecialidades(Login.CD_USUARIO, "CE", "FORTALEZA").blockingGet().getFirst();
        assertEquals("CLINICA MEDICA", especialidades.get(0).getDsEspecialidade());
        consulta.setIdEspecialidade(especialidades.get(0).getCdEspecialidade());

        List<Clinica> clinicas = new ConsultaNormalRepository()
                .getClinicas(new ConsultaModelMapper().mapperConsultaToConsultabundle(consulta))
                .blockingGet().getClinicasDisponiveis();
        assertEquals(9001L, clinicas.get(0).getCodigo());
        consulta.setIdEstabelecimento(clinicas.get(0).getCodigo());

        AgendaDisponivelViewModel agenda = AgendaDisponivelViewModelModule.INSTANCE.viewModelFactory()
                .create(AgendaDisponivelViewModel.class);
        agenda.getMedicoDisponiveis(Login.CD_USUARIO, "1", null, "9001");
        Login.aguardar(() -> agenda.getDiasPrestadores().getValue() != null);
        Medico medico = agenda.getDiasPrestadores().getValue().get(0);
        String dia = medico.getConsultas().get(0);
        assertEquals(BackendData.today(2), dia);

        agenda.getHorarioDisponivel(Login.CD_USUARIO, "1", "", "9001", String.valueOf(medico.getCdPrestadorFisico()), dia, null);
        Login.aguardar(() -> agenda.getHorariosPrestadores().getValue() != null);
        HorarioPrestadores horarios = agenda.getHorariosPrestadores().getValue().get(0);
        assertEquals("RICARDO MENDES", horarios.getNmPrestadorFisico());
        assertTrue(horarios.getHorariosDisponiveis().contains("08:00"));

        consulta.setIdProfissional(horarios.getCdPrestadorFisico());
        consulta.setDataConsulta(dia);
        consulta.setHorarioConsulta("08:00");
        ConsultaViewModel marcar = new ConsultaViewModel();
        marcar.marcarNovaConsultaFromNetwork(consulta);
        Login.aguardar(() -> marcar.novaConsultaObservable().getValue() != null
                && marcar.novaConsultaObservable().getValue().status != Status.LOADING);
        Response response = marcar.novaConsultaObservable().getValue();
        assertEquals(Status.SUCCESS, response.status);
        assertTrue(((ConsultaMarcadaResponse) response.data).getConsultaMarcada().getNumero() > 0);

        // The booked time is no longer offered.
        AgendaDisponivelViewModel depois = AgendaDisponivelViewModelModule.INSTANCE.viewModelFactory()
                .create(AgendaDisponivelViewModel.class);
        depois.getHorarioDisponivel(Login.CD_USUARIO, "1", "", "9001", "7001", dia, null);
        Login.aguardar(() -> depois.getHorariosPrestadores().getValue() != null);
        assertFalse(depois.getHorariosPrestadores().getValue().get(0).getHorariosDisponiveis().contains("08:00"));
    }
}
