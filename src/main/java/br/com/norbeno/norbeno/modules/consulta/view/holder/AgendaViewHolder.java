/*
 * Binds one row of a schedule-choice list: either a section header, or a doctor's name above a
 * horizontal, snapping list of time slots. The constructor stores the appointment being built, the
 * mode flag, the click listener and the preselection flag. bindAgenda copies the row's doctor and
 * either its date or its unit into that appointment, then hands it to a new EscolhaHorarioAdapter.
 * The appointment is held by reference, so each bind overwrites fields that earlier binds of any
 * holder given the same object wrote.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.MyLinearSnapHelper;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaAgendaAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaHorarioAdapter;

public class AgendaViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewEscolhaHorariosNomeMedico;
    private TextView textViewEscolhaHorarioHeader;
    private TextView textViewEscolhaAgendaDistanciaClinica;
    private CardView cardEscolhaHorarioDistanciaClinica;
    private RecyclerView recyclerViewHorarios;
    private EscolhaHorarioAdapter escolhaHorarioAdapter;
    private ConstraintLayout layoutEscolhaHorarios;
    private MyLinearSnapHelper snapHelper;
    private boolean isAgendaPorLocal;
    /**
     * Java stores only the reference here, so setupRecyclerView writes the doctor, date or unit
     * straight into the caller's appointment object.
     */
    private Consulta novaConsulta;
    private Agenda agenda;
    private EscolhaAgendaAdapter.OnItemClickListener listener;
    /**
     * Passed to every new slot adapter through setSelecionado, so all binds of this holder use the
     * value fixed at construction.
     */
    private final boolean existeHorarioMarcado;

    public AgendaViewHolder(
            View itemView,
            Consulta novaConsulta,
            boolean isAgendaPorLocal,
            EscolhaAgendaAdapter.OnItemClickListener listener,
            boolean existeHorarioMarcado
    ) {
        super(itemView);
        layoutEscolhaHorarios = itemView.findViewById(R.id.layoutEscolhaHorarios);
        textViewEscolhaHorariosNomeMedico = itemView.findViewById(R.id.textViewEscolhaHorariosNomeMedico);
        textViewEscolhaHorarioHeader = itemView.findViewById(R.id.textViewEscolhaHorarioHeader);
        textViewEscolhaAgendaDistanciaClinica = itemView.findViewById(R.id.textViewEscolhaAgendaDistanciaClinica);
        cardEscolhaHorarioDistanciaClinica = itemView.findViewById(R.id.cardEscolhaHorarioDistanciaClinica);
        recyclerViewHorarios = itemView.findViewById(R.id.recyclerViewHorarios);
        snapHelper = new MyLinearSnapHelper();
        this.novaConsulta = novaConsulta;
        this.isAgendaPorLocal = isAgendaPorLocal;
        this.listener = listener;
        this.existeHorarioMarcado = existeHorarioMarcado;
    }

    /**
     * Uses the isAgendaPorLocal argument, not the field; when it is false the distance card is
     * made visible before the title is set.
     */
    public void bindHeader(String title, boolean isAgendaPorLocal) {
        if (!isAgendaPorLocal) {
            textViewEscolhaAgendaDistanciaClinica.setText("TODO");
            cardEscolhaHorarioDistanciaClinica.setVisibility(View.VISIBLE);
        }
        textViewEscolhaHorarioHeader.setText(title);
    }

    public void bindAgenda(Agenda agenda, Context context, String turno) {
        // A layout missing the name text, the slot container or the slot list is left untouched,
        // so no slot adapter is created for it.
        if (textViewEscolhaHorariosNomeMedico != null && layoutEscolhaHorarios != null && recyclerViewHorarios != null) {
            textViewEscolhaHorariosNomeMedico.setText(Mask.toTitleCase(agenda.getNomeMedico()));
            setupRecyclerView(context, agenda, turno);
        }
    }

    private void setupRecyclerView(Context context, Agenda agenda, String turno) {
        //TODO Verificar se esse cenário realmente não existe
        if (agenda.getData() == null) {
            agenda.setData(novaConsulta.getDataConsulta());
        }

        this.agenda = agenda;
        // Each bind installs a fresh horizontal LinearLayoutManager and a new adapter, while the
        // snap helper is the single one created in the constructor.
        snapHelper.attachToRecyclerView(recyclerViewHorarios);
        recyclerViewHorarios.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewHorarios.setHasFixedSize(true);
        // Same object as the field: the setters below change the shared appointment, not a copy.
        final Consulta consulta = novaConsulta;
        consulta.setIdProfissional(agenda.getMedico());

        // With isAgendaPorLocal true, the appointment takes this schedule's date; with it false,
        // it takes the schedule's location as its unit. The doctor's id and name are set in both
        // cases.
        if (isAgendaPorLocal)
            consulta.setDataConsulta(agenda.getData());
        else
            consulta.setUnidadeConsulta(agenda.getLocal());

        consulta.setNomeProfissional(agenda.getNomeMedico());
        // The adapter is attached before its data is set, so setHorarios (filtered by turno) and
        // setSelecionado act on the adapter the list already shows.
        escolhaHorarioAdapter = new EscolhaHorarioAdapter(context, consulta, agenda, listener);
        recyclerViewHorarios.setAdapter(escolhaHorarioAdapter);
        escolhaHorarioAdapter.setHorarios(agenda.getHorarios(), turno);
        escolhaHorarioAdapter.setSelecionado(existeHorarioMarcado);
    }

}
