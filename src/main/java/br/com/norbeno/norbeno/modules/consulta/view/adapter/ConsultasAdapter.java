/*
 * Builds the upcoming-appointments list from a mixed list of objects. Position 0 is always a
 * button row; later positions become cards when the entry is a Consulta or Exame, and placeholders
 * otherwise. Each holder receives the somente-hospitalar flag when created and again when bound,
 * together with the listener, the position and the contract. setItens replaces the list and
 * redraws, while the flag setters do not trigger a redraw.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.view.holder.ConsultaViewHolder;
import br.com.norbeno.norbeno.modules.exames.model.Exame;

import java.util.ArrayList;
import java.util.List;

public class ConsultasAdapter extends RecyclerView.Adapter<ConsultaViewHolder> {

    private List<Object> itens = new ArrayList<>();
    private List<Object> exames;
    private boolean isUsuarioSomenteHospitalar;
    private boolean usuarioTemSaude;
    private boolean usuarioTemOdonto;

    private static final int VIEW_BUTTON = 0;
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PLACEHOLDER = 2;

    private final OnItemClickListener listener;

    private final Contrato contrato;

    public ConsultasAdapter(ConsultasAdapter.OnItemClickListener listener, Contrato contrato) {
        this.listener = listener;
        this.contrato = contrato;
    }

    @Override
    public ConsultaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            case VIEW_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prox_consultas_v2, parent, false);
                break;

            case VIEW_BUTTON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prox_consultas_buttons_marcar, parent, false);
                break;
            case VIEW_PLACEHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prox_consultas_placeholder, parent, false);
                break;
        }
        return new ConsultaViewHolder(view, isUsuarioSomenteHospitalar);
    }

    @Override
    public int getItemViewType(int position) {
        // The entry at index 0 is never type-checked, so the list's first element is taken up by
        // the button row. For example, [x, a Consulta, "y"] gives button, item, placeholder.
        if (position == 0) {
            return VIEW_BUTTON;
        } else if (itens.size() > 0 && (itens.get(position) instanceof Consulta || itens.get(position) instanceof Exame)) {
            return VIEW_ITEM;
        } else {
            return VIEW_PLACEHOLDER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultaViewHolder holder, int position) {
        // Marks each bound holder as not recyclable, so its view is not reused for another
        // position.
        holder.setIsRecyclable(false);
        if (itens.size() > 0) {
            holder.bind(itens.get(position), listener, position, contrato, isUsuarioSomenteHospitalar);
        }
    }

    @Override
    public int getItemCount() {
        return itens.size();
    }

    public void setItens(List<Object> itens) {
        this.itens = itens;
        notifyDataSetChanged();
    }

    public void clear() {
        // Swaps in a new empty list without notifying, so the displayed rows remain until the next
        // notify call, such as setItens.
        this.itens = new ArrayList<>();
    }

    public void setExames(List<Object> exames) {
        this.exames = exames;
        notifyDataSetChanged();
    }

    public void setUsuarioSomenteHospitalar(boolean usuarioSomenteHospitalar) {
        // Only holders created or bound after this call see the new value; already bound rows keep
        // the old one.
        isUsuarioSomenteHospitalar = usuarioSomenteHospitalar;
    }

    public void setUsuarioTemSaude(boolean usuarioTemSaude) { this.usuarioTemSaude = usuarioTemSaude; }

    public void setUsuarioTemOdonto(boolean usuarioTemOdonto) { this.usuarioTemOdonto = usuarioTemOdonto; }

    public interface OnItemClickListener {

        void onItemClick(Exame exame, Consulta consulta, int position);
    }

}
