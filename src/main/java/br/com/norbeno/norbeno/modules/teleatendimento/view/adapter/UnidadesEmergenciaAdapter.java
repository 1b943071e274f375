/*
 * Lists emergency units (Clinica) with a title-cased name, a two-line address and a distance from
 * the device's current location. Each row's button passes its unit and row position to the
 * OnItemClickListener given to the constructor. The Activity is kept only for the location and
 * geocoding calls made on every bind. The list arrives through setUnidades; until then the adapter
 * shows no rows.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Localizador;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;

import java.text.DecimalFormat;
import java.util.List;

public class UnidadesEmergenciaAdapter extends RecyclerView.Adapter<UnidadesEmergenciaAdapter.UnidadesEmergenciaViewHolder> {

    private final Activity activity;
    private final UnidadesEmergenciaAdapter.OnItemClickListener listener;

    /**
     * Receives the unit whose button was pressed and the row's layout position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(Clinica unidade, int position);
    }

    class UnidadesEmergenciaViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewNomeUnidade;
        private TextView textViewEnderecoUnidade;
        private TextView textViewDistanciaUnidadeEmergencia;
        private Button buttonIrParaUnidade;
        private List<Clinica> unidades;

        public UnidadesEmergenciaViewHolder(@NonNull View itemView, List<Clinica> unidades) {
            super(itemView);
            textViewNomeUnidade = itemView.findViewById(R.id.textViewNomeUnidade);
            textViewEnderecoUnidade = itemView.findViewById(R.id.textViewEnderecoUnidade);
            textViewDistanciaUnidadeEmergencia = itemView.findViewById(R.id.textViewDistanciaUnidadeEmergencia);
            buttonIrParaUnidade = itemView.findViewById(R.id.buttonIrParaUnidade);

            this.unidades = unidades;
        }

        public void bind(Clinica unidade) {
            textViewNomeUnidade.setText(Mask.toTitleCase(unidade.getNome()));

            // Builds the address as "logradouro, numero - bairro", then a line break, then "cidade
            // - uf". The same string is shown and then geocoded for the distance.
            String endereco = String.format("%s, %s - %s\n%s - %s", unidade.getLogradouro(), Integer.valueOf(unidade.getNumero()), unidade.getBairro(), unidade.getCidade(), unidade.getUf());
            textViewEnderecoUnidade.setText(endereco);
            // getLayoutPosition is read when the click happens, so it reflects the row's position
            // at that moment, not at bind time.
            buttonIrParaUnidade.setOnClickListener(view -> listener.onItemClick(unidade, getLayoutPosition()));

            // Recomputed on every bind, including when a recycled row scrolls back in, from the
            // current location and the coordinates looked up for the address string.
            double distancia = Localizador.CalculationByDistance(Localizador.obterLocalizacaoAtual(activity), Localizador.pegaCoordenadaDoEndereco(endereco, activity));

            // Keeps at most one decimal digit and drops a trailing zero, so 3.46 shows as "3.5km"
            // and 2.0 as "2km".
            DecimalFormat formato = new DecimalFormat("#.#");

            textViewDistanciaUnidadeEmergencia.setText(formato.format(distancia)+"km");
        }
    }

    public UnidadesEmergenciaAdapter(UnidadesEmergenciaAdapter.OnItemClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public UnidadesEmergenciaAdapter.UnidadesEmergenciaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unidade_emergencia, parent, false);

        return new UnidadesEmergenciaAdapter.UnidadesEmergenciaViewHolder(itemView, unidades);
    }

    @Override
    public void onBindViewHolder(@NonNull UnidadesEmergenciaAdapter.UnidadesEmergenciaViewHolder holder, int position) {
        holder.bind(unidades.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setUnidades supplies a list.
        return unidades != null? unidades.size() : 0;
    }

    public void setUnidades(List<Clinica> unidades) {
        this.unidades = unidades;
        notifyDataSetChanged();
    }

    /**
     * Package-private and set only through setUnidades, which also refreshes every row.
     */
    List<Clinica> unidades;
}
