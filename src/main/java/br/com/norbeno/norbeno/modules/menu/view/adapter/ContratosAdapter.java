/*
 * Lists contracts in a RecyclerView and fills each row asynchronously. Binding a position starts a
 * background task that queries the beneficiary database and then binds the row on the main thread.
 * The database handle is obtained once per adapter in either constructor. The constructor without
 * a listener leaves it null, and that null is passed to every holder.
 */
package br.com.norbeno.norbeno.modules.menu.view.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.holder.ContratoViewHolder;

import java.util.List;

public class ContratosAdapter extends RecyclerView.Adapter<ContratoViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(Contrato contrato, int position);
    }
    private List<Contrato> contratos;
    private Context context;
    private OnItemClickListener listener;
    private BeneficiarioDatabase beneficiarioDatabase;
    private List<Beneficiario> beneficiariosContrato;
    public ContratosAdapter(Context context, List<Contrato> contratos){
        this.context = context;
        this.contratos = contratos;
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this.context);
    }

    public ContratosAdapter(Context context, List<Contrato> contratos, OnItemClickListener listener){
        this.context = context;
        this.contratos = contratos;
        this.listener = listener;
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this.context);
    }

    @Override
    public ContratoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selecionar_contrato,parent, false);

        return new ContratoViewHolder(view,this.listener,this.contratos.get(view.getVerticalScrollbarPosition()));
    }

    @Override
    public void onBindViewHolder(ContratoViewHolder holder, int position) {
        // Busca o nome do titular do contrato
        new ContratosAdapter.GetContratosAsync(this.contratos.get(position).getNumeroContrato(),holder,position).execute();
    }

    @Override
    public int getItemCount() {
        return this.contratos.size();
    }

    /**
     * Runs the DAO queries off the main thread and applies the result in onPostExecute.
     * qtdBeneficiarios carries the count from the background step to the UI step.
     */
    private class GetContratosAsync extends AsyncTask<Void,Void,String> {
        private final String numeroContrato;
        private ContratoViewHolder holder;
        private int position;
        private int qtdBeneficiarios;

        public GetContratosAsync(String numeroContrato,ContratoViewHolder holder,int position){
            this.numeroContrato = numeroContrato;
            this.holder = holder;
            this.position = position;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The count is the size of the list of beneficiaries whose contract code matches this
            // row's contract number.
            this.qtdBeneficiarios = ContratosAdapter.this.beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(ContratosAdapter.this.contratos.get(this.position).getNumeroContrato()).size();
            return ContratosAdapter.this.beneficiarioDatabase.BeneficiarioDao().getNomeTitularContrato(this.numeroContrato);
        }

        @Override
        protected void onPostExecute(String nomeTitular) {
            super.onPostExecute(nomeTitular);
            // RecyclerView may have recycled this holder for another row while the query ran. If
            // its adapter position no longer equals the one the task started for, the result is
            // dropped so it does not overwrite the newer row.
            if (this.holder.getAdapterPosition() != this.position) {
                return;
            }
            // Binds the contract at the task's position together with the counted beneficiaries.
            this.holder.bind(ContratosAdapter.this.contratos.get(this.position),qtdBeneficiarios);
        }
    }
}
