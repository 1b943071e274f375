/*
 * Binds one ImpostoRenda to a row showing its name, beneficiary type and a value rounded to two
 * decimals.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.financeiro.model.ImpostoRenda;

public class ImpostoRendaViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewIRNome;
    private TextView textViewIRTipoBeneficiario;
    private TextView textViewValorIR;

    public ImpostoRendaViewHolder(View itemView) {
        super(itemView);
        textViewIRNome = itemView.findViewById(R.id.textViewIRNome);
        textViewIRTipoBeneficiario = itemView.findViewById(R.id.textViewIRTipoBeneficiario);
        textViewValorIR = itemView.findViewById(R.id.textViewValorIR);
    }

    /**
     * Only sets texts, and each of the three is overwritten on every bind, so a recycled holder
     * keeps nothing from its previous item.
     */
    public void bind(ImpostoRenda impostoRenda) {
        textViewIRNome.setText(impostoRenda.getNome());
        textViewIRTipoBeneficiario.setText(impostoRenda.getTipoBeneficiario());
        // String.format uses the default locale, so 12.3 shows as "R$ 12,30" under pt-BR and "R$
        // 12.30" under en-US.
        textViewValorIR.setText("R$ ".concat(String.format("%.2f", Double.valueOf(impostoRenda.getValor()))));
    }

}
