/*
 * Shows the waiting room of a teleconsultation. It reads the appointment and the beneficiary from
 * its arguments, writes the appointment into one text view, and when the enter button is tapped it
 * builds the room address from the beneficiary's codes and opens it in the browser.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

/**
 * The teleconsultation waiting room, opened once the member's face was checked: the appointment
 * (NOVA_CONSULTA) of the beneficiary, and the button that enters the teleconsultation room in the
 * browser with the member's access token (cdPessoa_cdUsuario_nuContrato_SUPERAPP).
 */
public class SalaEsperaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sala_espera, container, false);
        // Both arguments must be set, with these exact types. If getArguments() is null, or if a
        // key is missing, the getters below fail with a NullPointerException.
        Consulta consulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        Beneficiario beneficiario = (Beneficiario) getArguments().getSerializable("beneficiario");

        TextView textViewConsulta = rootView.findViewById(R.id.textViewConsultaSalaEspera);
        // The text has three lines separated by "\n". The specialty and the professional go
        // through Mask.toTitleCase, and the date is shown exactly as the model returns it.
        textViewConsulta.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()) + "\n"
                + Mask.toTitleCase(consulta.getNomeProfissional()) + "\n" + consulta.getDataConsulta());

        Button buttonEntrar = rootView.findViewById(R.id.buttonEntrarSalaEspera);
        buttonEntrar.setOnClickListener(v -> {
            // The token joins cdPessoa, cdUsuario and nuContrato with underscores and ends with
            // _SUPERAPP. For example, 10, 20 and 30 give 10_20_30_SUPERAPP.
            String url = "https://www.operadora.example/teleconsulta/?_TLKATKN=" + beneficiario.getCdPessoa() + "_"
                    + beneficiario.getCdUsuario() + "_" + beneficiario.getNuContrato() + "_SUPERAPP";
            // ACTION_VIEW with an https Uri goes to whatever app handles web links. If no such app
            // exists, startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        return rootView;
    }
}
