/*
 * Binds one ResponseHistoricoPagamento to an expandable card row. The constructor caches the child
 * views. Each bind fills the summary and detail texts, collapses the detail panel and installs a
 * card click that flips between collapsed and expanded. The two bind overloads run the same steps
 * and differ only in the listener type they accept, so adapters using either listener interface
 * can reuse this holder. Which overload runs is fixed at compile time by the declared type of the
 * listener argument.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.HistoricoAdapter;
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.OnItemClickListener;

public class HistoricoViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewItemHistoricoMes;
    private TextView textViewItemHistoricoValor;
    private TextView textViewItemHistoricoVencimento;
    private TextView textViewItemHistoricoData;
    private TextView textViewItemHistoricoTitulo;
    private TextView textViewItemHistoricoContrato;
    private TextView textViewItemHistoricoDocumento;
    private ConstraintLayout layoutDetalhesHistorico;
    private CardView cardItemHistorico;
    private ImageView buttonHistoricoSeta;

    /**
     * The expanded state belongs to the holder, not to the data item. It starts false in the
     * constructor, and each bind resets it, so a holder rebound to another item starts
     * collapsed.
     */
    private Boolean isDetalhesVisible;

    public HistoricoViewHolder(View view) {
        super(view);
        textViewItemHistoricoMes = view.findViewById(R.id.textViewItemHistoricoMes);
        textViewItemHistoricoValor = view.findViewById(R.id.textViewItemHistoricoValor);
        textViewItemHistoricoVencimento = view.findViewById(R.id.textViewItemHistoricoVencimento);
        textViewItemHistoricoData = view.findViewById(R.id.textViewItemHistoricoData);
        textViewItemHistoricoTitulo = view.findViewById(R.id.textViewItemHistoricoTitulo);
        textViewItemHistoricoContrato = view.findViewById(R.id.textViewItemHistoricoContrato);
        textViewItemHistoricoDocumento = view.findViewById(R.id.textViewItemHistoricoDocumento);
        layoutDetalhesHistorico = view.findViewById(R.id.layoutDetalhesHistorico);
        cardItemHistorico = view.findViewById(R.id.cardItemHistorico);
        buttonHistoricoSeta = view.findViewById(R.id.buttonHistoricoSeta);
        // Starts collapsed to match what bind sets. A click does nothing before the first bind,
        // because the card listener is installed only there.
        isDetalhesVisible = false;
    }

    public void bind(ResponseHistoricoPagamento boleto, HistoricoAdapter.OnItemClickListener listener) {
        textViewItemHistoricoMes.setText(boleto.getMes());
        textViewItemHistoricoTitulo.setText(boleto.getNuTitulo());
        // Plain concatenation prefixes the raw value with no formatting, so the value's own
        // toString decides decimals and separators, and a null value shows as "R$ null".
        textViewItemHistoricoValor.setText("R$ " + boleto.getVlObrigacao());
        textViewItemHistoricoVencimento.setText(boleto.getDtVencimento());
        // toUpperCase uses the default locale. A null payment date throws NullPointerException
        // here, before the remaining fields and the click listener are set.
        textViewItemHistoricoData.setText(boleto.getDtPagamento().toUpperCase());
        textViewItemHistoricoContrato.setText(boleto.getNuContrato());
        textViewItemHistoricoDocumento.setText(boleto.getNuDocumento());
        // Resetting flag, panel and arrow together keeps them in step on a recycled holder.
        // Without this, a holder left expanded by a previous item would start expanded, or its
        // flag would disagree with the panel.
        isDetalhesVisible = false;
        layoutDetalhesHistorico.setVisibility(View.GONE);
        buttonHistoricoSeta.setImageResource(R.drawable.ic_keyboard_arrow_down_blue);
        // Each bind replaces the previous click listener on the card, so only one toggle is
        // attached at a time.
        cardItemHistorico.setOnClickListener(view -> {
            // The assignment flips the flag and then tests the new value. Starting from false, the
            // first click stores true and expands the panel with the up arrow; a second click
            // stores false and collapses it with the down arrow. The flag is unboxed from Boolean
            // for the test.
            if(isDetalhesVisible = !isDetalhesVisible) {
                layoutDetalhesHistorico.setVisibility(View.VISIBLE);
                buttonHistoricoSeta.setImageResource(R.drawable.ic_keyboard_arrow_up_blue);
            } else {
                layoutDetalhesHistorico.setVisibility(View.GONE);
                buttonHistoricoSeta.setImageResource(R.drawable.ic_keyboard_arrow_down_blue);
            }
        });
    }

    /**
     * Same steps as the overload above. A change to the binding has to be made in both, or rows
     * from the two adapters will look different.
     */
    public void bind(ResponseHistoricoPagamento boleto, OnItemClickListener listener) {
        textViewItemHistoricoMes.setText(boleto.getMes());
        textViewItemHistoricoTitulo.setText(boleto.getNuTitulo());
        textViewItemHistoricoValor.setText("R$ " + boleto.getVlObrigacao());
        textViewItemHistoricoVencimento.setText(boleto.getDtVencimento());
        textViewItemHistoricoData.setText(boleto.getDtPagamento().toUpperCase());
        textViewItemHistoricoContrato.setText(boleto.getNuContrato());
        textViewItemHistoricoDocumento.setText(boleto.getNuDocumento());
        isDetalhesVisible = false;
        layoutDetalhesHistorico.setVisibility(View.GONE);
        buttonHistoricoSeta.setImageResource(R.drawable.ic_keyboard_arrow_down_blue);
        cardItemHistorico.setOnClickListener(view -> {
            if(isDetalhesVisible = !isDetalhesVisible) {
                layoutDetalhesHistorico.setVisibility(View.VISIBLE);
                buttonHistoricoSeta.setImageResource(R.drawable.ic_keyboard_arrow_up_blue);
            } else {
                layoutDetalhesHistorico.setVisibility(View.GONE);
                buttonHistoricoSeta.setImageResource(R.drawable.ic_keyboard_arrow_down_blue);
            }
        });
    }
}
