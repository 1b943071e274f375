package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The face sign-up a teleconsultation asks for when the member has no face on file: reached
 * from "Minhas consultas" as a member picks a specialty of the list, or repeats a teleconsultation
 * done (the last appointment's specialty), then "Teleconsulta" and the phone; its pages (document
 * photo and its check, three face photos and their sign-up), then the teleconsultation's date and
 * time at the unit; with her face on file, the phone goes straight to those. The camera is Robolectric's.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaBiometriaTest {

    /**
     * From "Minhas consultas" of Maria's dental card, "marcar consulta médico", Maria, Ceará /
     * Fortaleza, then from the list Pediatria, seen by teleconsultation at the unit 125606032 alone
     * (Paula's free times moved there), or "mesma especialidade" of her last appointment done, a
     * Clinica Medica teleconsultation at that unit (Ricardo has free times there too); "Teleconsulta",
     * her phone sent.
     */
    private static void ateTelefone(MenuActivity menu, boolean daLista) {
        BackendData data = Backend.get().data();
        Telas.unidadeTeleconsulta();
        if (daLista) {
            data.find("clinicas", "codigo", "9001").getAsJsonArray("especialidades").remove(new JsonPrimitive("2"));
            data.find("horariosLivres", "cdEspecialidade", "2").addProperty("cdPrestadorJuridico", "125606032");
            View especialidades = Telas.ateEspecialidades(menu, 0, R.id.cardViewMarcarMedico, "MARIA");
            Telas.tocar(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade, "PEDIATRIA");
        } else {
            JsonObject vaga = data.list("horariosLivres").get(0).getAsJsonObject().deepCopy();
            vaga.addProperty("cdPrestadorJuridico", "125606032");
            data.list("horariosLivres").add(vaga);
            Telas.consultaFeita("880010", "1", "7001", "125606032");
            View ultima = Telas.ateEspecialidades(menu, 0, R.id.cardViewMarcarMedico, "MARIA");
            Login.aguardar(() -> ultima.findViewById(R.id.buttonMesmaEspecialidade).getVisibility() == View.VISIBLE);
            Telas.clicar(ultima, R.id.buttonMesmaEspecialidade);
        }
        Telas.clicar(Telas.dialogo(R.id.cardViewTeleconsulta).findViewById(android.R.id.content), R.id.cardViewTeleconsulta);
        Dialog telefone = Telas.dialogo(R.id.buttonEnviarMessage3);
        ((EditText) telefone.findViewById(R.id.textTelefoneTeleconsulta)).setText("(85)98888-7777");
        telefone.findViewById(R.id.buttonEnviarMessage3).performClick();
    }

    /** After the phone, with no face on file: the sign-up's first page, "começar", the document photo saved. */
    private static Activity fotoDoDocumento(MenuActivity menu, boolean daLista) {
        ateTelefone(menu, daLista);
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment.class), R.id.buttonComecarCadastro1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment2.class), R.id.btnProsseguirBiometria2);
        Activity camera = Telas.proxima(menu, CameraActivity.class);
        Telas.clicar(camera.findViewById(android.R.id.content), R.id.camera);
        Activity previa = Telas.proxima(camera, PreviewFotoActivity.class);
        Login.aguardar(() -> !ShadowLog.getLogsForTag("recebeus").isEmpty());
        Telas.clicar(previa.findViewById(android.R.id.content), R.id.buttonSalvarFoto);
        return previa;
    }

    @Test
    public void documentoRostoEDataDaTeleconsulta() throws Exception {
        MenuActivity menu = Telas.inicio(Login.CPF, Login.SENHA, "3000102", "MARIA");
        Activity previa = fotoDoDocumento(menu, true);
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
        marcaNaUnidade(menu);
    }

    /** The member says no to the camera: the screen says so, and asks no more as it comes back after the question. */
    @Test
    public void cameraRecusadaNaoPedeDeNovo() {
        MenuActivity menu = Telas.inicio(Login.CPF, Login.SENHA, "3000102", "MARIA");
        ateTelefone(menu, true);
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment.class), R.id.buttonComecarCadastro1);
        Telas.clicar(Telas.esperar(menu, CadastrarBiometriaFragment2.class), R.id.btnProsseguirBiometria2);
        Activity camera = Telas.proxima(menu, CameraActivity.class);
        ShadowActivity.PermissionsRequest pedido = shadowOf(camera).getLastRequestedPermission();
        camera.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Telas.voltar(camera);
        assertSame(pedido, shadowOf(camera).getLastRequestedPermission());
        assertEquals("Permita o uso da câmera para tirar a foto.", Telas.texto(camera.getWindow().getDecorView(), R.id.tvError));
    }

    /** Maria's face on file: from the phone straight to the unit's dates and times, booked there. */
    @Test
    public void rostoJaCadastradoVaiDoTelefoneAosHorarios() throws Exception {
        MenuActivity menu = Telas.inicio(Login.CPF, Login.SENHA, "3000102", "MARIA");
        Backend.get().data().pessoa(Login.CD_PESSOA).addProperty("facialCadastrada", true);
        ateTelefone(menu, true);
        marcaNaUnidade(menu);
    }

    /** In the free dates: the day 3 days ahead, Paula's 10:00 confirmed, booked at the unit, to be called on the phone given. */
    private static void marcaNaUnidade(MenuActivity menu) throws Exception {
        Telas.tocarDia(BackendData.today(3));
        View horarios = Telas.esperar(menu, EscolhaHorarioPorLocalFragment.class);
        View agenda = Telas.linha(horarios.findViewById(R.id.recyclerViewHorarios), R.id.textViewEscolhaHorariosNomeMedico, "PAULA");
        Telas.clicar(Telas.linha(agenda.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "10:00"), R.id.buttonEscolhaHorario);
        Telas.clicar(horarios, R.id.buttonConfirmarAgendamento);
        View recibo = Telas.proxima(menu, ConsultaMarcadaActivity.class).getWindow().getDecorView();
        assertEquals("Por Teleconsulta: ligaremos para (85)98888-7777", Telas.texto(recibo, R.id.textViewConsultaMarcadaClinica));
        JsonObject marcada = Backend.get().data().find("consultas", "nuProtocolo", Telas.texto(recibo, R.id.textViewConsultaMarcadaProtocolo));
        assertEquals(BackendData.today(3) + " 10:00", BackendData.str(marcada, "dtConsulta"));
        assertEquals("125606032", BackendData.str(marcada, "cdPrestadorJuridico"));
    }

    @Test
    public void documentoQueNaoConfereComOCadastroPedeOutraFoto() {
        MenuActivity menu = Telas.inicio(Login.CPF, Login.SENHA, "3000102", "MARIA");
        // The registry's birth date is not the one the app holds for the card (the document's data).
        Backend.get().data().pessoa(Login.CD_PESSOA).addProperty("dtNascimento", "01/01/1990");
        Activity previa = fotoDoDocumento(menu, false);
        Login.aguardar(() -> previa.findViewById(R.id.textViewErroNaLeitura).getVisibility() == View.VISIBLE);
        assertFalse(previa.isFinishing());
        Telas.clicar(previa.findViewById(android.R.id.content), R.id.buttonTentarNovamenteDocumento);
        Telas.proxima(previa, CameraActivity.class);
    }
}
