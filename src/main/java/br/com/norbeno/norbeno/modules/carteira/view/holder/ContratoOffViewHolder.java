/*
 * Shows one contract in the contract-choice list: plan name, titular holder, contract number and
 * beneficiary count. Taps on the whole row report the Contrato given at construction. Taps on the
 * inner layout report the Contrato passed to the latest bind. Both report the adapter position.
 */
package br.com.norbeno.norbeno.modules.carteira.view.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.EscolhaContratoAdapterOff;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;

public class ContratoOffViewHolder extends RecyclerView.ViewHolder {
    private TextView nomePlano;
    private TextView nomeBeneficiarioTitular;
    private TextView numeroContratoQtdBeneficiarios;
    private ConstraintLayout layoutContratosOffHap;
    private EscolhaContratoAdapterOff.OnItemClickListener listener;

    public ContratoOffViewHolder(View itemView, EscolhaContratoAdapterOff.OnItemClickListener listener, Contrato contrato) {
        super(itemView);
        nomePlano = itemView.findViewById(R.id.textViewNomePlanoSelecionarContratoInicialOff);
        nomeBeneficiarioTitular = itemView.findViewById(R.id.textViewBeneficiarioTitularOff);
        numeroContratoQtdBeneficiarios = itemView.findViewById(R.id.textViewNumeroContratoInicialOff);
        layoutContratosOffHap = itemView.findViewById(R.id.layoutContratosOffHap);

        this.listener = listener;
        // This listener keeps the Contrato captured at construction, so it does not change when
        // the holder is bound to another contract.
        itemView.setOnClickListener(view -> listener.onItemClick(contrato, getAdapterPosition()));
    }

    /**
     * size is shown as the beneficiary count, and a null titular name is shown as "----". The bold
     * labels come from the HTML tags passed to Html.fromHtml.
     */
    public void bind(Contrato contrato, int size) {
        nomePlano.setText(contrato.getNomePlano());
        nomeBeneficiarioTitular.setText(Html.fromHtml("<b>Titular: </b>".concat(contrato.getNmTitular() != null ? contrato.getNmTitular() : "----")));
        numeroContratoQtdBeneficiarios.setText(Html.fromHtml("<b>Nº: </b>" + contrato.getNumeroContrato() + " | <b>Beneficiários: </b>" + size));
        // Set again on each bind so that taps in this layout report the Contrato currently bound.
        layoutContratosOffHap.setOnClickListener(view -> listener.onItemClick(contrato, getAdapterPosition()));
    }
}
