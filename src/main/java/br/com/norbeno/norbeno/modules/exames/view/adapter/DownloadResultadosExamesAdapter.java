/*
 * Shows one downloadable row per exam and gives every row the click listener and a shared
 * download-all flag. Both the list and the flag live in the adapter, and changing either through
 * its setter redraws all rows.
 */
package br.com.norbeno.norbeno.modules.exames.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.holder.DownloadResultadosExamesViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DownloadResultadosExamesAdapter extends RecyclerView.Adapter<DownloadResultadosExamesViewHolder> {
    private final OnItemClickListener listener;
    Context context;
    private List<Exame> exames = new ArrayList<>();
    /**
     * When true, all positions are bound in download-all mode at once.
     */
    private boolean baixarTodos;

    public void setBaixarTodos(boolean baixarTodos) {
        this.baixarTodos = baixarTodos;
        notifyDataSetChanged();
    }

    public DownloadResultadosExamesAdapter(OnItemClickListener listener,
                                           Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public DownloadResultadosExamesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_resultado_exame, parent, false);
        // Each holder receives the adapter's stored Context, not the parent's.
        return new DownloadResultadosExamesViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(DownloadResultadosExamesViewHolder holder, int position) {
        holder.bind(exames.get(position), listener, baixarTodos);
    }

    @Override
    public int getItemCount() {
        return exames.size();
    }

    public int examesSize() {return exames.size();}

    /**
     * Keeps the given list itself, not a copy. Null becomes an empty list, so getItemCount never
     * dereferences null.
     */
    public void setExames(List<Exame> exames) {
        if(exames != null) {
            this.exames = exames;
        } else {
            this.exames = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * The position must lie inside the current list, or remove throws. Only the removed row is
     * animated out; the other rows are not rebound.
     */
    public void removeAtPosition(int position) {
        exames.remove(position);
        // Notify recycler view item removed
        // to reload RecyclerView items
        notifyItemRemoved(position);
    }


    /**
     * Passed to every holder in bind. One callback carries an exam with an id, the other an exam
     * with its checked state.
     */
    public interface OnItemClickListener {
        void downloadExameClick(Exame exame, int exameId);
        void selecionarExameParaDownload(Exame exame, boolean isChecked);
    }
}
