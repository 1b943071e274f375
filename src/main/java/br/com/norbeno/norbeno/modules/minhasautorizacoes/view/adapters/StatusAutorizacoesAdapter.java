/*
 * Shows a vertical timeline of authorization statuses, one row per AuthorizationStatus, with the
 * final row drawn differently. setData diffs the held list against the new one using
 * StatusTimelineDiffUtils, dispatches the resulting changes to this adapter, and then replaces the
 * held entries. onBindViewHolder passes each item to the holder, together with a flag that is true
 * only at the last position.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus;

import java.util.ArrayList;
import java.util.List;

public class StatusAutorizacoesAdapter extends RecyclerView.Adapter<StatusAutorizacoesViewHolder> {

    /**
     * Owned by the adapter. setData copies the caller's entries into it instead of keeping the
     * caller's list.
     */
    private ArrayList<AuthorizationStatus> authorizationList = new ArrayList<>();

    @Override
    public StatusAutorizacoesViewHolder onCreateViewHolder(
            final ViewGroup viewGroup,
            final int viewType
    ) {
        return new StatusAutorizacoesViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.viewholder_minhas_autorizacoes_status, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(
            final StatusAutorizacoesViewHolder statusAutorizacoesViewHolder,
            final int position
    ) {
        // Guards against reading from an empty list.
        if (!authorizationList.isEmpty()) {
            statusAutorizacoesViewHolder.bind(
                    this.authorizationList.get(position),
                    position == getItemCount() - 1
            );
        }
    }

    public void setData(final List<AuthorizationStatus> list) {
        // The callback keeps a reference to authorizationList itself. The diff therefore has to be
        // computed here, before clear() empties that same list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new StatusTimelineDiffUtils(authorizationList, list)
        );

        diffResult.dispatchUpdatesTo(this);

        this.authorizationList.clear();
        this.authorizationList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.authorizationList.size();
    }


}
