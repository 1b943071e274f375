package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraRostoActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.PreviewFotoActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.PreviewFotoFacialActivity;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.CadastrarBiometriaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.CadastrarBiometriaFragment2;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.CadastrarBiometriaFragment4;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.CadastrarBiometriaFragment5;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaHorarioPorLocalFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * C1-J16, the face sign-up a teleconsultation asks for when the member has no face on file: its pages
 * (document photo and its check, three face photos and their sign-up), then the teleconsultation's
 * date and time. The camera is Robolectric's. The pages are opened as the specialty screens open them
 * after the phone is given (nothing in the app sets their teleconsultation choice).
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaBiometriaTest {

    /** Maria, the sign-up's first page for a Clinica Medica teleconsultation, "começar", the document photo saved. */
    private static Activity fotoDoDocumento(MenuActivity menu) {
        Consulta consulta = new Consulta();
        consulta.setCdUsuario(Login.CD_USUARIO);
        consulta.setSetor("saude");
        consulta.setIdEspecialidade(1);
        consulta.setNomeEspecialidade("CLINICA MEDICA");
        consulta.setIdEstabelecimento(9001L);
        Bundle argumentos = new Bundle();
        argumentos.putSerializable("NOVA_CONSULTA", consulta);
        argumentos.putString("telefoneTeleconsulta", "(85)98888-7777");
        CadastrarBiometriaFragment pagina = new CadastrarBiometriaFragment();
        pagina.setArguments(argumentos);
        menu.getSupportFragmentManager().beginTransaction().replace(R.id.frameFragments, pagina).addToBackStack(null).commit();
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment.class), R.id.buttonComecarCadastro1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment2.class), R.id.btnProsseguirBiometria2);
        Activity camera = Telas.proxima(menu, CameraActivity.class);
        Telas.clicar(camera.findViewById(android.R.id.content), R.id.camera);
        Activity previa = Telas.proxima(camera, PreviewFotoActivity.class);
        Telas.clicar(previa.findViewById(android.R.id.content), R.id.buttonSalvarFoto);
        return previa;
    }

    @Test
    public void documentoRostoEDataDaTeleconsulta() throws Exception {
        MenuActivity menu = Telas.maria();
        Activity previa = fotoDoDocumento(menu);
        Login.aguardar(previa::isFinishing);
        Telas.voltar(menu);
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment4.class), R.id.buttonPrecisaConhecerRosto);
        Activity rosto = Telas.proxima(menu, CameraRostoActivity.class);
        for (int i = 0; i < 3; i++) {
            Telas.clicar(rosto.findViewById(android.R.id.content), R.id.camera);
        }
        Activity envio = Telas.proxima(rosto, PreviewFotoFacialActivity.class);
        Telas.clicar(envio.findViewById(android.R.id.content), R.id.buttonEnviarCadastroFacial);
        Login.aguardar(() -> Backend.get().data().pessoa(Login.CD_PESSOA).has("facialCadastrada"));
        assertTrue(Backend.get().data().pessoa(Login.CD_PESSOA).get("facialCadastrada").getAsBoolean());
        Login.aguardar(envio::isFinishing);
        Telas.voltar(menu);

        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment5.class), R.id.buttonEscolherDatasPosBiometria);
        Telas.tocarDia(BackendData.today(2));
        View horarios = Telas.esperar(menu, EscolhaHorarioPorLocalFragment.class);
        View agenda = Telas.linha(horarios.findViewById(R.id.recyclerViewHorarios), R.id.textViewEscolhaHorariosNomeMedico, "RICARDO");
        Telas.clicar(Telas.linha(agenda.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "08:00"), R.id.buttonEscolhaHorario);
        Telas.clicar(horarios, R.id.buttonConfirmarAgendamento);
        View recibo = Telas.proxima(menu, ConsultaMarcadaActivity.class).getWindow().getDecorView();
        assertEquals("Por Teleconsulta: ligaremos para (85)98888-7777", Telas.texto(recibo, R.id.textViewConsultaMarcadaClinica));
        assertEquals(BackendData.today(2) + " 08:00", BackendData.str(Backend.get().data().find("consultas", "nuProtocolo",
                Telas.texto(recibo, R.id.textViewConsultaMarcadaProtocolo)), "dtConsulta"));
    }

    @Test
    public void documentoQueNaoConfereComOCadastroPedeOutraFoto() {
        MenuActivity menu = Telas.maria();
        // The registry's birth date is not the one the app holds for the card (the document's data).
        Backend.get().data().pessoa(Login.CD_PESSOA).addProperty("dtNascimento", "01/01/1990");
        Activity previa = fotoDoDocumento(menu);
        Login.aguardar(() -> previa.findViewById(R.id.textViewErroNaLeitura).getVisibility() == View.VISIBLE);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
                .getBoolean("inseriuDocumento", false));
        Telas.clicar(previa.findViewById(android.R.id.content), R.id.buttonTentarNovamenteDocumento);
        Telas.proxima(previa, CameraActivity.class);
    }
}
