/*
 * Shows a list of Carencia records in a RecyclerView, one row per record, with each row displaying
 * only the record's getDsGrupo text. The whole list is replaced through setCarencias, which
 * redraws every row. Each row is inflated from item_lista_carencias_dialog, and its text view is
 * looked up once when the holder is built.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;

import java.util.ArrayList;
import java.util.List;

public class CarenciasDialogAdapter extends RecyclerView.Adapter<CarenciasDialogAdapter.CarenciasDialogViewHolder> {

    private List<Carencia> carencias = new ArrayList<>();

    @NonNull
    @Override
    public CarenciasDialogAdapter.CarenciasDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_carencias_dialog, parent, false);
        return new CarenciasDialogAdapter.CarenciasDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarenciasDialogAdapter.CarenciasDialogViewHolder holder, final int position) {
        // Position stays within 0 to getItemCount()-1, so it indexes the list most recently passed
        // to setCarencias.
        holder.bind(carencias.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setCarencias yields zero rows here rather than a
        // NullPointerException.
        return carencias != null ? carencias.size() : 0;
    }

    public void setCarencias(List<Carencia> carencias) {
        // Keeps the caller's list reference rather than a copy, so later edits to that list appear
        // only after another notify call.
        this.carencias = carencias;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(Carencia carencia, int position);
    }

    public class CarenciasDialogViewHolder extends RecyclerView.ViewHolder  {

        /**
         * Widgets
         */
        private TextView textViewItemCarenciaDialog;
        private final Context context;

        public CarenciasDialogViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Looked up once per holder; bind checks it for null because findViewById returns null
            // when the inflated layout has no view with this id.
            textViewItemCarenciaDialog = itemView.findViewById(R.id.textViewItemCarenciaDialog);
        }


        public void bind(final Carencia carencia) {
            if(textViewItemCarenciaDialog != null)
                textViewItemCarenciaDialog.setText(carencia.getDsGrupo());
        }
    }

}
