/*
 * Document step of the registration flow. Its proceed button opens CameraActivity and passes only
 * NOVA_CONSULTA. When the fragment resumes, it reads the inseriuDocumento flag from
 * user_preferences and removes it straight away. If the flag was true, it moves on to
 * CadastrarBiometriaFragment4 with its own arguments. Because the flag is used only once, coming
 * back here from step 4 finds it cleared and the screen stays put.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.databinding.FragmentCadastrarBiometria2Binding;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraActivity;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraRostoActivity;

public class CadastrarBiometriaFragment2 extends BaseFragment {

    private static final int REQUEST_CAMERA_PERMISSION = 200;
    private FragmentCadastrarBiometria2Binding binding;
    private View rootView;
    private SharedPreferences preferences;

    ImageButton btnVoltar;
    Button btnProsseguirBiometria2;
    private Consulta novaConsulta;

    // camera documento
    private static final int PERMISSION_REQUEST_CODE  = 200;
    private static final int CAMERA_REQUEST           = 100;

    //camera facial
    private String TAG = "camera_biometria";
    /**
     * Request code sent with the camera permission request in checkCameraPermission; a permission
     * result carrying this code belongs to that request.
     */
    private final int MY_PERMISSIONS_REQUEST_USE_CAMERA = 175;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCadastrarBiometria2Binding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        btnVoltar               = rootView.findViewById(R.id.btnVoltarBiometria2);
        btnProsseguirBiometria2 = rootView.findViewById(R.id.btnProsseguirBiometria2);

        onBackClick();

        Bundle bundle = getArguments();
        // Read once when the view is created; the click listener below sends this instance to the
        // camera screen.
        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");

        btnProsseguirBiometria2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            Bundle sendBundle = new Bundle();
            // A new Bundle carries only NOVA_CONSULTA to the activity; telefoneTeleconsulta stays
            // in this fragment's arguments.
            sendBundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            intent.putExtras(sendBundle);

            this.startActivity(intent);
        });

        return rootView;
    }

    /**
     * If CAMERA is not granted, it requests the permission and opens nothing. If it is already
     * granted, it starts CameraRostoActivity with NOVA_CONSULTA right away.
     */
    private void checkCameraPermission(){
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Permission not available requesting permission");
            //Permission not granted
            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_USE_CAMERA);

        } else {
            //Permission already granted
            Log.d(TAG, "Permission has already granted");

            Intent intent = new Intent(getActivity(), CameraRostoActivity.class);
            Bundle sendBundle = new Bundle();
            sendBundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            intent.putExtras(sendBundle);

            this.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    private void onBackClick(){
        btnVoltar.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        // Defaults to false when the key is absent, for example right after step 1 removed it.
        Boolean inseriuDocumento = preferences.getBoolean("inseriuDocumento", Boolean.FALSE);

        // Removed before the flag is acted on, so the next resume (such as back from step 4) does
        // not advance again.
        preferences.edit().remove("inseriuDocumento").commit();

        if(inseriuDocumento){
            // Yields an empty string when no path was stored; the value is only logged.
            String pathDoc = preferences.getString("pathDocumento", "");
            Log.i("pathDocumento", pathDoc);


            Fragment fragment        = new CadastrarBiometriaFragment4();
            FragmentManager manager  = getActivity().getSupportFragmentManager();
            // Reuses this fragment's arguments Bundle as the next fragment's arguments, with the
            // same two keys put back.
            Bundle bundle = getArguments();

            novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
            String telefoneTeleconsulta = bundle.getString("telefoneTeleconsulta");

            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("telefoneTeleconsulta", telefoneTeleconsulta);

            fragment.setArguments(bundle);

            manager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, fragment)
                    .addToBackStack(null)
                    .commit();

        }

    }
}
