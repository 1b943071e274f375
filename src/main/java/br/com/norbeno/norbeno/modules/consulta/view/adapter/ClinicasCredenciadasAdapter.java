/*
 * Lists rede credenciada clinics, each row showing a title-cased trade name, a joined address line
 * and a distance string. Tapping a row reports the clinic and its layout position to the listener.
 * The list comes in through the constructor and can be replaced by setClinicasRedeCredenciada,
 * which redraws all rows. clear empties it in place and announces a range removal. Every row uses
 * the item_clinica_local_odonto layout.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;

import java.util.ArrayList;
import java.util.List;

public class ClinicasCredenciadasAdapter extends RecyclerView.Adapter<ClinicasCredenciadasAdapter.ClinicaRedeCredenciadaViewHolder> {

    /**
     * Dados
     */
    private List<ClinicaRedeCredenciada> clinicasRedeCredencida;

    /**
     * Listener
     */
    private final ClinicasCredenciadasAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(ClinicaRedeCredenciada clinicaRedeCredenciada, int position);
    }

    public ClinicasCredenciadasAdapter(ClinicasCredenciadasAdapter.OnItemClickListener listener, List<ClinicaRedeCredenciada> clinicasRedeCredencida) {
        // Held by reference; getItemCount and onBindViewHolder call into it with no null check, so
        // it must be non-null.
        this.clinicasRedeCredencida = clinicasRedeCredencida;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClinicaRedeCredenciadaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinica_local_odonto, parent, false);

        return new ClinicaRedeCredenciadaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClinicaRedeCredenciadaViewHolder holder, int position) {
        holder.bind(clinicasRedeCredencida.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // Precondition: the list is non-null; unlike clear, this has no null guard.
        return clinicasRedeCredencida.size();
    }

    public void setClinicasRedeCredenciada(ArrayList<ClinicaRedeCredenciada> clinicasRedeCredencida) {
        this.clinicasRedeCredencida = clinicasRedeCredencida;

        notifyDataSetChanged();
    }

    public void clear() {
        if (clinicasRedeCredencida != null) {
            // The size is captured before clearing because notifyItemRangeRemoved needs the number
            // of removed rows, which would read zero afterward. For example, 4 clinics gives a
            // removal of positions 0 through 3.
            int size = this.clinicasRedeCredencida.size();
            // Clears the list object itself, so any caller holding the same list also sees it
            // emptied.
            clinicasRedeCredencida.clear();

            notifyItemRangeRemoved(0, size);
        }
    }

    class ClinicaRedeCredenciadaViewHolder extends RecyclerView.ViewHolder {

        /**
         * Widgets
         */
        private TextView textViewDistanciaCredenciado;
        private TextView textViewNomeCredenciado;
        private TextView textViewEnderecoCredenciado;

        public ClinicaRedeCredenciadaViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewDistanciaCredenciado = itemView.findViewById(R.id.textViewDistanciaCredenciado);
            textViewNomeCredenciado = itemView.findViewById(R.id.textViewNomeCredenciado);
            textViewEnderecoCredenciado = itemView.findViewById(R.id.textViewEnderecoCredenciado);
        }

        public void bind(final ClinicaRedeCredenciada clinicaRedeCredenciada, final OnItemClickListener listener) {
            // A null item leaves the row's text and click listener exactly as an earlier binding
            // set them.
            if (clinicaRedeCredenciada != null) {
                textViewNomeCredenciado.setText(Mask.toTitleCase(clinicaRedeCredenciada.getNmFantasia()));

                String nomeBairroTitleCase = Mask.toTitleCase(clinicaRedeCredenciada.getNmBairro());
                String nomeCidadeTitleCase = Mask.toTitleCase(clinicaRedeCredenciada.getNmCidade());

                // Address format is endereco - bairro - cidade - UF, with every part except the UF
                // title-cased; String.concat throws NullPointerException if getCdUf returns null.
                String enderecoCompleto = Mask.toTitleCase(clinicaRedeCredenciada.getDsEndereco()).concat(" - ").concat(nomeBairroTitleCase).concat(" - ").concat(nomeCidadeTitleCase).concat(" - ").concat(clinicaRedeCredenciada.getCdUf());

                textViewEnderecoCredenciado.setText(enderecoCompleto);

                String distancia = clinicaRedeCredenciada.getDistancia();
                textViewDistanciaCredenciado.setText(distancia);

                // getLayoutPosition is read when the row is tapped, so it reports the row's
                // position at tap time, not at bind time.
                itemView.setOnClickListener(view -> {
                    listener.onItemClick(clinicaRedeCredenciada, getLayoutPosition());
                });
            }
        }
    }

}
