package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.Status;
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AuthenticationTelemedicinaResponse;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.FilaTeleatendimentoViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.MaidaViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.VideoTeleatendimentoViewModel;
import br.com.norbeno.norbeno.testing.Login;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The telemedicine queue the queue and video screens rest on (E-T5, E-T6), against the backend
 * stand-in: the app's login with the partner, the queue position until the doctor calls, the
 * appointment's details and its video room; an unknown appointment and a refused Maida login.
 */
@RunWith(BackendTestRunner.class)
public class FilaTelemedicinaTest {

    /** Maria's appointment waiting in the stand-in's queue (data.json atendimentosTelemedicina). */
    private static final String ATENDIMENTO = "7001";

    private static Response esperar(MutableLiveData<Response> resposta) {
        Login.aguardar(() -> resposta.getValue() != null && resposta.getValue().status != Status.LOADING);
        return resposta.getValue();
    }

    /** The token HomeFragment keeps in accessTokenAplicativoTelemedicina. */
    private static String autenticarAplicativo() {
        MutableLiveData<Response> autenticacao = new MutableLiveData<>();
        new TelemedicinaNetwork().autenticarAplicativo(new CompositeDisposable(), autenticacao);
        Response resposta = esperar(autenticacao);
        assertEquals(200, resposta.code);
        return "Bearer " + ((AuthenticationTelemedicinaResponse) resposta.data).getAccess_token();
    }

    @Test
    public void aFilaAndaAteOMedicoChamarEASalaDeVideoAbre() {
        String token = autenticarAplicativo();
        FilaTeleatendimentoViewModel fila = new FilaTeleatendimentoViewModel();

        for (int esperada = 2; esperada > 0; esperada--) {
            fila.obterFilaAtendimentoTelemedicinaObservable().setValue(null);
            fila.obterFilaAtendimentoTelemedicinaFromNetwork(ATENDIMENTO, token);
            Response posicao = esperar(fila.obterFilaAtendimentoTelemedicinaObservable());
            assertEquals(200, posicao.code);
            assertEquals(esperada, posicao.data);
        }

        fila.obterFilaAtendimentoTelemedicinaObservable().setValue(null);
        fila.obterFilaAtendimentoTelemedicinaFromNetwork(ATENDIMENTO, token);
        Response foraDaFila = esperar(fila.obterFilaAtendimentoTelemedicinaObservable());
        assertEquals(400, foraDaFila.code);
        assertEquals(0, foraDaFila.data);

        fila.getAtendimentoTeleconsultaFromNetwork(ATENDIMENTO, token);
        AtendimentoTelemedicina atendimento = (AtendimentoTelemedicina) esperar(fila.obterAtendimentoTeleconsultaObservable()).data;
        assertEquals(6, atendimento.getStatus());
        assertEquals("Dra. Helena Prado", atendimento.getDoctor().getName());

        VideoTeleatendimentoViewModel video = new VideoTeleatendimentoViewModel();
        video.obterTokenAtendimentoTelemedicinaFromNetwork(ATENDIMENTO, token);
        AtendimentoTelemedicina sala = (AtendimentoTelemedicina) esperar(video.obterTokenAtendimentoTelemedicinaObservable()).data;
        assertTrue(sala.getRoomName().endsWith("-" + ATENDIMENTO));
        assertEquals("paciente-" + Login.CD_USUARIO, sala.getRoomToken());
    }

    @Test
    public void umAtendimentoDesconhecidoNaoEstaNaFilaENemTemDetalhes() {
        String token = autenticarAplicativo();
        FilaTeleatendimentoViewModel fila = new FilaTeleatendimentoViewModel();

        fila.obterFilaAtendimentoTelemedicinaFromNetwork("999", token);
        assertEquals(400, esperar(fila.obterFilaAtendimentoTelemedicinaObservable()).code);

        // Instrucoes then forgets the stored id and asks for a new attendance.
        fila.getAtendimentoTeleconsultaFromNetwork("999", token);
        assertNotEquals(200, esperar(fila.obterAtendimentoTeleconsultaObservable()).code);
    }

    @Test
    public void aFilaMaidaRecusaQuemNaoEBeneficiario() {
        MaidaViewModel maida = new MaidaViewModel();
        UserPasswordMaida login = new UserPasswordMaida();
        login.setLogin("00000000000000");
        login.setPassword("<MAIDA_PASSWORD>");
        maida.getTokenMaidaFromNetwork(login);
        Response resposta = esperar(maida.tokenAuthObservable());
        assertTrue(resposta.status == Status.ERROR || resposta.code != 200);
    }
}
