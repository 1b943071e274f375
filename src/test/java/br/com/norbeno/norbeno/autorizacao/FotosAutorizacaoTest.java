package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDao;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.CameraActivityAutorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.PreviewFotoActivity;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.PreviewFotoExcluirActivity;
import br.com.norbeno.norbeno.modules.autorizacao.view.adapter.EnvioAutorizacaoAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** D-A2 take a photo of the medical request, D-A3 view and delete an attached photo. */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FotosAutorizacaoTest {

    private static final String CD_USUARIO = "10030001010011";

    private ImageItemDao dao;

    @Before
    public void semImagens() throws Exception {
        dao = ImageItemDatabase.getDatabase(RuntimeEnvironment.getApplication()).ImageItemDao();
        noBanco(() -> {
            dao.delImageItemAll();
            return null;
        });
    }

    /** Room refuses the main thread (the test's): queries run on another one. */
    private static <T> T noBanco(Callable<T> consulta) throws Exception {
        return Executors.newSingleThreadExecutor().submit(consulta).get();
    }

    /** A JPEG at that path, as a camera or the gallery hands it over. */
    private static void foto(File arquivo) throws Exception {
        arquivo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void fotoTiradaESalvaFicaNaSolicitacao() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent camera = new Intent(app, CameraActivityAutorizacao.class).putExtra("cdUsuario", CD_USUARIO);
        CameraActivityAutorizacao activity = Robolectric.buildActivity(CameraActivityAutorizacao.class, camera).setup().get();

        activity.findViewById(R.id.picture).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewFotoActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(CD_USUARIO, preview.getStringExtra("cdUsuario"));
        String caminho = preview.getStringExtra("mPath");
        assertTrue(caminho.endsWith("/Android/data/" + app.getPackageName() + "/Files/pic.jpg"));
        assertTrue(activity.isFinishing());

        // The camera's shadow hands over no image bytes: the picture is put where it wrote them.
        foto(new File(caminho));
        PreviewFotoActivity previa = Robolectric.buildActivity(PreviewFotoActivity.class, preview).setup().get();
        previa.findViewById(R.id.buttonSalvarFoto).performClick();
        assertTrue(previa.isFinishing());

        aguardar(() -> {
            try {
                return noBanco(() -> dao.getByUser(CD_USUARIO)).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ImageItem salva = noBanco(() -> dao.getByUser(CD_USUARIO)).get(0);
        assertTrue(salva.getPath().matches(".*/Files/MI_.*\\.jpg"));
        assertFalse(salva.getEncoded_image().isEmpty());
        assertTrue(new File(salva.getPath()).length() > 0);
    }

    @Test
    public void semPermissaoDaCameraATelaFecha() {
        CameraActivityAutorizacao activity = Robolectric.buildActivity(CameraActivityAutorizacao.class).setup().get();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fotoAnexadaAbreEPodeSerExcluida() throws Exception {
        File pasta = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Files");
        for (String nome : new String[]{"MI_1.jpg", "MI_2.jpg"}) {
            File arquivo = new File(pasta, nome);
            foto(arquivo);
            ImageItem item = new ImageItem("17/12/26 - 10:00", arquivo.getPath());
            item.setString_uri(Uri.fromFile(arquivo).toString());
            item.setEncoded_image("QUJD");
            item.setCdUsuario(CD_USUARIO);
            noBanco(() -> {
                dao.insert(item);
                return null;
            });
        }
        List<ImageItem> anexadas = noBanco(() -> dao.getByUser(CD_USUARIO));

        // The grid of the request: tapping the second image opens it.
        AutorizacaoTestHost host = Robolectric.buildActivity(AutorizacaoTestHost.class).setup().get();
        RecyclerView grade = new RecyclerView(host);
        grade.setLayoutManager(new GridLayoutManager(host, 2));
        grade.setAdapter(new EnvioAutorizacaoAdapter(host, anexadas));
        ((android.view.ViewGroup) host.findViewById(R.id.frameFragments)).addView(grade);
        AutorizacaoTestHost.tocar(grade, 1, android.view.View.NO_ID);
        Intent abrir = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewFotoExcluirActivity.class.getName(), abrir.getComponent().getClassName());

        PreviewFotoExcluirActivity previa = Robolectric.buildActivity(PreviewFotoExcluirActivity.class, abrir).setup().get();
        assertEquals("2", ((android.widget.TextView) previa.findViewById(R.id.textViewImagemPosition)).getText().toString());
        assertEquals("2", ((android.widget.TextView) previa.findViewById(R.id.textViewImagemTotalLista)).getText().toString());
        previa.findViewById(R.id.buttonExcluirFoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSimQueroExcluirImage).performClick();
        aguardar(previa::isFinishing);

        List<ImageItem> restantes = noBanco(() -> dao.getByUser(CD_USUARIO));
        assertEquals(1, restantes.size());
        assertEquals(anexadas.get(0).getUid(), restantes.get(0).getUid());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
