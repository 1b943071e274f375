/*
 * Binds a fixed list of payment-history records, given at construction, to item_historico rows
 * directly through the holder's getters. Each bind fills the text fields, rewrites the due and
 * payment dates into day/month/two-digit-year form, and collapses the details section. Two arrow
 * buttons then toggle that section open and closed for that row only.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.view.holder.HistoricoPagamentoHolder;

import java.util.List;

public class HistoricoPagamentoAdapterOld extends RecyclerView.Adapter<HistoricoPagamentoHolder> {

    private Context context;
    private List<ResponseHistoricoPagamento> pagamentoList;

    public HistoricoPagamentoAdapterOld(List<ResponseHistoricoPagamento> pagamentoList,
                                        Context context) {
        this.context = context;
        this.pagamentoList = pagamentoList;
    }

    @Override
    public HistoricoPagamentoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor, not the parent's, so rows use that
        // context's theme.
        return new HistoricoPagamentoHolder(LayoutInflater.from(context).inflate(
                R.layout.item_historico, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoricoPagamentoHolder holder, int position) {

        final ResponseHistoricoPagamento pagamento = pagamentoList.get(position);

        holder.getTextViewItemHistoricoMes().setText(pagamento.getMes());
        // Every row shows PAGO as its status, whatever the record's fields hold.
        holder.getTextViewItemHistoricoSituacao().setText("PAGO");
        holder.getTextViewItemHistoricoValor().setText("R$ " + pagamento.getVlObrigacao());
        holder.getTextViewItemHistoricoContrato().setText(pagamento.getNuContrato());
        holder.getTextViewItemHistoricoTitulo().setText(pagamento.getNuTitulo());
        holder.getTextViewItemHistoricoDocumento().setText((pagamento.getNuDocumento()));

        String dtVencimento = pagamento.getDtVencimento();
        String dtPagamento = pagamento.getDtPagamento();

        // Assumes both date strings begin with a four-digit year, a dash, a two-digit month, a
        // dash and a two-digit day. Indices 2-3 keep the last two year digits, 5-6 the month and
        // 8-9 the day. A string shorter than 10 characters throws StringIndexOutOfBoundsException,
        // and a null one throws NullPointerException.
        String anoVencimento = dtVencimento.substring(2,4);
        String mesVencimento = dtVencimento.substring(5,7);
        String diaVencimento = dtVencimento.substring(8,10);

        String anoPagamento = dtPagamento.substring(2,4);
        String mesPagamento = dtPagamento.substring(5,7);
        String diaPagamento = dtPagamento.substring(8,10);

        String dtFinalVencimento = diaVencimento + "/" + mesVencimento + "/" + anoVencimento;
        String dtFinalPagamento = diaPagamento + "/" + mesPagamento + "/" + anoPagamento;

        holder.getTextViewItemHistoricoVencimento().setText(dtFinalVencimento);
        holder.getTextViewItemHistoricoData().setText(dtFinalPagamento);

        // Resets to the collapsed state on every bind because holders are recycled; without this,
        // a row reused from an expanded one would open already expanded.
        holder.getLayoutDetalhesHistorico().setVisibility(View.GONE);
        holder.getButtonHistoricoSeta().setVisibility(View.VISIBLE);
        holder.getButtonHistoricoSetaClose().setVisibility(View.INVISIBLE);

        // Listeners are replaced on every bind and act only on this holder's own views, so
        // toggling one row never affects another.
        holder.getButtonHistoricoSeta().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getLayoutDetalhesHistorico().setVisibility(View.VISIBLE);
                holder.getButtonHistoricoSeta().setVisibility(View.INVISIBLE);
                holder.getButtonHistoricoSetaClose().setVisibility(View.VISIBLE);
            }
        });

        holder.getButtonHistoricoSetaClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getLayoutDetalhesHistorico().setVisibility(View.GONE);
                holder.getButtonHistoricoSeta().setVisibility(View.VISIBLE);
                holder.getButtonHistoricoSetaClose().setVisibility(View.INVISIBLE);

            }
        });
    }

    @Override
    public int getItemCount() {
        return pagamentoList.size();
    }

}
