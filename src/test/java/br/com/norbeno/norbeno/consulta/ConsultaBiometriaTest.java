package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.databinding.ActivityCameraBinding;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraRostoActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.PreviewFotoActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.PreviewFotoFacialActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * C1-J16: the facial biometrics sign-up for a teleconsultation: the document photo, the three face
 * photos (the device camera is Robolectric's camera shadow) and their sending to the face sign-up.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaBiometriaTest {

    private static Intent comConsulta(Class<?> tela) {
        Consulta consulta = new Consulta();
        consulta.setCdUsuario(Login.CD_USUARIO);
        return new Intent(RuntimeEnvironment.getApplication(), tela).putExtra("NOVA_CONSULTA", consulta);
    }

    private static ActivityCameraBinding binding(CameraActivity activity) {
        return ActivityCameraBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void fotoDoDocumentoVaiParaAPrevia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, comConsulta(CameraActivity.class)).setup().get();
        binding(camera).camera.performClick();

        Intent previa = shadowOf(camera).getNextStartedActivity();
        assertEquals(PreviewFotoActivity.class.getName(), previa.getComponent().getClassName());
        assertTrue(previa.getStringExtra("fotoDocumento").endsWith("documento.jpg"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void semPermissaoDaCameraAvisa() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, comConsulta(CameraActivity.class)).setup().get();
        camera.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals(View.VISIBLE, binding(camera).tvError.getVisibility());
        assertEquals("Permita o uso da câmera para tirar a foto.", binding(camera).tvError.getText().toString());
    }

    @Test
    public void tresFotosDoRostoSaoCadastradas() throws InterruptedException {
        Login.entrar();
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setCdPessoaC(Login.CD_PESSOA);
        // Stored as the app stores the signed-in member's cards (off the main thread).
        Thread gravar = new Thread(() -> BeneficiarioDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .BeneficiarioDao().insertAll(Collections.singletonList(maria)));
        gravar.start();
        gravar.join();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        CameraRostoActivity rosto = Robolectric.buildActivity(CameraRostoActivity.class, comConsulta(CameraRostoActivity.class)).setup().get();
        for (int i = 0; i < 3; i++) {
            binding(rosto).camera.performClick();
        }
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        assertTrue(preferences.getString("fotoEsquerda", "").endsWith("fotoEsquerda.jpg"));
        Intent envio = shadowOf(rosto).getNextStartedActivity();
        assertEquals(PreviewFotoFacialActivity.class.getName(), envio.getComponent().getClassName());

        PreviewFotoFacialActivity previa = Robolectric.buildActivity(PreviewFotoFacialActivity.class, envio).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        previa.findViewById(R.id.buttonEnviarCadastroFacial).performClick();
        Login.aguardar(() -> preferences.getBoolean("inseriuFacial", false));
        assertTrue(Backend.get().data().pessoa(Login.CD_PESSOA).get("facialCadastrada").getAsBoolean());
    }

    private static PreviewFotoActivity previaDoDocumento(String nascimento) throws InterruptedException {
        Login.entrar();
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setNuCpf(Login.CPF);
        maria.setDtNascimentoUsuario(nascimento);
        Thread gravar = new Thread(() -> BeneficiarioDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .BeneficiarioDao().insertAll(Collections.singletonList(maria)));
        gravar.start();
        gravar.join();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, comConsulta(CameraActivity.class)).setup().get();
        binding(camera).camera.performClick();
        PreviewFotoActivity previa = Robolectric.buildActivity(PreviewFotoActivity.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        previa.findViewById(R.id.buttonSalvarFoto).performClick();
        return previa;
    }

    @Test
    public void documentoValidadoSegueParaORosto() throws InterruptedException {
        PreviewFotoActivity previa = previaDoDocumento("15/03/1985");
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        Login.aguardar(previa::isFinishing);
        assertTrue(preferences.getBoolean("inseriuDocumento", false));
    }

    @Test
    public void documentoNaoValidadoPedeOutraFoto() throws InterruptedException {
        PreviewFotoActivity previa = previaDoDocumento("01/01/1990");
        Login.aguardar(() -> previa.findViewById(R.id.textViewErroNaLeitura).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, previa.findViewById(R.id.buttonTentarNovamenteDocumento).getVisibility());
        assertTrue(!RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
                .getBoolean("inseriuDocumento", false));
    }
}
