/*
 * Holds the views of one approved-authorization row so the adapter can fill them without repeated
 * lookups. The constructor resolves each child view by id once from the inflated item view. The
 * getters hand those views to the adapter's bind step. The setters only swap the stored reference
 * and never touch the view hierarchy.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

public class MinhasAutorizacoesDeferidaViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewStatus;
    private TextView textViewDataAutorizacao;
    private TextView textViewSenhaLiberada;
    private TextView textViewSolicitacao;
    private TextView textViewPrestador;
    /**
     * This is the container the adapter switches between VISIBLE and GONE, depending on the item's
     * status.
     */
    private CardView cardItemDeferido;
    private Button btInfo;


    /**
     * The seven ids must exist in the inflated layout. findViewById returns null for a missing id,
     * and the matching getter would then hand null to the adapter, which calls methods on it.
     */
    public MinhasAutorizacoesDeferidaViewHolder(View itemView) {
        super(itemView);
        // The lookups happen once per holder rather than once per bind, because RecyclerView
        // reuses the same holder for many positions.
        this.textViewStatus = itemView.findViewById(R.id.textViewStatus);
        this.textViewDataAutorizacao = itemView.findViewById(R.id.textViewDataAutorizacao);
        this.textViewSenhaLiberada = itemView.findViewById(R.id.textViewSenhaLiberada);
        this.textViewSolicitacao = itemView.findViewById(R.id.textViewSolicitacao);
        this.textViewPrestador = itemView.findViewById(R.id.textViewPrestador);
        this.cardItemDeferido = itemView.findViewById(R.id.cardItemDeferido);
        this.btInfo = itemView.findViewById(R.id.btInfo);
    }


    public TextView getTextViewStatus() {
        return this.textViewStatus;
    }

    /**
     * Replacing a reference here changes only what the getter returns. The old TextView stays in
     * the item layout with its current text.
     */
    public void setTextViewStatus(
            TextView textViewStatus
    ) {
        this.textViewStatus = textViewStatus;
    }

    public TextView getTextViewDataAutorizacao() {
        return this.textViewDataAutorizacao;
    }

    public void setTextViewDataAutorizacao(
            TextView textViewDataAutorizacao
    ) {
        this.textViewDataAutorizacao = textViewDataAutorizacao;
    }

    public TextView getTextViewSenhaLiberada() {
        return this.textViewSenhaLiberada;
    }

    public void setTextViewSenhaLiberada(
            TextView textViewSenhaLiberada
    ) {
        this.textViewSenhaLiberada = textViewSenhaLiberada;
    }

    public TextView getTextViewSolicitacao() {
        return this.textViewSolicitacao;
    }

    public void setTextViewSolicitacao(
            TextView textViewSolicitacao
    ) {
        this.textViewSolicitacao = textViewSolicitacao;
    }

    public TextView getTextViewPrestador() {
        return this.textViewPrestador;
    }

    public void setTextViewPrestador(
            TextView textViewPrestador
    ) {
        this.textViewPrestador = textViewPrestador;
    }

    public CardView getCardItemDeferido() {
        return this.cardItemDeferido;
    }

    /**
     * If a different CardView is set, the adapter's visibility toggling applies to that view
     * instead of the one found in the layout.
     */
    public void setCardItemDeferido(
            CardView cardItemDeferido
    ) {
        this.cardItemDeferido = cardItemDeferido;
    }

    public Button getBtInfo() {
        return this.btInfo;
    }

    public void setBtInfo(
            Button btInfo
    ) {
        this.btInfo = btInfo;
    }

}
