/*
 * Adapter for a RecyclerView list that reports zero items, so the RecyclerView never calls its
 * create or bind methods and the list stays empty; rows would use
 * EmAndamentoAutorizacaoViewHolder.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.modules.autorizacao.view.adapter.holder.EmAndamentoAutorizacaoViewHolder;

public class EmAndamentoAutorizacaoAdapter extends RecyclerView.Adapter<EmAndamentoAutorizacaoViewHolder> {
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(EmAndamentoAutorizacaoViewHolder holder, int position) {

    }

    @Override
    public EmAndamentoAutorizacaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
