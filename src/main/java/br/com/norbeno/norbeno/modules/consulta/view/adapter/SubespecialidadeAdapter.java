/*
 * Shows a list of subespecialidades in a RecyclerView. Each row is inflated from
 * item_subespecialidade and handed to SubespecialidadeViewHolder together with the item, the
 * shared click listener, the context and the consulta. The list may start out null, and then no
 * rows appear until setSubespecialidades supplies one.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;
import br.com.norbeno.norbeno.modules.consulta.view.holder.SubespecialidadeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubespecialidadeAdapter extends RecyclerView.Adapter<SubespecialidadeViewHolder> {

    /**
     * Stays null unless a non-null list is passed in; getItemCount treats null as zero rows, so
     * the adapter can be attached before data arrives.
     */
    private List<Subespecialidade> subespecialidades;
    private Consulta novaConsulta;
    private final SubespecialidadeAdapter.OnItemClickListenerSubespecialidade listener;
    private Context context;

    public SubespecialidadeAdapter(
            SubespecialidadeAdapter.OnItemClickListenerSubespecialidade listener,
            Context context,
            Consulta novaConsulta,
            List<Subespecialidade> subespecialidades
    ) {
        this.novaConsulta = novaConsulta;
        this.context = context;
        this.listener = listener;
        if (subespecialidades != null) {
            // Copies the caller's list, so later changes the caller makes to it do not alter the
            // rows shown.
            this.subespecialidades = new ArrayList<>(subespecialidades);
        }
    }

    @Override
    public SubespecialidadeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_subespecialidade, parent, false);

        return new SubespecialidadeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubespecialidadeViewHolder holder, final int position) {
        // The listener and novaConsulta are the same instances for every row; only the item
        // differs by position.
        holder.bindSubespecialidade(
            subespecialidades.get(position),
            listener,
            context,
            novaConsulta
        );
    }

    @Override
    public int getItemCount() {
        return subespecialidades == null ? 0 : subespecialidades.size();
    }

    /**
     * Keeps the given list itself without copying, unlike the constructor, then redraws every row
     * because notifyDataSetChanged carries no per-item change information.
     */
    public void setSubespecialidades(List<Subespecialidade> subespecialidades) {
        this.subespecialidades = subespecialidades;
        notifyDataSetChanged();
    }

    /**
     * Called by the view holder with the chosen item and its index.
     */
    public interface OnItemClickListenerSubespecialidade {

        void onItemClick(Subespecialidade subespecialidade, int indexPosition);
    }
}
