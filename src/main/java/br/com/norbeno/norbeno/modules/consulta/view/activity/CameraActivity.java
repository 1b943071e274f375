/*
 * A camera screen with three hooks that subclasses override: cameraId, nomeFoto and onFoto.
 * onResume either asks for the CAMERA permission or opens the camera. onPause stops the preview
 * and releases the camera, so the camera is held only while the screen is in front. A tap takes
 * one JPEG, writes it to the app's external files folder, restarts the preview and passes the file
 * path to onFoto. Errors appear as text in tvError.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.norbeno.norbeno.databinding.ActivityCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the photo of the member's document (biometrics sign-up, step 2) with the back camera and
 * hands its file to PreviewFotoActivity ("fotoDocumento", with NOVA_CONSULTA).
 */
public class CameraActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA_PERMISSION = 200;

    protected ActivityCameraBinding binding;
    private Camera camera;
    /**
     * Set after a refusal so that onResume stops asking; onResume runs again once the permission
     * dialog closes. A grant made later elsewhere still opens the camera, because onResume checks
     * the grant first.
     */
    private boolean permissaoNegada;
    /**
     * Blocks a second tap while a picture is in flight. It is cleared when the camera opens and
     * after the photo is saved. After a failed save it stays set, so taps are ignored until
     * abrirCamera runs on the next resume.
     */
    private boolean tirandoFoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
        binding.camera.setOnClickListener(v -> tirarFoto());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissaoNegada) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } else {
            abrirCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial and a cancelled request, which arrives with an empty grantResults, both take
        // the else path.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            abrirCamera();
        } else {
            permissaoNegada = true;
            mostrarErro("Permita o uso da câmera para tirar a foto.");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview is stopped before the camera is released, because stop calls stopPreview,
        // which cannot run on a released camera.
        binding.previewAuth.stop();
        if (camera != null) {
            camera.release();
            // The field is nulled so that the next onResume opens a fresh camera instead of
            // returning early in abrirCamera.
            camera = null;
        }
    }

    /** The camera this screen uses: the back one. */
    protected int cameraId() {
        return 0;
    }

    /** The file of the next photo. */
    protected String nomeFoto() {
        return "documento.jpg";
    }

    private void abrirCamera() {
        // Returns early when a camera is already held, for example when both the permission result
        // and onResume call this method.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is busy or missing. The catch
            // leaves camera null, so taps then do nothing.
            camera = Camera.open(cameraId());
            tirandoFoto = false;
            binding.previewAuth.start(camera);
        } catch (RuntimeException e) {
            mostrarErro("Não foi possível abrir a câmera.");
        }
    }

    private void tirarFoto() {
        if (camera == null || tirandoFoto) {
            return;
        }
        tirandoFoto = true;
        camera.takePicture(null, null, (data, cam) -> {
            // The photo goes to the app's own folder under a fixed name, so each new photo of the
            // same name overwrites the last one.
            File foto = new File(getExternalFilesDir(null), nomeFoto());
            try (FileOutputStream out = new FileOutputStream(foto)) {
                out.write(data);
            } catch (IOException e) {
                mostrarErro("Não foi possível salvar a foto.");
                return;
            }
            // Taking a picture stops the preview; the face screen takes two more.
            cam.startPreview();
            tirandoFoto = false;
            // onFoto runs inside the picture callback, after the preview has restarted, so a
            // subclass can take another photo right away.
            onFoto(foto.getAbsolutePath());
        });
    }

    /** A photo was taken and saved: the document goes to its preview. */
    protected void onFoto(String path) {
        Intent intent = new Intent(this, PreviewFotoActivity.class);
        intent.putExtra("fotoDocumento", path);
        intent.putExtra("NOVA_CONSULTA", getIntent().getSerializableExtra("NOVA_CONSULTA"));
        startActivity(intent);
        finish();
    }

    protected void mostrarErro(String texto) {
        binding.tvError.setText(texto);
        binding.tvError.setVisibility(View.VISIBLE);
    }
}
