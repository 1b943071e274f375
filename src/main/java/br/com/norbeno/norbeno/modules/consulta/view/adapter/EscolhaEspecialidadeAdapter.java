/*
 * Shows a mixed list of specialties and exams with letter headers, and sends taps to the listener
 * given at construction. Elements of the list set through setEspecialidades are sorted by runtime
 * type: Especialidade and EspecialidadeExame become item rows and anything else becomes a header.
 * Item rows get the listener, context and shared Consulta. getLetraPosition finds a header in that
 * same list, returning its index or -1.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;
import br.com.norbeno.norbeno.modules.consulta.view.holder.EspecialidadeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EscolhaEspecialidadeAdapter extends RecyclerView.Adapter<EspecialidadeViewHolder> {

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;
    /**
     * Mixed list read by every adapter method. String elements are headers and the two model types
     * are rows; any other type is also treated as a header by getItemViewType.
     */
    private List<Object> especialidades = new ArrayList<>();
    private final OnItemClickListener listener;
    private Context context;
    private Consulta novaConsulta;
    private List<Object> subEspecialidades;
    private Fragment fragment;


    public EscolhaEspecialidadeAdapter(OnItemClickListener listener, Context context, Consulta novaConsulta, Fragment fragment){
        this.listener = listener;
        this.context = context;
        this.novaConsulta = novaConsulta;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public EspecialidadeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case VIEW_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_especialidade_header, parent, false);
                break;
            case VIEW_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_especialidade, parent, false);
                break;
            default:
                view = null;
        }

        // Both view types share EspecialidadeViewHolder, and the fragment is handed to every
        // holder.
        return new EspecialidadeViewHolder(view, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull EspecialidadeViewHolder holder, int position) {
        // Header rows are cast to String, so a header element must be a String.
        if (getItemViewType(position) == VIEW_HEADER)
            holder.bindHeader((String) especialidades.get(position));
        else if (especialidades.get(position) instanceof Especialidade) {
            // Only one of the two model arguments is non-null per call; a specialty row passes
            // null for the exam and an exam row does the reverse.
            holder.bindEspecialidade((Especialidade) especialidades.get(position), null, listener, this.context, this.novaConsulta);
        }
        else
            holder.bindEspecialidade(null,(EspecialidadeExame) especialidades.get(position), listener, this.context, this.novaConsulta);
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither model type counts as a header, so the final else in
        // onBindViewHolder only ever sees EspecialidadeExame elements.
        return especialidades.get(position) instanceof Especialidade || especialidades.get(position) instanceof EspecialidadeExame ?  VIEW_ITEM : VIEW_HEADER;
    }

    @Override
    public int getItemCount() {
        return especialidades.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
     */
    public void setEspecialidades(List<Object> especialidades) {
        this.especialidades = especialidades;
        notifyDataSetChanged();
    }

    /**
     * Uppercases the input and returns the index of the first String element equal to it, or -1.
     * For example, "b" matches a header "B" stored at index 4 and returns 4, while a header stored
     * as lowercase "b" never matches.
     */
    public int getLetraPosition(String letra){
        letra = letra.toUpperCase();
        for (int i = 0; i < especialidades.size(); i++){
            if (especialidades.get(i) instanceof String)
                if (letra.equals(especialidades.get(i)))
                    return i;
        }
        return -1;
    }

    public interface OnItemClickListener{
        void onItemClick(Especialidade especialidade, EspecialidadeExame especialidadeExame, int posicao);
    }
}
