package br.com.norbeno.norbeno.new_consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.base.state.UiState;
import br.com.norbeno.norbeno.core.network.api.NetworkAPI;
import br.com.norbeno.norbeno.core.network.exception.NetworkException;
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.Clinicas;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaResponse;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper.ClinicasUiModelMapper;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicasUiModel;
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.CustoOperacionalBody;
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository;
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.viewmodel.CustoOperacionalViewModel;
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MarkerUiModel;
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ConsultaMarcada;
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody;
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.repository.MarcacaoRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the booking jobs rest on, through the app's own view models, repositories and mappers. */
@RunWith(BackendTestRunner.class)
public class RegrasMarcacaoTest {

    /** C2-J2: a wrong custo-operacional password is refused with the server's words; the right one passes. */
    @Test
    public void senhaDeCustoOperacionalErradaERecusada() {
        CustoOperacionalViewModel viewModel = new CustoOperacionalViewModel(new ConsultaType.Saude(false),
                new SavedStateHandle(), new DefaultSchedulerProvider(), new CustoOperacionalRepository(NetworkAPI.api));
        List<UiState<Boolean>> estados = new ArrayList<>();
        viewModel.getUiState().observeForever(estados::add);

        viewModel.validarSenhaCustoOperacional(new CustoOperacionalBody("7788", "1111"));
        UiState<Boolean> recusa = aguardar(estados);
        assertTrue(recusa instanceof UiState.Error);
        assertEquals("Senha inválida", ((UiState.Error) recusa).getReason());

        viewModel.validarSenhaCustoOperacional(new CustoOperacionalBody("7788", "4321"));
        assertEquals(new UiState.Display<>(true), aguardar(estados));
    }

    /** C2-J13: a free slot is booked once; booking the same slot again is refused with the reason, nothing added. */
    @Test
    public void horarioMarcadoNaoPodeSerMarcadoDeNovo() {
        MarcacaoRepository repositorio = new MarcacaoRepository(NetworkAPI.api, new ConsultaType.Saude(false));
        String dia = BackendData.today(3);
        AgendamentoBody pediatria = new AgendamentoBody(0, "", "2", "2", "7002", "9001", "10030001010029",
                BackendData.today(0), dia, "09:00", "10:30", "85988887777");
        ConsultaMarcada marcada = repositorio.marcarConsulta(pediatria).blockingGet();
        assertTrue(marcada.getConsultaMarcada().getNuProtocolo().startsWith(BackendData.today(0).substring(6)));
        int consultas;
        synchronized (Backend.get().data()) {
            consultas = Backend.get().data().list("consultas").size();
            assertEquals(dia + " 10:30", BackendData.str(Backend.get().data().find("consultas", "nuConsulta",
                    String.valueOf(marcada.getConsultaMarcada().getNumero())), "dtConsulta"));
        }
        try {
            repositorio.marcarConsulta(pediatria).blockingGet();
            fail("the slot was booked twice");
        } catch (RuntimeException e) {
            NetworkException erro = (NetworkException) e.getCause();
            assertEquals(400, erro.getCode());
            assertTrue(erro.getMessage().startsWith("Horário indisponível"));
        }
        synchronized (Backend.get().data()) {
            assertEquals(consultas, Backend.get().data().list("consultas").size());
        }
    }

    /** C2-J11: a map marker opens its own clinic, whatever the list's order and the clinics without coordinates. */
    @Test
    public void marcadorApontaASuaClinica() {
        ClinicaResponse zeta = clinica("3", "ZETA", "-3.7", "-38.5");
        ClinicaResponse semLugar = clinica("2", "BETA", null, null);
        ClinicaResponse alfa = clinica("1", "ALFA", "-3.8", "-38.6");
        ClinicasUiModel modelo = new ClinicasUiModelMapper().toUiModel(
                new Clinicas(ClinicaType.CLINICA_NORMAL, Arrays.asList(zeta, semLugar, alfa),
                        Collections.emptyList(), Collections.emptyList()), "CARDIOLOGIA");
        assertEquals(2, modelo.getMapUiModel().getMarkers().size());
        for (MarkerUiModel marcador : modelo.getMapUiModel().getMarkers()) {
            assertEquals(marcador.getTitle(), modelo.getClinicas().get(marcador.getTag()).getName());
        }
    }

    private static ClinicaResponse clinica(String codigo, String nome, String latitude, String longitude) {
        return new ClinicaResponse(codigo, nome, null, "1", "RUA A", null, "CENTRO", "FORTALEZA", "CE", latitude, longitude);
    }

    /** Runs the main looper until a state other than Loading arrives (the stand-in answers on other threads). */
    private static <T> UiState<T> aguardar(List<UiState<T>> estados) {
        long fim = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!estados.isEmpty() && estados.get(estados.size() - 1) != UiState.Loading.INSTANCE) {
                return estados.remove(estados.size() - 1);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer");
    }
}
