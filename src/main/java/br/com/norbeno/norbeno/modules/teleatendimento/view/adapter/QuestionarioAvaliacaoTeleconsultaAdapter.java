/*
 * Shows a list of Questao items as selectable cards and lets the user select at most two of them.
 * The checked state is kept on the Questao objects themselves; each view holder is given the
 * adapter's list so it can count the checked items across the whole list before toggling one.
 * setQuestoes supplies the list and redraws every row. getQuestoesSelecionadas then returns the
 * checked questions after giving each one a numeric code that depends on its title.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;

import java.util.ArrayList;
import java.util.List;

public class QuestionarioAvaliacaoTeleconsultaAdapter extends RecyclerView.Adapter<QuestionarioAvaliacaoTeleconsultaAdapter.QuestionarioAvaliacaoTeleconsultaViewHolder> {

    /**
     * Null until setQuestoes is called; getItemCount reports zero in that case.
     */
    private List<Questao> questoes;
    class QuestionarioAvaliacaoTeleconsultaViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewTituloItemQuestionario;
        private TextView textViewDescricaoItemQuestionario;
        private CheckBox checkBoxItemQuestionario;
        private ConstraintLayout layoutItemQuestionario;
        /**
         * The list reference the adapter held when this holder was created, used only to count the
         * checked items.
         */
        private List<Questao> questoes;


        public QuestionarioAvaliacaoTeleconsultaViewHolder(@NonNull View itemView, List<Questao> questoes) {
            super(itemView);
            textViewTituloItemQuestionario = itemView.findViewById(R.id.textViewTituloItemQuestionario2);
            textViewDescricaoItemQuestionario = itemView.findViewById(R.id.textViewDescricaoItemQuestionario);
            checkBoxItemQuestionario = itemView.findViewById(R.id.checkBoxItemQuestionario2);
            layoutItemQuestionario = itemView.findViewById(R.id.layoutItemQuestionario);

            this.questoes = questoes;
        }

        /**
         * Sets the texts and installs a touch listener that both flips questao's checked flag and
         * restyles the card, so the Questao object, not the CheckBox, holds the selection.
         */
        public void bind(Questao questao) {
            textViewTituloItemQuestionario.setText(questao.getTitulo());
            textViewDescricaoItemQuestionario.setText(questao.getDescricao());

            // At most two items may be selected; further touches on unselected items are consumed
            checkBoxItemQuestionario.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // One toggle per tap: the gesture is taken here and acts when the finger lifts.
                    if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
                        return true;
                    }
                    int quantidadeSelecionadas = 0;

                    // The count covers every item in the list, including the one being tapped.
                    for (int i = 0; i < questoes.size(); i++) {
                        if(questoes.get(i).isChecked()) {
                            quantidadeSelecionadas++;
                        }
                    }

                    // Toggling is allowed unless exactly two items are already checked and this
                    // one is not. For example, with two checked, tapping a third unchecked item
                    // returns true and changes nothing, while tapping one of the two checked items
                    // unchecks it and brings the count down to one.
                    if(quantidadeSelecionadas != 2 || questao.isChecked()) {
                        questao.setChecked(!questao.isChecked());
                        if (questao.isChecked()) {
                            checkBoxItemQuestionario.setChecked(true);
                            layoutItemQuestionario.setBackgroundColor(0xF38A00);

                            // Checked style: white text on an orange card and checkbox.
                            textViewTituloItemQuestionario.setTextColor(Color.WHITE);
                            textViewDescricaoItemQuestionario.setTextColor(Color.WHITE);
                            layoutItemQuestionario.setBackgroundColor(Color.parseColor("#F38A00"));
                            checkBoxItemQuestionario.setBackgroundColor(Color.parseColor("#F38A00"));
                        } else {
                            // Unchecked style: light grey card, blue title and grey description.
                            checkBoxItemQuestionario.setChecked(false);
                            layoutItemQuestionario.setBackgroundColor(Color.parseColor("#F7F7F7"));
                            textViewTituloItemQuestionario.setTextColor(Color.parseColor("#006EB7"));
                            textViewDescricaoItemQuestionario.setTextColor(Color.parseColor("#868686"));
                            checkBoxItemQuestionario.setBackgroundColor(Color.parseColor("#F7F7F7"));
                        }
                    }
                    else {
                        return true;
                    }

                    // Returning false passes the lift on to the CheckBox, which saw no press and
                    // so does not toggle itself.
                    return false;
                }
            });
        }   
    }


    @NonNull
    @Override
    public QuestionarioAvaliacaoTeleconsultaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionario, parent, false);

        // Hands the current list to the holder for its selection count.
        return new QuestionarioAvaliacaoTeleconsultaViewHolder(itemView, questoes);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionarioAvaliacaoTeleconsultaViewHolder holder, int position) {
        // Assumes setQuestoes has already supplied a list, since positions come from getItemCount.
        holder.bind(questoes.get(position));
    }

    @Override
    public int getItemCount() {
        if (questoes != null) {
            return questoes.size();
        }
        return 0;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to its Questao objects show up in
     * this adapter.
     */
    public void setQuestoes(List<Questao> questoes) {
        this.questoes = questoes;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the checked questions in list order and sets each one's codigo from its
     * title. The local variable shadows the field, which is why the loop reads this.questoes.
     */
    public List<Questao> getQuestoesSelecionadas() {
        List<Questao> questoes = new ArrayList<>();

        for (int i = 0; i < this.questoes.size(); i++) {
            Questao questao = this.questoes.get(i);
            if(questao.isChecked()) {

                // Titles map to codes 1–4, 21 and 22; for example "Tempo de Espera" gets 21. A
                // title with no case here keeps whatever codigo it already had. The codes are
                // written onto the shared Questao objects, not onto copies.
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
                    case "Chamada":
                        questao.setCodigo(22);
                        break;
                }

                questoes.add(questao);
            }

        }

        return questoes;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
