/*
 * Shows one beneficiary as a button whose text is two lines of HTML: the name above the type, each
 * in its own font color and converted to title case. A click passes the beneficiary and the
 * holder's current layout position to the adapter's listener.
 */
package br.com.norbeno.norbeno.modules.carteira.view.holder;

import android.text.Html;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.EscolhaBeneficiarioAdapterOff;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

public class BeneficiarioOffViewHolder extends RecyclerView.ViewHolder {

    private Button buttonItemEscolhaBeneficiario;

    public BeneficiarioOffViewHolder(@NonNull View itemView) {
        super(itemView);

        buttonItemEscolhaBeneficiario = itemView.findViewById(R.id.buttonItemEscolhaBeneficiario);
    }

    public void bind(Beneficiario beneficiario, EscolhaBeneficiarioAdapterOff.OnItemClickListener listener) {
        // If the layout has no such button, bind leaves the row untouched and sets no click
        // handler.
        if (buttonItemEscolhaBeneficiario != null) {
            String nome = Mask.toTitleCase(beneficiario.getNmSocialUsuarioC());
            String tipo = Mask.toTitleCase(beneficiario.getTipoUsuarioC());
            // The line break keeps the name and the type on separate lines, and each font tag sets
            // the color for its own part.
            String text = "<font color=#" + "006EB7" + ">" + nome + "<br>" + "</font>" +
                    "<font color=#" + "707070" + ">" + tipo + "</font>";

            buttonItemEscolhaBeneficiario.setText(Html.fromHtml(text));

            buttonItemEscolhaBeneficiario.setOnClickListener(v -> {
                // The position is read when the click happens, so it reflects any moves since the
                // row was bound.
                listener.onItemClick(beneficiario, getLayoutPosition());
            });
        }
    }
}
