/*
 * Feeds a RecyclerView of Boleto rows. setBoletos installs the list and refreshes every row, each
 * created holder inflates item_boleto and binds one Boleto with the shared click listener, and
 * getBoletoSelecionado finds a row's Boleto by id. The list is held by reference, so clear empties
 * the caller's list too.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;
import br.com.norbeno.norbeno.modules.financeiro.view.holder.BoletoViewHolder;

import java.util.List;

public class BoletoAdapter extends RecyclerView.Adapter<BoletoViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(Boleto boleto, int position);
    }

    private Context context;
    private List<Boleto> boletos;
    private final OnItemClickListener listener;

    /**
     * Linear scan returning the first Boleto whose id equals cdObrigacao, or null if none matches;
     * the list must already be set.
     */
    public Boleto getBoletoSelecionado(long cdObrigacao) {
        for (int i = 0; i < this.boletos.size(); i++) {
            if (this.boletos.get(i).getId() == cdObrigacao) {
                return this.boletos.get(i);
            }
        }
        return null;
    }

    public BoletoAdapter(OnItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public BoletoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_boleto, parent, false);

        return new BoletoViewHolder(view, this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull BoletoViewHolder holder, int position) {
        holder.bind(this.boletos.get(position), this.listener);
    }

    @Override
    public int getItemCount() {
        return boletos != null ? boletos.size() : 0;
    }

    // Datasource
    public void setBoletos(List<Boleto> boletos) {
        this.boletos = boletos;
        notifyDataSetChanged();
    }

    public void clear() {
        if (this.boletos != null) {
            // Size is captured before clearing because it is 0 afterwards, and the removal notice
            // needs the original count: 5 rows gives notifyItemRangeRemoved(0, 5).
            final int size = this.boletos.size();

            this.boletos.clear();

            notifyItemRangeRemoved(0, size);
        }
    }
}
