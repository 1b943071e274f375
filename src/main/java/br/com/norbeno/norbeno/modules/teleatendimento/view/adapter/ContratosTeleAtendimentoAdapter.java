/*
 * Shows contracts as rows with plan name, holder name, contract number and beneficiary count, and
 * passes a tapped contract to the OnItemClickListener. The count comes from BeneficiarioDatabase:
 * each bind starts a GetContratosAsync that queries beneficiaries by contract number in the
 * background and binds the row once the query finishes. Holders are recycled, so each holder keeps
 * its latest task in tarefaAtual, and a finished task binds only if it is still that holder's
 * current task. This stops a slow query for an earlier position from overwriting a row that now
 * shows another contract.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;

import java.util.List;

public class ContratosTeleAtendimentoAdapter extends RecyclerView.Adapter<ContratosTeleAtendimentoAdapter.ContratoTeleatendimentoViewHolder> {

    private List<Contrato> contratos;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Obtained once in the constructor from the context and used by every background count.
     */
    private BeneficiarioDatabase beneficiarioDatabase;
    private List<Beneficiario> beneficiariosContrato;

    public ContratosTeleAtendimentoAdapter(Context context, List<Contrato> contratos, OnItemClickListener listener) {
        this.context = context;
        this.contratos = contratos;
        this.listener = listener;
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(context);
    }

    @NonNull
    @Override
    public ContratoTeleatendimentoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selecionar_contrato, parent, false);
        return new ContratoTeleatendimentoViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ContratoTeleatendimentoViewHolder holder, int position) {
        // The row keeps its previous content until the task finishes; marking the task as current
        // before execute makes older tasks for this holder drop their results.
        GetContratosAsync task = new GetContratosAsync(contratos.get(position).getNumeroContrato(), holder, position);
        holder.tarefaAtual = task;
        // AsyncTask.execute runs tasks one after another on a single background thread, so counts
        // for many rows are computed in sequence.
        task.execute();
    }

    @Override
    public int getItemCount() {
        // contratos must not be null, because it is used exactly as passed to the constructor.
        return contratos.size();
    }


    class ContratoTeleatendimentoViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewNumeroContrato;
        private TextView textViewNomePlanoSelecionarContratoInicial;
        private ConstraintLayout layoutContratosHap;
        private TextView textViewBeneficiarioTitular;
        private OnItemClickListener listener;
        private boolean isBeneficiariosOpened;
        private GetContratosAsync tarefaAtual;

        ContratoTeleatendimentoViewHolder(View v, OnItemClickListener listener) {
            super(v);
            textViewNumeroContrato = v.findViewById(R.id.textViewNumeroContratoInicial);
            textViewNomePlanoSelecionarContratoInicial = v.findViewById(R.id.textViewNomePlanoSelecionarContratoInicial);
            layoutContratosHap = v.findViewById(R.id.layoutContratosHap);
            textViewBeneficiarioTitular = v.findViewById(R.id.textViewBeneficiarioTitular);

            this.listener = listener;
            // The row-level click reads getAdapterPosition at click time and ignores NO_POSITION,
            // which occurs while the row is being removed or the data is changing.
            v.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(contratos.get(pos), pos);
                }
            });

            isBeneficiariosOpened = false;
        }

        public void bind(final Contrato contrato, int quantidadeBeneficiario) {
            // The plan name is shown upper-cased in bold, so getNomePlano must not be null.
            textViewNomePlanoSelecionarContratoInicial.setText(
                    Html.fromHtml(
                            "<b>" + contrato.getNomePlano().toUpperCase() + "</b>"));

            // A null holder name shows "----" instead.
            textViewBeneficiarioTitular.setText(Html.fromHtml("<b>Titular: </b>"+(contrato.getNmTitular() != null ? Mask.toTitleCase(contrato.getNmTitular()) : "----")));
            // For contract "ab12" with 3 beneficiaries this reads "Nº: AB12 | Beneficiários: 3",
            // with the labels in bold.
            textViewNumeroContrato.setText(Html.fromHtml("<b>N\u00ba: </b>"+contrato.getNumeroContrato().toUpperCase() + " | <b>Benefici\u00e1rios: </b>"+quantidadeBeneficiario));

            // Set again on each bind, this listener on the inner layout reports the contract bound
            // to the row, in addition to the row-level listener set in the constructor.
            layoutContratosHap.setOnClickListener(view -> listener.onItemClick(contrato, getAdapterPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Contrato item, int position);
    }


    // Counts the contract's beneficiaries off the main thread, then binds the holder
    private class GetContratosAsync extends AsyncTask<Void, Void, Void> {
        private final String numeroContrato;
        private ContratoTeleatendimentoViewHolder holder;
        private int position;
        private int qtdBeneficiarios;

        public GetContratosAsync(String numeroContrato, ContratoTeleatendimentoViewHolder holder, int position) {
            this.numeroContrato = numeroContrato;
            this.holder = holder;
            this.position = position;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread; it reads the contract at position when the task runs, and
            // only the size of the query result is kept.
            qtdBeneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(contratos.get(position).getNumeroContrato()).size();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // If the holder was rebound in the meantime, tarefaAtual points at the newer task and
            // this result is dropped.
            if (holder.tarefaAtual == this) {
                // The contract is read from the list again on the main thread for binding.
                holder.bind(contratos.get(position), qtdBeneficiarios);
            }
        }
    }


}
