/*
 * Robolectric tests of the photos attached to a new authorization request, run with native
 * graphics so Bitmap drawing and JPEG compression actually execute. Each test starts from
 * Autorizacoes.home(), which keeps the menu's controller. The camera, preview and delete screens
 * are separate activities built from the intents the app starts. Autorizacoes.voltarParaOApp then
 * cycles the menu through stop and resume so the request screen reloads its photos. Saved photos
 * are checked in Room through noBanco, because Room rejects the main thread.
 */
package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.MARIA;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.imagens;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.noBanco;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.proxima;
import static br.com.norbeno.norbeno.consulta.Telas.dialogo;
import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.CameraActivityAutorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.PreviewFotoActivity;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.PreviewFotoExcluirActivity;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EnvioDocAutorizacaoFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Take a photo of the medical request, view and delete an attached photo. */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FotosAutorizacaoTest {

    /**
     * The fragment loads its photos asynchronously, so this waits until the grid's adapter holds
     * exactly the expected count before returning the list.
     */
    private static RecyclerView grade(EnvioDocAutorizacaoFragment envio, int fotos) {
        RecyclerView grade = envio.requireView().findViewById(R.id.rvNumbers);
        aguardar(() -> grade.getAdapter() != null && grade.getAdapter().getItemCount() == fotos);
        return grade;
    }

    @Test
    public void fotoTiradaESalvaEntraNaSolicitacao() throws Exception {
        MenuActivity menu = Autorizacoes.home();
        EnvioDocAutorizacaoFragment envio = Autorizacoes.novaAutorizacao(menu);
        envio.requireView().findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick(); // "Escolher imagem"
        dialogo(R.id.buttonAbrirCamera).findViewById(R.id.buttonAbrirCamera).performClick();

        // Without the camera permission the camera screen closes.
        CameraActivityAutorizacao negada = proxima(menu, CameraActivityAutorizacao.class).get();
        // Request code 1 with a denied camera result is fed in as the permission dialog would send
        // it, and the camera screen must then finish.
        negada.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(negada.isFinishing());

        // The permission is granted on the application before the second try, so this time the
        // camera screen stays open and can take the picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        envio.requireView().findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick();
        dialogo(R.id.buttonAbrirCamera).findViewById(R.id.buttonAbrirCamera).performClick();
        CameraActivityAutorizacao camera = proxima(menu, CameraActivityAutorizacao.class).get();
        camera.findViewById(R.id.picture).performClick();
        // The camera's shadow hands over no image bytes: the picture is put where it wrote them.
        String caminho = shadowOf(camera).peekNextStartedActivity().getStringExtra("mPath");
        // Writes a 40 by 30 blue JPEG at that path, so the preview and the save have real bytes to
        // read.
        Autorizacoes.foto(new File(caminho));
        PreviewFotoActivity previa = proxima(camera, PreviewFotoActivity.class).get();
        assertTrue(camera.isFinishing());
        previa.findViewById(R.id.buttonSalvarFoto).performClick();
        assertTrue(previa.isFinishing());

        // Saving to Room is asynchronous; the test waits for exactly one row for Maria.
        aguardar(() -> noBanco(() -> imagens().getByUser(MARIA)).size() == 1);
        // The grid only shows the new photo after the menu goes through pause, stop, restart and
        // resume, as when the member returns from the camera.
        Autorizacoes.voltarParaOApp();
        grade(envio, 1);
        ImageItem salva = noBanco(() -> imagens().getByUser(MARIA)).get(0);
        // The path must lie under Android/data/<package>/Files, start with MI_ and end in .jpg.
        // The path itself is the failure message.
        assertTrue(salva.getPath(), salva.getPath().matches(".*/Android/data/" + menu.getPackageName() + "/Files/MI_.*\\.jpg"));
        assertTrue(new File(salva.getPath()).length() > 0);
        assertTrue(salva.getEncoded_image().length() > 0);
    }

    @Test
    public void fotoAnexadaAbreEPodeSerExcluida() throws Exception {
        MenuActivity menu = Autorizacoes.home();
        // Two photos are put in Room before the request screen opens, so the grid loads both of
        // them.
        List<ImageItem> anexadas = Autorizacoes.anexadas("MI_1.jpg", "MI_2.jpg");
        EnvioDocAutorizacaoFragment envio = Autorizacoes.novaAutorizacao(menu);

        // Position 1 is the second photo, so the preview must read "Imagem 2 de 2" with the date
        // anexadas gave it.
        Login.tocar(Autorizacoes.linha(grade(envio, 2), 1).findViewById(R.id.image_view_mini_foto_autorizacao));
        PreviewFotoExcluirActivity previa = proxima(menu, PreviewFotoExcluirActivity.class).get();
        assertEquals("Imagem 2 de 2 Adicionada em 17/12/26 - 10:00 Excluir foto",
                Autorizacoes.visivel(previa.findViewById(android.R.id.content)));
        previa.findViewById(R.id.buttonExcluirFoto).performClick();
        Dialog excluir = dialogo(R.id.buttonSimQueroExcluirImage);
        assertEquals("Deseja excluir esta imagem do pedido? Sim, excluir", Autorizacoes.visivel(excluir.getWindow().getDecorView()));
        excluir.findViewById(R.id.buttonSimQueroExcluirImage).performClick();
        // The preview finishes only after the confirmation; Room is then polled until one row
        // remains.
        aguardar(previa::isFinishing);

        aguardar(() -> noBanco(() -> imagens().getByUser(MARIA)).size() == 1);
        Autorizacoes.voltarParaOApp();
        grade(envio, 1);
        // The photo left is the first one attached, which shows that the deletion removed the
        // photo that was opened.
        assertEquals(anexadas.get(0).getUid(), noBanco(() -> imagens().getByUser(MARIA)).get(0).getUid());
    }
}
