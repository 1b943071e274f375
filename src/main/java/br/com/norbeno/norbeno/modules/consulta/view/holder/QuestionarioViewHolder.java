/*
 * Shows one selectable question and lets the user toggle it, while keeping at most two questions
 * of the list checked at once. bind paints the row from the question's checked flag. The touch
 * listener then flips that flag on the Questao itself and repaints the row in place. The list
 * given to the constructor is scanned on each tap to count how many questions are checked, so the
 * selection state lives in those model objects rather than in the views.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;

import java.util.List;

public class QuestionarioViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewTituloItemQuestionario;
    private TextView textViewDescricaoItemQuestionario;
    private CheckBox checkBoxItemQuestionario;
    private ConstraintLayout layoutItemQuestionario;
    /**
     * The whole question list, read on every tap to count how many questions are checked right
     * now.
     */
    private List<Questao> questoes;

    public QuestionarioViewHolder(View itemView, List<Questao> questoes) {
        super(itemView);
        this.textViewTituloItemQuestionario =  itemView.findViewById(R.id.textViewTituloItemQuestionario2);
        this.textViewDescricaoItemQuestionario = itemView.findViewById(R.id.textViewDescricaoItemQuestionario);
        this.checkBoxItemQuestionario = itemView.findViewById(R.id.checkBoxItemQuestionario2);
        this.layoutItemQuestionario = itemView.findViewById(R.id.layoutItemQuestionario);
        this.questoes = questoes;
    }

    public void bind(Questao questao) {
        this.textViewTituloItemQuestionario.setText(questao.getTitulo());
        this.textViewDescricaoItemQuestionario.setText(questao.getDescricao());
        this.checkBoxItemQuestionario.setChecked(questao.isChecked());
        // Colours are set again on every bind because a recycled holder still carries the previous
        // question's colours.
        int fundo = Color.parseColor(questao.isChecked() ? "#F38A00" : "#F7F7F7");
        this.layoutItemQuestionario.setBackgroundColor(fundo);
        this.checkBoxItemQuestionario.setBackgroundColor(fundo);
        this.textViewTituloItemQuestionario.setTextColor(questao.isChecked() ? Color.WHITE : Color.parseColor("#006EB7"));
        this.textViewDescricaoItemQuestionario.setTextColor(questao.isChecked() ? Color.WHITE : Color.parseColor("#868686"));

        this.checkBoxItemQuestionario.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A tap flips the question once, when the finger lifts; its other events are
                // consumed so the CheckBox does not toggle itself as well.
                if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                    return true;
                }

                // Counts the checked questions across the whole list, including this one if it is
                // checked.
                int selecionados = 0;

                for (int i = 0; i < questoes.size(); i++) {
                    if(questoes.get(i).isChecked()) {
                        selecionados++;
                    }
                }

                // With two already checked, a tap on an unchecked question is consumed and changes
                // nothing, but a tap on a checked one still unchecks it. Example: with A and B
                // checked, tapping C ends here; tapping A leaves only B checked.
                if(selecionados == 2 && questao.isChecked() == false) {
                    return true;
                } else {
                    // The model flag flips before repainting, so the next count and the next bind
                    // of this question see the new state.
                    questao.setChecked(!questao.isChecked());
                    if (questao.isChecked()){
                        // Repaints with the same colours bind uses for each state, so a tapped row
                        // matches a freshly bound one.
                        checkBoxItemQuestionario.setChecked(true);
                        layoutItemQuestionario.setBackgroundColor(15960576);
                        textViewTituloItemQuestionario.setTextColor(Color.WHITE);
                        textViewDescricaoItemQuestionario.setTextColor(Color.WHITE);
                        layoutItemQuestionario.setBackgroundColor(Color.parseColor("#F38A00"));
                        checkBoxItemQuestionario.setBackgroundColor(Color.parseColor("#F38A00"));
                    } else {
                        checkBoxItemQuestionario.setChecked(false);
                        layoutItemQuestionario.setBackgroundColor(Color.parseColor("#F7F7F7"));
                        textViewTituloItemQuestionario.setTextColor(Color.parseColor("#006EB7"));
                        textViewDescricaoItemQuestionario.setTextColor(Color.parseColor("#868686"));
                        checkBoxItemQuestionario.setBackgroundColor(Color.parseColor("#F7F7F7"));
                    }
                }

                return true;
            }
        });
    }
}
