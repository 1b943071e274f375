/*
 * Follows the same pattern as the Boleto list, but for ResponseHistoricoPagamento rows inflated
 * from item_historico. The list is stored by reference, every row is bound through
 * HistoricoViewHolder.bind with one shared listener, and the count is 0 until a list is set.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.view.holder.HistoricoViewHolder;

import java.util.List;

public class HistoricoAdapter extends RecyclerView.Adapter<HistoricoViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ResponseHistoricoPagamento boleto, int position);
    }

    private List<ResponseHistoricoPagamento> boletos;
    private final OnItemClickListener listener;

    public HistoricoAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HistoricoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_historico, parent, false);

        return new HistoricoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricoViewHolder holder, int position) {
        holder.bind(this.boletos.get(position), this.listener);
    }

    @Override
    public int getItemCount() {
        return boletos != null ? boletos.size() : 0;
    }

    // Datasource
    public void setBoletos(List<ResponseHistoricoPagamento> boletos) {
        this.boletos = boletos;
        // Rebinds every visible row because the new list may differ from the old one in both
        // length and content.
        notifyDataSetChanged();
    }

    public void clear() {
        if (this.boletos != null) {
            // Taken before clear so notifyItemRangeRemoved covers all rows that were shown; clear
            // also empties the list the caller passed to setBoletos.
            final int size = this.boletos.size();

            this.boletos.clear();

            notifyItemRangeRemoved(0, size);
        }
    }
}
