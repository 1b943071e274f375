/*
 * Runs a one-shot capture screen on the legacy Camera API. onResume opens the camera when the
 * CAMERA permission is held and otherwise asks for it; onPause stops and releases it, so the
 * camera is held only while the screen is in front. The preview starts from whichever is ready
 * second, the open camera or the available texture. After a successful write the screen moves on
 * and closes. If writing fails, the preview restarts and the button is enabled again.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.norbeno.norbeno.databinding.ActivityCamera2Binding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo of a medical request for an authorization: the back camera's preview fills the
 * texture, "picture" shoots, the JPEG is written as pic.jpg in the folder where the request's images
 * are kept, and PreviewFotoActivity (extras mPath, cdUsuario) decides to save or redo it.
 */
@SuppressWarnings("deprecation")
public class CameraActivityAutorizacao extends AppCompatActivity implements TextureView.SurfaceTextureListener {

    private static final String TAG = "CameraAutorizacao";
    /**
     * Request code for the permission dialog; onRequestPermissionsResult reacts only to this one.
     */
    private static final int REQUEST_CAMERA = 1;

    private ActivityCamera2Binding binding;
    private Camera camera;
    private String cdUsuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCamera2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // May be null when the caller sends no extra; it is only passed through to
        // PreviewFotoActivity.
        cdUsuario = getIntent().getStringExtra("cdUsuario");
        binding.texture.setSurfaceTextureListener(this);
        binding.floatingActionButtonFecharOrigemCamera.setOnClickListener(v -> finish());
        binding.picture.setOnClickListener(v -> tirarFoto());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            abrirCamera();
        } else {
            // If the user grants the permission, onResume runs again once the dialog closes, and
            // this time it opens the camera.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera for other apps. Setting camera to null makes abrirCamera
        // open it again on the next onResume.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the camera there is nothing to show: the screen closes.
        if (requestCode == REQUEST_CAMERA && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }

    private void abrirCamera() {
        // Keeps a second call from opening the camera again while one is already held.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() takes the first back-facing camera and returns null if the device has
            // none. It throws when the camera is busy or blocked, and both cases close the screen
            // below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera indisponivel", e);
        }
        if (camera == null) {
            finish();
            return;
        }
        // Turns the preview 90 degrees for a portrait screen. This does not rotate the JPEG data
        // that takePicture returns.
        camera.setDisplayOrientation(90);
        // If the texture is not ready yet, onSurfaceTextureAvailable starts the preview once it
        // is.
        if (binding.texture.isAvailable()) {
            iniciarPreview(binding.texture.getSurfaceTexture());
        }
    }

    private void iniciarPreview(SurfaceTexture surface) {
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            // A failed preview is only logged, and the screen stays open without a preview.
            Log.e(TAG, "preview", e);
        }
    }

    private void tirarFoto() {
        if (camera == null) {
            return;
        }
        // Stays disabled until the callback ends, so a second tap cannot call takePicture again
        // during a capture.
        binding.picture.setEnabled(false);
        // Only the JPEG callback is given. It runs on the thread that opened the camera, which
        // here is the main thread.
        camera.takePicture(null, null, (data, cam) -> {
            // Every shot uses the same pic.jpg, so a new photo overwrites the previous one.
            File arquivo = new File(new File(Environment.getExternalStorageDirectory()
                    + "/Android/data/" + getPackageName() + "/Files"), "pic.jpg");
            // The mkdirs result is not checked. A missing folder shows up as an IOException from
            // the stream below.
            arquivo.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(arquivo)) {
                fos.write(data);
            } catch (IOException e) {
                Log.e(TAG, "foto nao gravada", e);
                // The preview stops after takePicture, so it is restarted here to let the user
                // shoot again.
                cam.startPreview();
                binding.picture.setEnabled(true);
                return;
            }
            Intent intent = new Intent(this, PreviewFotoActivity.class);
            intent.putExtra("mPath", arquivo.getPath());
            intent.putExtra("cdUsuario", cdUsuario);
            startActivity(intent);
            // Calling finish after startActivity means going back from the preview screen does not
            // return to this camera.
            finish();
        });
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // Starts the preview only if abrirCamera has already opened the camera; otherwise
        // abrirCamera starts it itself once the camera is open.
        if (camera != null) {
            iniciarPreview(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself; nothing here
        // holds on to it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
