/*
 * Displays one of several clinic lists in a single RecyclerView, choosing the list by testing each
 * in a fixed precedence for being non-null and non-empty. Setters replace a list and redraw every
 * row. The Vazio methods set a list to null, and because every test guards against null, the next
 * list in the precedence takes over. Row count, layout choice and binding each repeat their own
 * precedence test. The bound row gets the chosen item in its matching argument, null in the
 * others, and the click listener.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaExameResponse;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;
import br.com.norbeno.norbeno.modules.consulta.view.holder.ClinicaViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClinicasAdapter extends RecyclerView.Adapter<ClinicaViewHolder> {

    /**
     * Dados
     */
    private List<Clinica> clinicas = new ArrayList<>();

    /**
     * Dados para exame
     */
    private ArrayList<ClinicaExameResponse> clinicasExame = new ArrayList<>();

    /**
     * Dados para Rede Apoio
     */
    private List<ClinicaRedeApoio> clinicasRedeApoio = new ArrayList<>();

    /**
     * Dados para Rede Credenciada
     */
    private ArrayList<ClinicaRedeCredenciada> clinicasRedeCredencida = new ArrayList<>();

    /**
     * Listener
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(Clinica clinica, ClinicaRedeApoio clinicaRedeApoio, ClinicaRedeCredenciada clinicaRedeCredenciada,
                         ClinicaExameResponse clinicaExameResponse, int position);
    }

    public ClinicasAdapter(ClinicasAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClinicaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Layout precedence here is clinicas, then exam results, both using item_clinica, then
        // rede apoio, then rede credenciada, both using item_clinica_local_odonto.
        if (clinicas != null && clinicas.size() > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinica, parent, false);
        } else if(clinicasExame != null && clinicasExame.size() > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinica, parent, false);
        } else if(clinicasRedeApoio != null && clinicasRedeApoio.size() > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinica_local_odonto, parent, false);
        } else if (clinicasRedeCredencida != null && clinicasRedeCredencida.size() > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinica_local_odonto, parent, false);
        }
        return new ClinicaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClinicaViewHolder holder, int position) {
        // Binding precedence is clinicas, then rede apoio, then exams, the same order getCount
        // uses, so position indexes whichever list getCount measured.
        if (clinicas != null && clinicas.size() > 0) {
            holder.bind(clinicas.get(position), null, null, listener);
        } else if(clinicasRedeApoio != null && clinicasRedeApoio.size() > 0) {
            holder.bind(null, clinicasRedeApoio.get(position), null, listener);
        } else if(clinicasExame != null && clinicasExame.size() > 0) {
            holder.bind(null, null, clinicasExame.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Returns the size of only the first non-empty list in the order clinicas, rede apoio, exams.
     * For example, 3 clinicas and 5 exams give 3; after setClinicasVazio the same data gives 5.
     */
    private int getCount() {
        int itens = 0;
        if (clinicas != null && clinicas.size() > 0) itens += clinicas.size();
        else if(clinicasRedeApoio != null && clinicasRedeApoio.size() > 0) itens += clinicasRedeApoio.size();
        else if(clinicasExame != null && clinicasExame.size() > 0) itens += clinicasExame.size();
        return itens;
    }

    /**
     * Método para alimentar a lista da adapter.
     *
     * @param clinicas
     */
    public void setClinicas(List<Clinica> clinicas) {
        // Stores the caller's reference; passing either null or an empty list hands precedence to
        // the lower lists.
        this.clinicas = clinicas;
        notifyDataSetChanged();
    }

    /**
     * Método para zerar a lista.
     */
    public void setClinicasVazio() {
        // Null rather than an empty list; every check tests for null first, so this just drops
        // clinicas from the precedence.
        this.clinicas = null;
        notifyDataSetChanged();
    }

    /**
     * Método para alimentar a lista da adapter quando for Odonto
     * @param clinicasRedeApoio
     */
    public void setClinicasRedeApoio(List<ClinicaRedeApoio> clinicasRedeApoio) {
        this.clinicasRedeApoio = clinicasRedeApoio;
        notifyDataSetChanged();
    }

    /**
     * Método para zerar a lista.
     */
    public void setClinicasVazioRedeApoio() {
        // Null drops rede apoio from the precedence, letting exam results show if clinicas is also
        // null or empty.
        this.clinicasRedeApoio = null;
        notifyDataSetChanged();
    }

    /**
     * Método para alimentar a lista da adapter quando for exame
     * @param clinicasExame
     */
    public void setClinicasExame(ArrayList<ClinicaExameResponse> clinicasExame) {
        // Exams show only while clinicas and rede apoio are both null or empty, since both come
        // before exams in getCount and onBindViewHolder.
        this.clinicasExame = clinicasExame;
        notifyDataSetChanged();
    }
}
