/*
 * Lists the beneficiaries of one contract in a RecyclerView, with one row per list entry and every
 * row bound together with the same contract. The click listener is handed to each view holder when
 * it is created, not on each bind, so recycled rows keep that listener.
 */
package br.com.norbeno.norbeno.modules.menu.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.holder.BeneficiarioContratoViewHolder;

import java.util.List;

public class BeneficiarioContratoAdapter extends RecyclerView.Adapter<BeneficiarioContratoViewHolder>{
    public interface OnItemClickListener {
        void onItemClick(Beneficiario beneficiario, int position);
    }
    private List<Beneficiario> beneficiarios;
    private final OnItemClickListener listener;
    private Contrato contrato;

    /**
     * The list is kept by reference, not copied, so the caller's later changes show up only after
     * the adapter is notified.
     */
    public BeneficiarioContratoAdapter(Contrato contrato, List<Beneficiario> beneficiarios, OnItemClickListener listener) {
        this.contrato = contrato;
        this.beneficiarios = beneficiarios;
        this.listener = listener;
    }

    @Override
    public BeneficiarioContratoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beneficiario_contrato,parent, false);

        return new BeneficiarioContratoViewHolder(view,this.listener);
    }

    @Override
    public void onBindViewHolder(BeneficiarioContratoViewHolder holder, int position) {
        (holder).bind(beneficiarios.get(position), this.contrato);
    }

    @Override
    public int getItemCount() {
        return beneficiarios.size();
    }
}
