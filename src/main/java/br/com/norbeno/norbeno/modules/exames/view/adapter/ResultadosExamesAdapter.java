/*
 * Displays one result row per exam from a list the adapter holds and binds each row with its exam
 * and a shared listener. The listener's callbacks cover viewing the exam, its report and released
 * exams, and rating the service. setExames replaces the whole list, and removeAtPosition drops one
 * row with a removal animation.
 */
package br.com.norbeno.norbeno.modules.exames.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.holder.ResultadosExamesViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ResultadosExamesAdapter extends RecyclerView.Adapter<ResultadosExamesViewHolder> {
    private final OnItemClickListener listener;
    Context context;
    /**
     * Starts empty, so the item count is 0 before setExames runs; setExames replaces this
     * reference without copying.
     */
    private List<Exame> exames = new ArrayList<>();

    public ResultadosExamesAdapter(OnItemClickListener listener,
                                   Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ResultadosExamesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resultado_exame, parent, false);
        return new ResultadosExamesViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ResultadosExamesViewHolder holder, int position) {
        holder.bind(exames.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return exames.size();
    }

    public int examesSize() {return exames.size();}

    /**
     * Null becomes an empty list, and then every row is redrawn.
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
     * A position outside the list makes remove throw IndexOutOfBoundsException. The rows after it
     * are moved but not rebound.
     */
    public void removeAtPosition(int position) {
        exames.remove(position);
        // Notify recycler view item removed
        // to reload RecyclerView items
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onVerExameClick(Exame exame, int exameId);
        void onVerLaudoClick(Exame exame, int exameId);
        void onVerExamesLiberadosClick(Exame exame, int exameId);
        void avaliarAtendimento(Exame exame);
    }
}
