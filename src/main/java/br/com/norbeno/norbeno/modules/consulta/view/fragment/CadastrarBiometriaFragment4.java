/*
 * Face-capture step, reached after the document step. Its button opens CameraRostoActivity with
 * NOVA_CONSULTA. On each resume it reads the inseriuFacial flag from user_preferences and clears
 * it at once. When the flag was true, it moves to CadastrarBiometriaFragment5 and passes along its
 * arguments Bundle with NOVA_CONSULTA and telefoneTeleconsulta. Step 1 also clears this flag, so
 * restarting the flow always requires a new face capture.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.databinding.FragmentCadastrarBiometria4Binding;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraRostoActivity;

public class CadastrarBiometriaFragment4 extends BaseFragment {

    private Consulta novaConsulta;
    private FragmentCadastrarBiometria4Binding binding;
    private View rootView;
    Button btnProsseguirBiometria2;
    ImageButton btnVoltar;
    Button buttonPrecisaConhecerRosto;
    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCadastrarBiometria4Binding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        // Assigned before onBackClick, which sets its listener on this field.
        btnVoltar = rootView.findViewById(R.id.btnVoltarEscolhaLocalizaaoAtual);
        onBackClick();

        Bundle bundle = getArguments();
        // Read at view creation and sent to the face camera; onResume reads it again from the same
        // arguments before moving on.
        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");

        buttonPrecisaConhecerRosto = rootView.findViewById(R.id.buttonPrecisaConhecerRosto);

        buttonPrecisaConhecerRosto.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CameraRostoActivity.class);
            // Only NOVA_CONSULTA goes to the camera activity in a fresh Bundle, not this
            // fragment's full arguments.
            Bundle sendBundle = new Bundle();
            sendBundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            intent.putExtras(sendBundle);

            this.startActivity(intent);
        });

        return rootView;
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

        // As in step 2, the flag is read and then removed at once, so back from step 5 stays here.
        Boolean inseriuFacial = preferences.getBoolean("inseriuFacial", Boolean.FALSE);
        preferences.edit().remove("inseriuFacial").commit();

        if(inseriuFacial) {
            preferences.getString("fotoFrontal", "null");
            preferences.getString("fotoDireita", "null");
            preferences.getString("fotoEsquerda", "null");

            // ir para próximo fragment
            Fragment fragment = new CadastrarBiometriaFragment5();
            FragmentManager manager = getActivity().getSupportFragmentManager();
            // The same arguments Bundle is forwarded, with both keys put back under their own
            // names.
            Bundle bundle = getArguments();

            novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
            String telefoneTeleconsulta = bundle.getString("telefoneTeleconsulta");

            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("telefoneTeleconsulta", telefoneTeleconsulta);

            fragment.setArguments(bundle);

            // Added to the back stack, so back from step 5 returns here, where the already-cleared
            // flag keeps the screen from advancing.
            manager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
