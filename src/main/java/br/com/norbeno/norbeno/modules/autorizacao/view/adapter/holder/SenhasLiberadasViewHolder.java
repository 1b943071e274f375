/*
 * Row holder for SenhasLiberadasAutorizacaoAdapter; it only hands the item view to
 * RecyclerView.ViewHolder.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SenhasLiberadasViewHolder extends RecyclerView.ViewHolder {


    public SenhasLiberadasViewHolder(View itemView) {
        super(itemView);

    }
}
