/*
 * Shows a list of Questao items and collects the checked ones. The list arrives through
 * setQuestoes, and every holder receives the full list along with its own item.
 * getQuestoesSelecionadas walks the list, stamps a numeric code on each checked question according
 * to its title, and returns those questions in list order.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.consulta.view.holder.QuestionarioViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionarioAdapter extends RecyclerView.Adapter<QuestionarioViewHolder> {

    private List<Questao> questoes;

    public QuestionarioAdapter() {

    }

    @NonNull
    @Override
    public QuestionarioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionario, parent, false);
        // Each holder gets the list that is current when it is created. A later setQuestoes
        // replaces only the adapter's reference, not the one held by existing holders.
        return new QuestionarioViewHolder(view, questoes);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionarioViewHolder holder, int position) {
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

    /**
     * Must run after setQuestoes, since the list is read without a null check. Questions are
     * modified in place, so the codes also appear in the adapter's own list. A checked question
     * whose title is not listed keeps its current code, while a checked "Tempo de Espera" gets 21.
     */
    public List<Questao> getQuestoesSelecionadas() {
        List<Questao> questoesSelecionadas = new ArrayList<>();

        for (int cont = 0; cont < questoes.size(); cont ++) {
            Questao questao = questoes.get(cont);
            if (questao.isChecked()) {
                switch (questao.getTitulo()) {
                    case "Acolhimento":
                        questao.setCodigo(1);
                        break;
                    case "Profissional de Saúde":
                        questao.setCodigo(2);
                        break;
                    case "Procedimentos":
                        questao.setCodigo(3);
                        break;
                    case "Ambiente":
                        questao.setCodigo(4);
                        break;
                    case "Tempo de Espera":
                        questao.setCodigo(21);
                        break;
                }
                questoesSelecionadas.add(questao);
            }
        }

        return questoesSelecionadas;
    }

    public interface OnItemClickListener {
        void onItemClick(int p);
    }
}
