/*
 * Holds one row view for a RecyclerView list without caching child views or binding any data.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AnoViewHolder extends RecyclerView.ViewHolder {

    public AnoViewHolder(View itemView) {
        super(itemView);
    }

}
