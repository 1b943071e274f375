/*
 * Shows one time slot as a button and stores the chosen slot in GerenciadorPreferencias under the
 * doctor of the Agenda, so a selection survives rebinding and recycling. bind sets the text,
 * paints the button from what is stored, and installs a click handler. The handler either clears
 * the stored slot, when the already chosen one is tapped, or replaces whatever doctor and slot
 * were stored before. It then reports the slot to the adapter's listener. Only one doctor and slot
 * are kept at a time, because a new choice first removes the previously stored doctor's slot.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaHorarioAdapter;

public class HorarioViewHolder extends RecyclerView.ViewHolder {
    private Button buttonEscolhaHorario;
    private final Context context;
    private String horarioSelecionado;
    private boolean existeSelecionado;
    private Agenda agendaSelecionada;

    public HorarioViewHolder(View itemView) {
        super(itemView);
        this.buttonEscolhaHorario = itemView.findViewById(R.id.buttonEscolhaHorario);
        this.context = itemView.getContext();
        this.existeSelecionado = false;
    }

    /**
     * The existeSelecionado argument is set first, but alterarAparenciaBotao sets the field again
     * in the same call, so the stored slot decides its final value.
     */
    public void bind(String horario, EscolhaHorarioAdapter.OnItemClickListener listener, Agenda agenda, boolean existeSelecionado) {
        this.existeSelecionado = existeSelecionado;
        this.buttonEscolhaHorario.setText(horario);
        alterarAparenciaBotao(horario, agenda);
        this.buttonEscolhaHorario.setOnClickListener(view -> {

            // A second tap on the slot already stored for this doctor deselects it. The
            // empty-string test stops an unset preference from matching a slot whose text is
            // empty.
            if(!GerenciadorPreferencias.getAgendaSelecionado(String.valueOf((agenda.getMedico())), context).equals("") && GerenciadorPreferencias.getAgendaSelecionado(String.valueOf(agenda.getMedico()), context).equals(horario)){
                GerenciadorPreferencias.removeAgendaSelecionado(String.valueOf(agenda.getMedico()), context);
                GerenciadorPreferencias.removeMedicoSelecionado(context);
            }else{
                // Clears the slot kept under the previously selected doctor, who may differ from
                // this agenda's doctor, before the new doctor and slot pair is stored.
                GerenciadorPreferencias.removeAgendaSelecionado(GerenciadorPreferencias.getMedicoSelecionado(context),context);
                GerenciadorPreferencias.removeMedicoSelecionado(context);
                GerenciadorPreferencias.setAgendaSelecionado(String.valueOf(agenda.getMedico()),horario, context);
                GerenciadorPreferencias.setMedicoSelecionado(String.valueOf(agenda.getMedico()), context);
            }
            // Runs after either branch has updated the preferences, so the listener already sees
            // the new selection. It passes the value built by getHorarioParaAgendamento, not the
            // raw text.
            listener.onItemClick(agenda.getHorarioParaAgendamento(horario), getLayoutPosition());
        });
    }

    private void alterarAparenciaBotao(String horario, Agenda agenda) {
            // A row looks selected only when the stored slot for its doctor equals its own text.
            // Every other row is painted unselected, which clears colours left from a row this
            // holder showed before.
            if (  GerenciadorPreferencias.getAgendaSelecionado(String.valueOf((agenda.getMedico())), context).equals(horario)) {
                selecionarBotao();
            } else {
                deselecionarBotao();
            }
    }

    private void selecionarBotao() {
        this.buttonEscolhaHorario.setBackground(this.context.getResources().getDrawable(R.drawable.button_horario_selecionado));
        this.buttonEscolhaHorario.setTextColor(this.context.getResources().getColor(R.color.bg_screen1));
        this.existeSelecionado = true;
    }

    private void deselecionarBotao() {
        this.buttonEscolhaHorario.setBackground(this.context.getResources().getDrawable(R.drawable.button_horario));
        this.buttonEscolhaHorario.setTextColor(this.context.getResources().getColor(R.color.colorSecondary));
        this.existeSelecionado = false;
    }
}
