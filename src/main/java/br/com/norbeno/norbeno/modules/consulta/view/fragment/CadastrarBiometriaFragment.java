/*
 * First screen of the biometric registration flow. Its proceed button passes this fragment's own
 * arguments on to CadastrarBiometriaFragment2 and replaces the content of frameFragments, keeping
 * this screen on the back stack. Every time it resumes, it clears the inseriuDocumento and
 * inseriuFacial flags in user_preferences. Going back to the start therefore makes steps 2 and 4
 * wait for a new document capture and a new face capture.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.content.Context;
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
import br.com.norbeno.norbeno.databinding.FragmentCadastrarBiometria1Binding;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

public class CadastrarBiometriaFragment extends BaseFragment {

    private Consulta novaConsulta;
    private FragmentCadastrarBiometria1Binding binding;
    private View rootView;
    ImageButton btnVoltar;

    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCadastrarBiometria1Binding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        btnVoltar = rootView.findViewById(R.id.btnVoltarBiometria1);
        Button btnProsseguir = rootView.findViewById(R.id.buttonComecarCadastro1);

        // btnVoltar must be assigned before this call, because onBackClick attaches its listener
        // to that field.
        onBackClick();

        btnProsseguir.setOnClickListener(v -> {
            Fragment fragment = new CadastrarBiometriaFragment2();

            FragmentManager manager = getActivity().getSupportFragmentManager();
            // The same Bundle object becomes the next fragment's arguments, so NOVA_CONSULTA and
            // telefoneTeleconsulta are put back under the same keys they were read from.
            Bundle bundle = getArguments();
            novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
            String telefoneTeleconsulta = bundle.getString("telefoneTeleconsulta");

            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("telefoneTeleconsulta", telefoneTeleconsulta);

            fragment.setArguments(bundle);

            // The four animations cover enter, exit, pop-enter and pop-exit; addToBackStack(null)
            // lets back return to this screen.
            manager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, fragment)
                    .addToBackStack(null)
                    .commit();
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
        // Runs on every resume, including when the user comes back here from later steps.
        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        // commit() writes synchronously, so both flags are already gone when the later steps read
        // them in their own onResume.
        preferences.edit().remove("inseriuDocumento").commit();
        preferences.edit().remove("inseriuFacial").commit();

    }

    private void onBackClick(){
        btnVoltar.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }
}
