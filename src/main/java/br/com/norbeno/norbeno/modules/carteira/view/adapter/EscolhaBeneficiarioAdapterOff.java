/*
 * Lists beneficiaries as buttons in a RecyclerView for the user to choose one. setBeneficiarios
 * replaces the backing list and refreshes every row. Each bind hands the beneficiary and the
 * caller's OnItemClickListener to the holder, which reports the click with the row's position.
 */
package br.com.norbeno.norbeno.modules.carteira.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.carteira.view.holder.BeneficiarioOffViewHolder;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import java.util.ArrayList;
import java.util.List;

public class EscolhaBeneficiarioAdapterOff extends RecyclerView.Adapter<BeneficiarioOffViewHolder> {

    /**
     * Starts empty, so zero rows show until setBeneficiarios is called.
     */
    private List<Beneficiario> beneficiarios = new ArrayList<>();

    private final OnItemClickListener listener;

    public EscolhaBeneficiarioAdapterOff(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BeneficiarioOffViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_escolha_beneficiarios, viewGroup, false);

        return new BeneficiarioOffViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiarioOffViewHolder carteirasViewHolder, int i) {
        // The listener is attached on every bind, so a recycled holder always reports the
        // beneficiary it currently shows.
        carteirasViewHolder.bind(beneficiarios.get(i), listener);
    }

    @Override
    public int getItemCount() {
        // Guards against setBeneficiarios(null), which would otherwise break the count.
        if (beneficiarios != null) {
            return beneficiarios.size();
        } else {
            return 0;
        }
    }

    public void setBeneficiarios(List<Beneficiario> beneficiarios) {
        // Keeps the caller's list reference. Later changes to that list show only after another
        // notify call.
        this.beneficiarios = beneficiarios;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(Beneficiario beneficiario, int position);
    }
}
