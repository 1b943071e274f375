/*
 * Runs CameraActivity's capture cycle three times. The index foto picks the file name, the
 * instruction shown and the preference key, and each onFoto advances it. After the third photo the
 * screen forwards both extras and finishes.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

/**
 * Takes the three face photos of the biometrics sign-up (front, right, left) with the front
 * camera, keeps their files in user_preferences (fotoFrontal, fotoDireita, fotoEsquerda) and opens
 * PreviewFotoFacialActivity (NOVA_CONSULTA, iniciarTeleconsulta) to send them.
 */
public class CameraRostoActivity extends CameraActivity {

    private static final String[] FOTOS = {"fotoFrontal", "fotoDireita", "fotoEsquerda"};
    private static final String[] INSTRUCOES = {"Olhe para a frente", "Vire o rosto para a direita",
            "Vire o rosto para a esquerda"};

    /**
     * The index runs from 0 to 2 while photos are taken. It reaches 3 only just before the next
     * screen opens, so nomeFoto and mostrarInstrucao never see 3.
     */
    private int foto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostrarInstrucao();
    }

    @Override
    protected int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Scans every camera for the first front-facing one. If there is none, it falls back to id
        // 0, as the parent does.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected String nomeFoto() {
        return FOTOS[foto] + ".jpg";
    }

    @Override
    protected void onFoto(String path) {
        // The path is stored under the same key as its file name, for example fotoDireita.jpg
        // under fotoDireita. Because apply is used, the write finishes in the background.
        getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().putString(FOTOS[foto], path).apply();
        foto++;
        if (foto < FOTOS.length) {
            mostrarInstrucao();
            return;
        }
        Intent intent = new Intent(this, PreviewFotoFacialActivity.class);
        intent.putExtra("NOVA_CONSULTA", getIntent().getSerializableExtra("NOVA_CONSULTA"));
        intent.putExtra("iniciarTeleconsulta", getIntent().getBooleanExtra("iniciarTeleconsulta", false));
        startActivity(intent);
        finish();
    }

    private void mostrarInstrucao() {
        binding.tvError.setText(INSTRUCOES[foto]);
        binding.tvError.setVisibility(View.VISIBLE);
    }
}
