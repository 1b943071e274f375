/*
 * Holds a list of year strings as the data source for a RecyclerView whose item count is that
 * list's size.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.modules.financeiro.view.holder.AnoViewHolder;

import java.util.List;

public class AnoAdapter extends RecyclerView.Adapter<AnoViewHolder> {
    private List<String> anos;

    @NonNull
    @Override
    public AnoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AnoViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so setAnos must run before the RecyclerView first
        // asks for a count.
        return anos.size();
    }

    // Datasource
    public void setAnos(List<String> anos) {
        this.anos = anos;
    }
}
