/*
 * Displays a list of Questao items with the item_questionario_etapa2 layout, giving each holder
 * its question plus the whole list. setQuestoes replaces the list and redraws, and until it is
 * called the count stays at zero.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.consulta.view.holder.QuestionarioItensSelecionadosViewHolder;

import java.util.List;

public class QuestionarioItensSelecionadosAdapter extends RecyclerView.Adapter<QuestionarioItensSelecionadosViewHolder> {

    private List<Questao> questoes;

    public QuestionarioItensSelecionadosAdapter() {

    }

    @NonNull
    @Override
    public QuestionarioItensSelecionadosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionario_etapa2, parent, false);
        // Holders keep the list that is current when they are created. A later setQuestoes does
        // not change the list held by holders that already exist.
        return new QuestionarioItensSelecionadosViewHolder(view, questoes);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionarioItensSelecionadosViewHolder holder, int position) {
        holder.bind(questoes.get(position));
    }

    @Override
    public int getItemCount() {
        if (questoes != null) {
            return questoes.size();
        } else {
            return 0;
        }
    }

    public void setQuestoes(List<Questao> questoes) {
        this.questoes = questoes;
        notifyDataSetChanged();
    }

}
