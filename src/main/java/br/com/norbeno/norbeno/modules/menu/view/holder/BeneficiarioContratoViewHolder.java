/*
 * Shows one beneficiary row in a RecyclerView list. The constructor looks up the name, type and
 * container views once, and bind fills the two texts from a Beneficiario and routes clicks on the
 * container to the adapter's listener.
 */
package br.com.norbeno.norbeno.modules.menu.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.adapter.BeneficiarioContratoAdapter;

public class BeneficiarioContratoViewHolder extends RecyclerView.ViewHolder {

    private TextView textContratoNomeBeneficiario;
    private TextView textContratoTipo;
    private ConstraintLayout layoutItemBeneficiario;
    private final BeneficiarioContratoAdapter.OnItemClickListener listener;

    public BeneficiarioContratoViewHolder(View itemView, BeneficiarioContratoAdapter.OnItemClickListener listener) {
        super(itemView);

        this.listener = listener;
        layoutItemBeneficiario = itemView.findViewById(R.id.layoutItemBeneficiario);
        textContratoNomeBeneficiario = itemView.findViewById(R.id.textContratoNomeBeneficiario2);
        textContratoTipo = itemView.findViewById(R.id.textContratoTipo2);
    }

    /**
     * The contrato argument is not read here. Both texts come from the Beneficiario, and each is
     * passed through Mask.toTitleCase.
     */
    public void bind(Beneficiario beneficiario, Contrato contrato) {

        textContratoNomeBeneficiario.setText(Mask.toTitleCase(beneficiario.getNmUsuarioC()));
        textContratoTipo.setText(Mask.toTitleCase(beneficiario.getTipoUsuarioC()));

        // getLayoutPosition is read when the click happens, not when bind runs, so it gives the
        // row's place in the latest layout rather than its place at bind time.
        layoutItemBeneficiario.setOnClickListener(v ->
                listener.onItemClick(beneficiario, getLayoutPosition()));
    }

}
