/*
 * Lists phone numbers, inflating item_telefones_rede_credenciada for each one and binding it
 * through HolderDialogMapa with a single shared click listener.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

import java.util.List;

public class ListaNumerosRedeCredenciadaAdapter extends RecyclerView.Adapter<HolderDialogMapa> {

    /**
     * Set once in the constructor and never replaced. It must not be null, because getItemCount
     * and binding read it directly without a check.
     */
    private List<String> telefones;
    private final OnItemClickListener listener;

    public ListaNumerosRedeCredenciadaAdapter(List<String> telefones, OnItemClickListener listener) {
        this.telefones = telefones;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HolderDialogMapa onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_telefones_rede_credenciada, parent, false);
        return new HolderDialogMapa(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderDialogMapa holder, int position) {
        holder.bind(telefones.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return this.telefones.size();
    }

    public interface OnItemClickListener{
        void onItemClick(String phone, int posicao);
    }
}
