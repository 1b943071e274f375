/*
 * Adapter for a RecyclerView list of SenhasLiberadasViewHolder rows that reports a count of zero,
 * so RecyclerView never asks it to create or bind a holder and nothing is displayed.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.modules.autorizacao.view.adapter.holder.SenhasLiberadasViewHolder;

public class SenhasLiberadasAutorizacaoAdapter extends RecyclerView.Adapter<SenhasLiberadasViewHolder> {

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(SenhasLiberadasViewHolder holder, int position) {

    }

    @Override
    public SenhasLiberadasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
