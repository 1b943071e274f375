/*
 * Screen whose single button opens CameraActivity with no extras, so the camera screen gets no
 * NOVA_CONSULTA from here. The layout is inflated through view binding, and the button is then
 * looked up by id on the root view.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.databinding.FragmentCadastrarBiometria3Binding;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraActivity;

public class CadastrarBiometriaFragment3 extends BaseFragment {

    private FragmentCadastrarBiometria3Binding binding;
    private View rootView;
    ImageButton btnVoltar;
    Button buttonIniciarCapturaDocumentoSelfie;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCadastrarBiometria3Binding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        // The id must exist in this fragment's layout, or the listener below is set on null.
        buttonIniciarCapturaDocumentoSelfie = rootView.findViewById(R.id.buttonIniciarCapturaDocumentoSelfie);

        buttonIniciarCapturaDocumentoSelfie.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            startActivity(intent);
        });

        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends the back button to the activity's back handling; btnVoltar has to be assigned before
     * this runs.
     */
    private void onBackClick(){
        btnVoltar.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }
}
