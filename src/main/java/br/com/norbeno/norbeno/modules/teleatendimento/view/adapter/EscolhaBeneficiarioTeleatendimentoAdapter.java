/*
 * Shows each Beneficiario as a button whose text holds the social name and the user type on two
 * colored lines, and reports the tapped beneficiary with its position to the OnItemClickListener.
 * The list starts empty and is replaced through setBeneficiarios, which redraws all rows; a null
 * list shows no rows.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import java.util.ArrayList;
import java.util.List;

public class EscolhaBeneficiarioTeleatendimentoAdapter extends RecyclerView.Adapter<EscolhaBeneficiarioTeleatendimentoAdapter.BeneficiarioTeleatendimentoViewHolder> {

    private List<Beneficiario> beneficiarios = new ArrayList<>();
    private final OnItemClickListener listener;

    public EscolhaBeneficiarioTeleatendimentoAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BeneficiarioTeleatendimentoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_escolha_beneficiarios, parent, false);
        return new BeneficiarioTeleatendimentoViewHolder(v);

    }

    @Override
    public void onBindViewHolder(BeneficiarioTeleatendimentoViewHolder holder, int position) {
        // The listener is passed in on each bind rather than stored in the holder.
        holder.bind(beneficiarios.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return (beneficiarios == null) ? 0 : beneficiarios.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Beneficiario item, int position);
    }

    class BeneficiarioTeleatendimentoViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private Button buttonItemEscolhaBeneficiario;

        public BeneficiarioTeleatendimentoViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            buttonItemEscolhaBeneficiario = itemView.findViewById(R.id.buttonItemEscolhaBeneficiario);
        }

        public void bind(Beneficiario item, final OnItemClickListener listener) {

            // If the layout has no such button, the row is left unbound and is not clickable.
            if (buttonItemEscolhaBeneficiario != null) {

                String nome = Mask.toTitleCase(item.getNmSocialUsuarioC());
                String tipo = Mask.toTitleCase(item.getTipoUsuarioC());
                // Name and type both go through Mask.toTitleCase and are wrapped in HTML: the name
                // in #006EB7, then a line break, then the type in #707070, all parsed by
                // Html.fromHtml.
                String texto = "<font color=#006EB7>".concat(nome).concat("<br>").concat("</font>").concat("<font color=#707070>").concat(tipo).concat("</font>");

                buttonItemEscolhaBeneficiario.setText(Html.fromHtml(texto));
                // The item is captured at bind time, while the position is read at click time.
                buttonItemEscolhaBeneficiario.setOnClickListener(view -> listener.onItemClick(item, getLayoutPosition()));

            }

        }


    }

    public void setBeneficiarios(List<Beneficiario> beneficiarios) {
        // The given list is stored as passed; null is accepted because getItemCount checks for it,
        // and then no rows are bound.
        this.beneficiarios = beneficiarios;
        notifyDataSetChanged();
    }
}
