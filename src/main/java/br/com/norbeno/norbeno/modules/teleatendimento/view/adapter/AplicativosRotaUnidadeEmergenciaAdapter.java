/*
 * Lists apps, given as ResolveInfo entries, showing each one's icon and label loaded through the
 * PackageManager passed in, and reports the tapped entry to the OnItemClickListener. The list is
 * supplied later through setAplicativos, which replaces it and redraws every row; until then the
 * adapter shows no rows.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.adapter;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

import java.util.List;

public class AplicativosRotaUnidadeEmergenciaAdapter extends RecyclerView.Adapter<AplicativosRotaUnidadeEmergenciaAdapter.AplicativosRotaUnidadeEmergenciaViewHolder> {

    /**
     * Null until setAplicativos is called; getItemCount treats null as an empty list.
     */
    List<ResolveInfo> aplicativos;
    private final OnItemClickListener listener;
    private PackageManager packageManager;

    public AplicativosRotaUnidadeEmergenciaAdapter(OnItemClickListener listener, PackageManager packageManager) {
        this.listener = listener;
        this.packageManager = packageManager;
    }

    public interface OnItemClickListener {
        void onItemClick(ResolveInfo item, int position);
    }

    @Override
    public AplicativosRotaUnidadeEmergenciaViewHolder onCreateViewHolder(ViewGroup parent, int view) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aplicativos_unidade_emergencia, parent, false);
        // The holder keeps the list reference current at creation, but binding reads the adapter's
        // own list by position.
        return new AplicativosRotaUnidadeEmergenciaViewHolder(item, aplicativos);
    }

    @Override
    public void onBindViewHolder(AplicativosRotaUnidadeEmergenciaViewHolder viewHolder, int position) {
        viewHolder.bind(aplicativos.get(position));
    }

    @Override
    public int getItemCount() {
        return aplicativos != null ? aplicativos.size() : 0;
    }

    public void setAplicativos(List<ResolveInfo> aplicativos) {
        this.aplicativos = aplicativos;
        // Because the list is swapped as a whole, every row is rebound.
        notifyDataSetChanged();
    }

    class AplicativosRotaUnidadeEmergenciaViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewIcone;
        private TextView textViewNomeUnidade;
        private ConstraintLayout layoutAplicativoRotaUnidadeEmergencia;
        private List<ResolveInfo> aplicativos;

        public AplicativosRotaUnidadeEmergenciaViewHolder(View itemView, List<ResolveInfo> aplicativos) {
            super(itemView);

            imageViewIcone = itemView.findViewById(R.id.imageViewIcone);
            textViewNomeUnidade = itemView.findViewById(R.id.textViewNomeUnidade);
            layoutAplicativoRotaUnidadeEmergencia = itemView.findViewById(R.id.layoutAplicativoRotaUnidadeEmergencia);

            this.aplicativos = aplicativos;
        }

        public void bind(final ResolveInfo aplicativo) {


            // getLayoutPosition is read when the click happens, not at bind time, so it gives the
            // row's position at that moment.
            layoutAplicativoRotaUnidadeEmergencia.setOnClickListener(view -> listener.onItemClick(aplicativo, getLayoutPosition()));

            // Icon and label are loaded again on each bind through the PackageManager; the label
            // is a CharSequence set directly on the TextView.
            imageViewIcone.setImageDrawable(aplicativo.loadIcon(packageManager));
            textViewNomeUnidade.setText(aplicativo.loadLabel(packageManager));
        }
    }

}
