/*
 * Shows one subspecialty's description and forwards taps anywhere on the row layout to the
 * adapter's listener, together with the holder's position.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.SubespecialidadeAdapter;

public class SubespecialidadeViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewSubespecialidade;
    private ConstraintLayout layoutItemSubespecialidade;

    public SubespecialidadeViewHolder(View itemView) {
        super(itemView);
        this.textViewSubespecialidade = itemView.findViewById(R.id.textViewSubespecialidade);
        this.layoutItemSubespecialidade = itemView.findViewById(R.id.layoutItemSubespecialidade);
    }

    public void bindSubespecialidade(Subespecialidade subespecialidade, SubespecialidadeAdapter.OnItemClickListenerSubespecialidade listener, Context context, Consulta novaConsulta) {
        this.textViewSubespecialidade.setText(subespecialidade.getDsSubEspecialidade());
        // The lambda keeps this bind's subespecialidade, while getLayoutPosition is read at tap
        // time, so it reports where the row sits when it is clicked, not when it was bound.
        this.layoutItemSubespecialidade.setOnClickListener( view -> { listener.onItemClick(subespecialidade, getLayoutPosition()); });


    }
}
