/*
 * Shows a question that has already been picked: bind puts its title in the row and always ticks
 * the checkbox, whatever the question's own checked flag says.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;

import java.util.List;

public class QuestionarioItensSelecionadosViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewTituloItemQuestionario2;
    private CheckBox checkBoxItemQuestionario2;

    public QuestionarioItensSelecionadosViewHolder(View itemView, List<Questao> questoes) {
        super(itemView);
        // Looks up the same title and checkbox ids that QuestionarioViewHolder uses, so both
        // holders can inflate a layout with those views.
        this.textViewTituloItemQuestionario2 =  itemView.findViewById(R.id.textViewTituloItemQuestionario2);
        this.checkBoxItemQuestionario2 = itemView.findViewById(R.id.checkBoxItemQuestionario2);
    }

    public void bind(Questao questao) {
        this.textViewTituloItemQuestionario2.setText(questao.getTitulo());
        this.checkBoxItemQuestionario2.setChecked(true);
    }
}
