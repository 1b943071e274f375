/*
 * Lists schedule slots grouped under section headers, all drawn from one mixed list. Agenda
 * entries become slot rows, and every other entry is treated as a String header title. The turno
 * set by filtrarHorarios is passed to each slot binding. The new appointment, the by-location
 * flag, the listener and existeHorarioMarcado are read only when a holder is created, so
 * setSelecionado affects only holders created afterward.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.holder.AgendaViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EscolhaAgendaAdapter extends RecyclerView.Adapter<AgendaViewHolder> {

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;

    private List<Object> agendas = new ArrayList<>();
    /**
     * Stays empty until filtrarHorarios is called, and is passed to every slot binding.
     */
    private String turno = "";
    private Context context;
    private Consulta novaConsulta;
    private boolean isAgendaPorLocal;
    private boolean existeHorarioMarcado;
    /**
     * Overwritten each time a holder is created, so it refers to the most recently created one.
     */
    private AgendaViewHolder agendaViewHolder;

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String tituloSessao, int position, Agenda agenda);
    }

    public EscolhaAgendaAdapter(Context context, Consulta novaConsulta, boolean isAgendaPorLocal, final OnItemClickListener listener) {
        this.context = context;
        this.novaConsulta = novaConsulta;
        this.isAgendaPorLocal = isAgendaPorLocal;
        this.listener = listener;

    }

    public void setSelecionado(boolean existeHorarioMarcado) {
        this.existeHorarioMarcado = existeHorarioMarcado;
    }

    @NonNull
    @Override
    public AgendaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            case VIEW_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_escolha_horarios_header, parent, false);
                break;
            case VIEW_ITEM:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_escolha_horarios, parent, false);
                break;
        }
        return agendaViewHolder = new AgendaViewHolder(view, novaConsulta, isAgendaPorLocal, listener, existeHorarioMarcado);
    }

    @Override
    public void onBindViewHolder(@NonNull AgendaViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case VIEW_HEADER:
                // Non-Agenda entries are cast to String, so an entry of any other type throws
                // ClassCastException here.
                holder.bindHeader((String) agendas.get(position), isAgendaPorLocal);
                break;
            case VIEW_ITEM:
                holder.bindAgenda((Agenda) agendas.get(position), this.context, this.turno);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the entry's class. For example, ["header", agenda1, agenda2]
        // gives header, item, item.
        return this.agendas.get(position) instanceof Agenda ? VIEW_ITEM : VIEW_HEADER;
    }

    @Override
    public int getItemCount() {
        // A null list passed to setAgendas shows no rows.
        return this.agendas != null ? this.agendas.size() : 0;
    }

    public void setAgendas(List<Object> agendas) {
        this.agendas = agendas;
        notifyDataSetChanged();
    }

    public void filtrarHorarios(String turno) {
        // Leaves the list and its size unchanged; every row is rebound, and each slot row gets the
        // new turno through bindAgenda.
        this.turno = turno;
        notifyDataSetChanged();
    }

}
