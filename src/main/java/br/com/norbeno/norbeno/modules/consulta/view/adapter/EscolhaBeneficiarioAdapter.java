/*
 * Shows beneficiaries as a list of item_escolha_beneficiarios rows and passes the adapter's single
 * click listener to every row when it is bound.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.view.holder.BeneficiarioViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter para o gerenciamento da seleção dos beneficiários na tela de escolha de beneficiário.
 */
public class EscolhaBeneficiarioAdapter extends RecyclerView.Adapter<BeneficiarioViewHolder>{

    /**
     * Dados
     */
    private List<Beneficiario> beneficiarios = new ArrayList<>();

    /**
     * Listener
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Beneficiario beneficiario, int position);
    }

    public EscolhaBeneficiarioAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BeneficiarioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_escolha_beneficiarios, parent, false);

        return new BeneficiarioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiarioViewHolder holder, int position) {
        // Each bind hands the holder the current item and the shared listener, so click handling
        // is set up row by row.
        holder.bind(beneficiarios.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setBeneficiarios yields zero rows here rather than a
        // NullPointerException.
        return beneficiarios != null ? beneficiarios.size() : 0;
    }

    /**
     * Método para alimentar a lista da adapter.
     * @param beneficiarios
     */
    public void setBeneficiarios(List<Beneficiario> beneficiarios) {
        // Replaces the reference and redraws all rows. No copy is made, so later edits to the
        // caller's list appear only after another notify call.
        this.beneficiarios = beneficiarios;
        notifyDataSetChanged();
    }
}
