/*
 * Binds one row of a provider list from whichever of three sources is given: a clinic, a
 * support-network accredited provider, or an exam-clinic response. The branches are checked in
 * that order and only one runs, so when several objects are non-null only the first is shown.
 * Clinic and exam rows fill the same name, address and distance views, while accredited-provider
 * rows fill a separate set of credenciado views. The click listener receives the bound object in
 * its own slot of a four-object callback, with the other slots null, plus the row's position at
 * click time.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaExameResponse;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ClinicasAdapter;

public class ClinicaViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewNomeClinica;
    private TextView textViewEnderecoClinica;
    private TextView textViewDistanciaClinica;
    private TextView textViewDistanciaCredenciado;
    private TextView textViewNomeCredenciado;
    private TextView textViewEnderecoCredenciado;

    public ClinicaViewHolder(View itemView) {
        super(itemView);
        textViewNomeClinica = itemView.findViewById(R.id.textViewNomeClinica);
        textViewEnderecoClinica = itemView.findViewById(R.id.textViewEnderecoClinica);
        textViewDistanciaClinica = itemView.findViewById(R.id.textViewDistanciaClinica);
        textViewDistanciaCredenciado = itemView.findViewById(R.id.textViewDistanciaCredenciado);
        textViewNomeCredenciado = itemView.findViewById(R.id.textViewNomeCredenciado);
        textViewEnderecoCredenciado = itemView.findViewById(R.id.textViewEnderecoCredenciado);
    }

    /**
     * If all three objects are null, this call sets no text and installs no click listener.
     */
    public void bind(final Clinica clinica, final ClinicaRedeApoio clinicaRedeApoio, final ClinicaExameResponse clinicaExameResponse, final ClinicasAdapter.OnItemClickListener listener) {
        if (clinica != null) {
            textViewNomeClinica.setText(Mask.toTitleCase(clinica.getNome()));
            // An empty street drops the ", number" part and concatenates street, neighbourhood,
            // city and UF. Otherwise the text reads "Logradouro, número - Bairro - Cidade - UF",
            // with the UF kept as received.
            if (clinica.getLogradouro().isEmpty()) {
                textViewEnderecoClinica.setText(Mask.toTitleCase(clinica.getLogradouro())
                        .concat(Mask.toTitleCase(clinica.getBairro())).concat(" - ")
                        .concat(Mask.toTitleCase(clinica.getCidade())).concat(" - ")
                        .concat(clinica.getUf()));
            } else {
                textViewEnderecoClinica.setText(Mask.toTitleCase(clinica.getLogradouro())
                        .concat(", ")
                        .concat(String.valueOf(clinica.getNumero())).concat(" - ")
                        .concat(Mask.toTitleCase(clinica.getBairro())).concat(" - ")
                        .concat(Mask.toTitleCase(clinica.getCidade())).concat(" - ")
                        .concat(clinica.getUf()));
            }
            textViewDistanciaClinica.setText(clinica.getDistancia());
            // Clinic taps fill the first callback slot.
            itemView.setOnClickListener(v -> listener.onItemClick(clinica, null, null, null, getLayoutPosition()));
        } else if (clinicaRedeApoio != null) {
            textViewNomeCredenciado.setText(Mask.toTitleCase(clinicaRedeApoio.getNomeMedico()));
            // Here the street is not title-cased, unlike the number (turned into text first), the
            // neighbourhood and the city.
            textViewEnderecoCredenciado.setText(clinicaRedeApoio.getEnderecoComercial()
                    .concat(", ")
                    .concat(Mask.toTitleCase(String.valueOf(clinicaRedeApoio.getNuEnderecoComercial()))).concat(" - ")
                    .concat(Mask.toTitleCase(clinicaRedeApoio.getBairro())).concat(" - ")
                    .concat(Mask.toTitleCase(clinicaRedeApoio.getCidade())).concat(" - ")
                    .concat(clinicaRedeApoio.getUf()));
            textViewDistanciaCredenciado.setText(clinicaRedeApoio.getDistancia());
            // Accredited-provider taps fill the second callback slot.
            itemView.setOnClickListener(v -> listener.onItemClick(null, clinicaRedeApoio, null, null, getLayoutPosition()));
        } else if (clinicaExameResponse != null) {
            textViewNomeClinica.setText(Mask.toTitleCase(clinicaExameResponse.getNmFantasia()));
            textViewEnderecoClinica.setText(Mask.toTitleCase(clinicaExameResponse.getDsEndereco()));
            // Exam responses give no distance, so the text is cleared, which also removes any
            // distance left from an earlier bind of this recycled row.
            textViewDistanciaClinica.setText("");
            // Exam-clinic taps fill the fourth slot; the third slot is always null from this
            // holder.
            itemView.setOnClickListener(v -> listener.onItemClick(null, null, null, clinicaExameResponse, getLayoutPosition()));
        }
    }

}
