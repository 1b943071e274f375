/*
 * Shows a list of Authorization records in a RecyclerView, one card per item, inflated from the
 * approved-history row layout. onCreateViewHolder inflates and wraps each row. onBindViewHolder
 * fills the holder's text views only when the item's status is exactly "DEFERIDO" and collapses
 * the card otherwise. getItemCount reports the size of the list given to the constructor.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.Authorization;

import java.util.ArrayList;
import java.util.List;

public class MinhasAutorizacoesDeferidaAdapter extends RecyclerView.Adapter<MinhasAutorizacoesDeferidaViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list reference, so the
     * adapter reads whatever that list holds at each bind.
     */
    private List<Authorization> autorizacoes = new ArrayList<>();

    public MinhasAutorizacoesDeferidaAdapter(List<Authorization> autorizacoes) {
        this.autorizacoes = autorizacoes;
    }

    @Override
    public MinhasAutorizacoesDeferidaViewHolder onCreateViewHolder(
            final ViewGroup viewGroup,
            final int viewType
    ) {
        return new MinhasAutorizacoesDeferidaViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_historico_autorizacao_deferido, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(
            final MinhasAutorizacoesDeferidaViewHolder minhasAutorizacoesDeferidaViewHolder,
            final int position
    ) {
        Authorization authorization = autorizacoes.get(position);

        // The match is exact and case-sensitive, so a status such as "Deferido" takes the else
        // branch and hides the card.
        if (authorization.getStatus().equals("DEFERIDO")) {
            // Recycled holders may have been hidden by a previous non-approved item
            minhasAutorizacoesDeferidaViewHolder.getCardItemDeferido().setVisibility(View.VISIBLE);
            minhasAutorizacoesDeferidaViewHolder.getTextViewStatus().setText(authorization.getStatus());
            minhasAutorizacoesDeferidaViewHolder.getTextViewDataAutorizacao().setText(authorization.getDtAutorizacao());
            minhasAutorizacoesDeferidaViewHolder.getTextViewSenhaLiberada().setText(authorization.getCdSenha());
            minhasAutorizacoesDeferidaViewHolder.getTextViewSolicitacao().setText(authorization.getDsTipoExame());
            minhasAutorizacoesDeferidaViewHolder.getTextViewPrestador().setText(authorization.getPrestadorJuridico());
        } else {
            // GONE rather than INVISIBLE, so a non-approved row takes no layout space. Its text
            // views are not cleared and keep whatever an earlier bind wrote.
            minhasAutorizacoesDeferidaViewHolder.getCardItemDeferido().setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return autorizacoes.size();
    }



}
