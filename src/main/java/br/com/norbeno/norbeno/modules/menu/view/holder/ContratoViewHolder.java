/*
 * Shows one contract card in a RecyclerView. The constructor finds the text views and the card
 * layout and sets a click on the whole item. bind writes the plan name, holder name, contract
 * number and beneficiary count as HTML with bold labels.
 */
package br.com.norbeno.norbeno.modules.menu.view.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.adapter.ContratosAdapter;

public class ContratoViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewNomePlanoSelecionarContratoInicial;
    private TextView textViewNumeroContrato;
    private ContratosAdapter.OnItemClickListener listener;
    private TextView textViewBeneficiarioTitular;
    private boolean isBeneficiariosOpened;

    private ConstraintLayout layoutContratosHap;

    /**
     * The contrato passed here stays fixed for the life of the holder, and it is what clicks on
     * itemView report, whatever contract bind later shows.
     */
    public ContratoViewHolder(View itemView, ContratosAdapter.OnItemClickListener listener, Contrato contrato) {
        super(itemView);
        textViewNumeroContrato = itemView.findViewById(R.id.textViewNumeroContratoInicial);
        textViewNomePlanoSelecionarContratoInicial = itemView.findViewById(R.id.textViewNomePlanoSelecionarContratoInicial);

        layoutContratosHap = itemView.findViewById(R.id.layoutContratosHap);

        textViewBeneficiarioTitular = itemView.findViewById(R.id.textViewBeneficiarioTitular);
        this.listener = listener;
        itemView.setOnClickListener(v ->
                listener.onItemClick(contrato, getAdapterPosition()));

        isBeneficiariosOpened = false;
    }

    /**
     * getNomePlano() and getNumeroContrato() must not be null, since toUpperCase is called on
     * both. A null holder name is shown as "----". For number "abc1" and size 3, the last line
     * reads "Nº: ABC1 | Beneficiários: 3" with both labels in bold.
     */
    public void bind(final Contrato contrato, int size) {
        String nomePlano = contrato.getNomePlano();
        textViewNomePlanoSelecionarContratoInicial.setText(Html.fromHtml("<b>" + nomePlano.toUpperCase() + "</b>"));
        textViewBeneficiarioTitular.setText(
                Html.fromHtml("<b>Titular: </b>" +
                        (contrato.getNmTitular() != null ? Mask.toTitleCase(contrato.getNmTitular()) : "----")));
        textViewNumeroContrato.setText(Html.fromHtml("<b>Nº: </b>" + contrato.getNumeroContrato().toUpperCase() + " | <b>Beneficiários: </b>" + size));

        // Unlike the itemView listener set in the constructor, this listener reports the Contrato
        // from the latest bind.
        layoutContratosHap.setOnClickListener(v ->
                listener.onItemClick(contrato, getAdapterPosition())
        );
    }

}
