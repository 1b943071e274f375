/*
 * Lists contracts in a RecyclerView and fills each row asynchronously. It counts the contract's
 * beneficiaries through the Room-style BeneficiarioDatabase DAO. Each bind starts a
 * GetContratosAsync task keyed by the row's contract number and position. The task queries the
 * database off the main thread, then binds the holder only if it still shows the same row and
 * contract. setContratos replaces the list and refreshes all rows.
 */
package br.com.norbeno.norbeno.modules.carteira.view.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.carteira.view.holder.ContratoOffViewHolder;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;

import java.util.ArrayList;
import java.util.List;

public class EscolhaContratoAdapterOff extends RecyclerView.Adapter<ContratoOffViewHolder> {

    private BeneficiarioDatabase beneficiarioDatabase;

    private List<Contrato> contratos;

    private final OnItemClickListener listener;

    public EscolhaContratoAdapterOff(Context context, OnItemClickListener listener) {
        // The database handle is fetched once here and shared by every task this adapter starts.
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(context);
        contratos = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContratoOffViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_selecionar_contrato_off, viewGroup, false);

        return new ContratoOffViewHolder(view, listener, contratos.get(view.getVerticalScrollbarPosition()));
    }

    @Override
    public void onBindViewHolder(@NonNull ContratoOffViewHolder contratoOffViewHolder, int i) {
        // A new task starts on every bind, including rebinds of recycled holders. The row keeps
        // its previous content until the task finishes.
        new GetContratosAsync(contratos.get(i).getNumeroContrato(),
                contratoOffViewHolder, i).execute();
    }

    @Override
    public int getItemCount() {
        if (contratos != null) {
            return contratos.size();
        } else {
            return 0;
        }
    }

    /**
     * Replacing the list changes which contract sits at each index. Any task still running then
     * fails its identity check and skips its bind.
     */
    public void setContratos(List<Contrato> contratos) {
        this.contratos = contratos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(Contrato contrato, int position);
    }

    /**
     * Runs the two DAO queries in doInBackground and applies the result on the main thread in
     * onPostExecute. That order lets qtdBeneficiarios be written in the background and read
     * afterwards.
     */
    private class GetContratosAsync extends AsyncTask<Void, Void, String> {
        private final String numeroContrato;

        private final Contrato contrato;

        private int qtdBeneficiarios;

        private ContratoOffViewHolder holder;
        /**
         * The bind-time position. It is compared with the holder's current adapter position to
         * drop results meant for a row this holder no longer shows.
         */
        private int position;

        public GetContratosAsync(String numeroContrato, ContratoOffViewHolder holder, int position) {
            this.numeroContrato = numeroContrato;
            this.holder = holder;
            this.position = position;
            // Captured by reference when the task starts, so onPostExecute can tell whether
            // setContratos has swapped the list since.
            this.contrato = contratos.get(position);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The count comes from the contract number captured when the task was started.
            qtdBeneficiarios = beneficiarioDatabase.BeneficiarioDao()
                    .getBeneficiariosByCodigoContrato(numeroContrato).size();

            return beneficiarioDatabase.BeneficiarioDao().getNomeTitularContrato(numeroContrato);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Binds the contract captured when the task was started, if the holder still shows it.
            if (holder.getAdapterPosition() == position && contratos.get(position) == contrato) {
                holder.bind(contrato, qtdBeneficiarios);
            }
        }
    }
}
