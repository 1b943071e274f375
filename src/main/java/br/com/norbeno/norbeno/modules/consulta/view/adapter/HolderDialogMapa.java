/*
 * Represents one row holding a button that shows a phone number. Tapping the button reports that
 * number and the row's current layout position to the listener; if the layout has no such button,
 * bind does nothing.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

class HolderDialogMapa extends RecyclerView.ViewHolder {

    private Button buttonLigarDialogMapa;

    public HolderDialogMapa(View itemView) {
        super(itemView);

        buttonLigarDialogMapa = itemView.findViewById(R.id.buttonLigarDialogMapa);
    }

    public void bind(String telefone, ListaNumerosRedeCredenciadaAdapter.OnItemClickListener listener) {
        if (this.buttonLigarDialogMapa != null) {
            this.buttonLigarDialogMapa.setText(telefone);

            this.buttonLigarDialogMapa.setOnClickListener(view -> {
                listener.onItemClick(telefone, getLayoutPosition());
            });
        }

    }
}
