/*
 * Shows one beneficiary as a button whose two-line label is the title-cased social name above the
 * title-cased user type, and reports taps to the adapter's listener.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaBeneficiarioAdapter;

public class BeneficiarioViewHolder extends RecyclerView.ViewHolder {

    private Button buttonItemEscolhaBeneficiario;
    private final Context context;

    public BeneficiarioViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        buttonItemEscolhaBeneficiario = itemView.findViewById(R.id.buttonItemEscolhaBeneficiario);
    }

    public void bind(Beneficiario beneficiario, EscolhaBeneficiarioAdapter.OnItemClickListener listener) {
        // Nothing is bound when the layout has no such button.
        if (buttonItemEscolhaBeneficiario != null) {
            String nomeComposto = Mask.toTitleCase(beneficiario.getNmSocialUsuarioC());
            String tipoUsuario = Mask.toTitleCase(beneficiario.getTipoUsuarioC());
            // The name and the user type get different fixed font colors, and the <br> inside the
            // first font tag puts the type on its own line once Html.fromHtml turns the markup
            // into styled text.
            String imputText = "<font color=#006EB7>" + nomeComposto + "<br>" + "</font>" +
                    "<font color=#707070>" + tipoUsuario + "</font>";
            buttonItemEscolhaBeneficiario.setText(Html.fromHtml(imputText));
            buttonItemEscolhaBeneficiario.setOnClickListener(view -> {
                // getLayoutPosition is read when the tap happens, so the listener gets the row's
                // current position rather than the one at bind time.
                listener.onItemClick(beneficiario, getLayoutPosition());
            });
        }
    }
}
