/*
 * Shows appointment detail cards followed by one trailing button row, so the item count is the
 * number of appointments plus one. The last position binds the buttons with the listener and the
 * somente-hospitalar flag. Every other position binds the appointment at the same index.
 * confirmarConsulta and setConsultas redraw all rows, while removeAtPosition edits the list
 * without notifying. Holders are built with the context given to the constructor.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.holder.DetalhesConsultaViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DetalhesConsultaAdapter extends RecyclerView.Adapter<DetalhesConsultaViewHolder> {

    private List<Consulta> consultas = new ArrayList<>();

    private static final int CARD_DETALHES_CONSULTA = 0;
    private static final int BUTTONS = 1;

    private final OnItemClickListener listener;

    Context context;
    /**
     * Boxed and null until setUsuarioSomenteHospitalar is called, and whatever it holds is what
     * bindButtons receives.
     */
    private Boolean usuarioSomenteHospitalar;
    private boolean usuarioTemSaude;
    private boolean usuarioTemOdonto;

    public void confirmarConsulta(int positionConsultaConfirmacao) {
        // The index must refer to an appointment, not the button row. With 3 appointments only 0
        // to 2 are valid, and 3 throws IndexOutOfBoundsException.
        consultas.get(positionConsultaConfirmacao).setConfirmado(true);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onConfirmarConsultaClick(Consulta consulta, int position);
        void onNaoConfirmarConsultaClick(Consulta consulta, int position);
        void onCancelarConsultaClick(Consulta consulta, int position);
        void onRemarcarConsultaClick(Consulta consulta);
        void irParaTeleconsultaClick(Consulta consulta);
        void onMostrarMapaClick(Consulta consulta);
        void irParaPortalClick();
        void onMarcarConsultaMedicoClick();
        void onMarcarConsultaDentistaClick();
        void onMarcarConsultaDentistaClick2();
    }

    public DetalhesConsultaAdapter(DetalhesConsultaAdapter.OnItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public DetalhesConsultaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            case CARD_DETALHES_CONSULTA:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_detalhes_prox_consultas, parent, false);
                break;
            case BUTTONS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_detalhes_prox_consultas_buttons_marcar, parent, false);
                break;
        }
        return new DetalhesConsultaViewHolder(view, context);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the buttons row. With 2 appointments the count is 3, so positions 0
        // and 1 are cards and 2 is BUTTONS; with none, only the buttons row exists.
        return  position == getItemCount() -1 ? BUTTONS : CARD_DETALHES_CONSULTA;
    }

    @Override
    public void onBindViewHolder(@NonNull DetalhesConsultaViewHolder holder, int position) {
        // Marks the holder as not recyclable, so each position keeps its own view.
        holder.setIsRecyclable(false);
        if (position  == getItemCount() -1) {
            holder.bindButtons(listener, usuarioSomenteHospitalar);
        }
        else {
            holder.bindcard(consultas.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        return consultas.size() + 1;
    }

    /**
     * Counts appointments only, excluding the trailing buttons row that getItemCount adds.
     */
    public int consultasSize() { return consultas.size(); }

    public void setConsultas(List<Consulta> consultas) {
        // Null becomes an empty list, so getItemCount still works and only the buttons row is
        // shown.
        if (consultas != null) {
            this.consultas = consultas;
            notifyDataSetChanged();
        } else {
            this.consultas = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    public void removeAtPosition(int position) {
        // Removes from the stored list, which is the caller's own list when it came through
        // setConsultas. With no notify here, the screen keeps its old rows until the next notify
        // call.
        consultas.remove(position);
    }

    public void setUsuarioSomenteHospitalar(boolean usuarioSomenteHospitalar) {
        this.usuarioSomenteHospitalar = usuarioSomenteHospitalar;
    }

    public void setUsuarioTemSaude(boolean usuarioTemSaude) { this.usuarioTemSaude = usuarioTemSaude; }

    public void setUsuarioTemOdonto(boolean usuarioTemOdonto) { this.usuarioTemOdonto = usuarioTemOdonto; }
}
