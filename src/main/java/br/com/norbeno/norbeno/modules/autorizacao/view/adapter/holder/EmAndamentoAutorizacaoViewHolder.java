/*
 * Row holder for EmAndamentoAutorizacaoAdapter; it hands the item view to RecyclerView.ViewHolder
 * and keeps no references.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmAndamentoAutorizacaoViewHolder extends RecyclerView.ViewHolder {

    public EmAndamentoAutorizacaoViewHolder(View itemView) {
        super(itemView);
    }
}
