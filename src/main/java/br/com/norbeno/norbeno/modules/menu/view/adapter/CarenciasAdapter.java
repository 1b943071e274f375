/*
 * Shows grace periods as one flat list that mixes section titles and grace-period entries. Each
 * String element becomes a header row and each Carencia element becomes a clickable item row.
 * getItemViewType picks the row kind from the element's runtime class, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the element back to fill the row. The list
 * starts empty and is replaced as a whole through setCarencias.
 */
package br.com.norbeno.norbeno.modules.menu.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;

import java.util.ArrayList;
import java.util.List;

public class CarenciasAdapter extends RecyclerView.Adapter<CarenciasAdapter.CarenciasViewHolder>{

    /**
     * Holds headers and items in display order; for example ["Grupo A", c1, c2] gives view types
     * 0, 1, 1, so one header followed by two item rows.
     */
    private List<Object> carencias = new ArrayList<>();
    private final OnItemClickListener listener;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(Carencia item, int position);
    }

    public CarenciasAdapter(OnItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public CarenciasAdapter.CarenciasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case VIEW_ITEM:
                // inflate the row Layout and pass it to view holder
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carencia, parent, false);
                break;

            case VIEW_HEADER:
                // inflate the row Layout and pass it to view holder
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carencia_header, parent, false);
                break;
        }

        // One holder class serves both layouts, and findViewById returns null for ids absent from
        // the inflated layout, so each holder only has the views of its own row type.
        return new CarenciasAdapter.CarenciasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarenciasAdapter.CarenciasViewHolder holder, int position) {
        // Anything that is not a Carencia is treated as a String header here, matching
        // getItemViewType.
        if (getItemViewType(position) == VIEW_HEADER) {
            // Header Item
            (holder).bindHeader((String) carencias.get(position));
        } else {
            // Normal Item
            (holder).bindEspecialidade((Carencia) carencias.get(position), listener,context);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.carencias.get(position) instanceof Carencia) {
            return VIEW_ITEM;
        } else {
            return VIEW_HEADER;
        }
    }

    @Override
    public int getItemCount() {
        return this.carencias.size();
    }

    /**
     * Takes the caller's list by reference and redraws every row, since no finer change
     * information is given.
     */
    public void setCarencias(List<Object> carencias){
        this.carencias = carencias;
        notifyDataSetChanged();
    }

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;

    public class CarenciasViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout layoutItemCarencia;
        private TextView textViewHeaderCarencia;
        private TextView textViewCarencia;
        private TextView textViewDataConclusaoItemCarencia;
        private Carencia carencia;

        public CarenciasViewHolder(View itemView) {
            super(itemView);

            layoutItemCarencia = itemView.findViewById(R.id.layoutItemCarencia);
            textViewHeaderCarencia = itemView.findViewById(R.id.textViewItemCarenciaHeader);
            textViewCarencia = itemView.findViewById(R.id.textViewGrupoCarencia);
            textViewDataConclusaoItemCarencia = itemView.findViewById(R.id.textViewDataConclusaoItemCarencia);

        }

        public void bindHeader(String title) {
            textViewHeaderCarencia.setText(title);
        }

        public void bindEspecialidade(Carencia item, OnItemClickListener listener, Context context) {
            // Skips binding when the item views were not found, as happens for a holder inflated
            // from the header layout.
            if(textViewCarencia != null && layoutItemCarencia != null ){
                this.textViewCarencia.setText(item.getQtDiasCarencia());
                this.textViewDataConclusaoItemCarencia.setText(item.getDtCarencia());
                // getLayoutPosition is read when the click happens, so the listener gets the row's
                // current place rather than its place at bind time.
                layoutItemCarencia.setOnClickListener((View v) -> listener.onItemClick(item, this.getLayoutPosition()));
            }
        }

    }
}
