/*
 * Lists exams as cards and adds one row of action buttons after them. The item count is the list
 * size plus one, so the last position maps to the buttons layout in both getItemViewType and
 * onBindViewHolder. An empty list still shows the buttons row. A flag set before holders are
 * created is handed to each new holder.
 */
package br.com.norbeno.norbeno.modules.exames.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.holder.MeusExamesViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MeusExamesAdapter extends RecyclerView.Adapter<MeusExamesViewHolder> {
    private static final int CARD_DETALHES_CONSULTA = 0;
    private static final int BUTTONS = 1;
    private final OnItemClickListener listener;
    Context context;
    private List<Exame> exames = new ArrayList<>();
    /**
     * Read only when a holder is created. Its setter does not notify, so it must be set before
     * rows are built to affect them.
     */
    private boolean usuarioSomenteHospitalar;

    public MeusExamesAdapter(OnItemClickListener listener,
                             Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public MeusExamesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getItemViewType returns, which
        // does not happen here.
        View view = null;

        switch (viewType) {
            case CARD_DETALHES_CONSULTA:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalhes_prox_consultas, parent, false);
                break;
            case BUTTONS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalhes_prox_exames_buttons, parent, false);
                break;
        }

        return new MeusExamesViewHolder(view, context,usuarioSomenteHospitalar);
    }

    @Override
    public int getItemViewType(int position) {
        // TODO: aplicar switch

        if(position == getItemCount() - 1) {
            // With 3 exams the count is 4, so positions 0 to 2 are cards and position 3 is the
            // buttons row.
            return BUTTONS;
        } else {
            return CARD_DETALHES_CONSULTA;
        }
    }

    @Override
    public void onBindViewHolder(MeusExamesViewHolder holder, int position) {
        // Keeps RecyclerView from returning this holder to its pool, so a holder bound as one row
        // is not rebound for another.
        holder.setIsRecyclable(false);
        if(position == getItemCount() - 1) {
            holder.bindButtons(listener);
        } else {
            holder.bindcard(exames.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        return exames.size() + 1;
    }

    public int examesSize() {
        return exames.size();
    }


    /**
     * A null list is ignored: the current rows stay and no refresh is triggered.
     */
    public void setExames(List<Exame> exames) {
        if(exames != null) {
            this.exames = exames;
            notifyDataSetChanged();
        }
    }

    /**
     * The position indexes the exam list and never the buttons row; after removal the buttons row
     * moves up by one.
     */
    public void removeAtPosition(int position) {
        exames.remove(position);
        // Notify recycler view item removed
        // to reload RecyclerView items
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onMarcarExameClick();
        void onConfirmarExameClick(Exame exame, int exameId);
        void onRemarcarExameClick(Exame exame);
        void onCancelarExameClick(Exame exame, int exameId);
        void onMostrarMapaClick(Exame exame);
        void onMostrarResultadosExamesClick();
        void onMostrarOrientacoesExamesClick(Exame exame);
    }

    /**
     * Only holders created after this call see the new value.
     */
    public void setUsuarioSomenteHospitalar(boolean usuarioSomenteHóspitalar) {
        this.usuarioSomenteHospitalar = usuarioSomenteHóspitalar;
    }
}
