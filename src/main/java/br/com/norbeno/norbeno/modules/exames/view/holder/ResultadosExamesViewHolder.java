/*
 * Binds one row of the exam-results list. It fills the result date, type label, order number and
 * requesting provider, and wires three view buttons and the rating area to the adapter's listener.
 * The type flag "2" switches the row to the exam and report buttons, and any other value to the
 * released-results button. The rated flag hides or shows the rating prompt.
 */
package br.com.norbeno.norbeno.modules.exames.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.adapter.ResultadosExamesAdapter;

public class ResultadosExamesViewHolder extends RecyclerView.ViewHolder{
    private TextView textViewDataResultadoExame, textViewTipoExameResultadoExame,
            textViewNumeroResultadoExame, textViewLabelSolicitanteResultadoExame,
            textViewDataPrevisaoEntregaResultadoExame, textViewResultadosLiberados,
            textViewAvaliarExameResultadoExames;
    private Button buttonVerResultadosLiberados,buttonVerExames,buttonVerLaudo;
    private LinearLayout layoutAvaliarExameResultadoExames;

    public ResultadosExamesViewHolder(View itemView,  Context context) {
        super(itemView);
        textViewDataResultadoExame = itemView.findViewById(R.id.textViewDataResultado);
        textViewTipoExameResultadoExame = itemView.findViewById(R.id.textViewTipoExameResultadoExame);
        textViewNumeroResultadoExame = itemView.findViewById(R.id.textViewNumeroResultadoExame);
        textViewLabelSolicitanteResultadoExame = itemView.findViewById(R.id.textViewLabelSolicitanteResultadoExame);
        textViewDataPrevisaoEntregaResultadoExame = itemView.findViewById(R.id.textViewDataPrevisaoEntregaResultadoExame);
        textViewResultadosLiberados = itemView.findViewById(R.id.textViewResultadosLiberados);
        textViewAvaliarExameResultadoExames = itemView.findViewById(R.id.textViewAvaliarExameResultadoExames);
        buttonVerResultadosLiberados = itemView.findViewById(R.id.buttonVerResultadosLiberados);
        buttonVerExames = itemView.findViewById(R.id.buttonVerExames);
        buttonVerLaudo = itemView.findViewById(R.id.buttonVerLaudo);
        layoutAvaliarExameResultadoExames = itemView.findViewById(R.id.layoutAvaliarExameResultadoExames);

    }

    public void bind(final Exame exame, final ResultadosExamesAdapter.OnItemClickListener listener) {
        // Keeps only the first ten characters of dtLaudo as the date; a shorter or null value
        // throws before anything else is bound.
        textViewDataResultadoExame.setText(exame.getDtLaudo().substring(0,10));
        // Type "2" shows the procedure description, and any other non-empty type shows the fixed
        // laboratory label. With null or empty, the text is cleared.
        if(exame.getFlTipoExame() != null && !exame.getFlTipoExame().equals("")) {
            if(exame.getFlTipoExame().equals("2")) {
                textViewTipoExameResultadoExame.setText(exame.getDsProcedimento());
            }else {
                textViewTipoExameResultadoExame.setText("EXAME LABORATORIAL");
            }
        }else {
            textViewTipoExameResultadoExame.setText("");
        }
        textViewNumeroResultadoExame.setText(exame.getNuPedido());
        textViewLabelSolicitanteResultadoExame.setText(exame.getNmPrestadorFisico());
        // Cleared on every bind so a recycled row never shows text left by a previous exam.
        textViewResultadosLiberados.setText("");

        // Each button reports the exam with the position read at tap time through
        // getLayoutPosition.
        buttonVerResultadosLiberados.setOnClickListener(view -> listener.onVerExamesLiberadosClick(exame, getLayoutPosition()));
        buttonVerExames.setOnClickListener(view -> listener.onVerExameClick(exame, getLayoutPosition()));
        buttonVerLaudo.setOnClickListener(view -> listener.onVerLaudoClick(exame, getLayoutPosition()));

        // Visibility is set in both branches because holders are reused across rated and unrated
        // exams.
        if(exame.getAvaliado()) {
            layoutAvaliarExameResultadoExames.setVisibility(View.GONE);
            textViewAvaliarExameResultadoExames.setVisibility(View.GONE);
        }else {
            layoutAvaliarExameResultadoExames.setVisibility(View.VISIBLE);
            textViewAvaliarExameResultadoExames.setVisibility(View.VISIBLE);
        }

        buttonVerResultadosLiberados.setVisibility(View.VISIBLE);
        // Unlike the text branch above, null and empty types both fall to the else branch here, so
        // they still get the released-results button; only "2" shows the exam and report buttons.
        if(exame.getFlTipoExame() != null && exame.getFlTipoExame().equals("2")) {
            buttonVerResultadosLiberados.setVisibility(View.GONE);
            buttonVerExames.setVisibility(View.VISIBLE);
            buttonVerLaudo.setVisibility(View.VISIBLE);
        }else {
            buttonVerResultadosLiberados.setVisibility(View.VISIBLE);
            buttonVerExames.setVisibility(View.GONE);
            buttonVerLaudo.setVisibility(View.GONE);
        }
        // The rating listener is attached even when the area is GONE, where it cannot be tapped.
        layoutAvaliarExameResultadoExames.setOnClickListener(view -> listener.avaliarAtendimento(exame));
    }
}
