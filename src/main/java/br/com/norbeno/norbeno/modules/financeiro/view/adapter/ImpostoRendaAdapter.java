/*
 * Shows a list of ImpostoRenda entries, one item_imposto_renda row each, binding each row's entry
 * through ImpostoRendaViewHolder.bind.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.financeiro.model.ImpostoRenda;
import br.com.norbeno.norbeno.modules.financeiro.view.holder.ImpostoRendaViewHolder;

import java.util.List;

public class ImpostoRendaAdapter extends RecyclerView.Adapter<ImpostoRendaViewHolder> {
    private List<ImpostoRenda> impostoRendas;

    @NonNull
    @Override
    public ImpostoRendaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_imposto_renda, parent, false);

        return new ImpostoRendaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImpostoRendaViewHolder holder, int position) {
        holder.bind(this.impostoRendas.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so setImpostoRendas must be called before the
        // RecyclerView first asks for the count.
        return impostoRendas.size();
    }

    public void setImpostoRendas(List<ImpostoRenda> impostoRendas) {
        // Only stores the reference and sends no change notice, so an adapter already attached to
        // a RecyclerView needs a notify call to show the new list.
        this.impostoRendas = impostoRendas;
    }
}
