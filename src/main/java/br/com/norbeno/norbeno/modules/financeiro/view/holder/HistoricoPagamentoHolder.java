/*
 * Caches the child views of one row view so an adapter can fill them without repeated lookups. The
 * constructor finds each child view once. After that the holder only stores references: it exposes
 * each one through a getter and a setter, and sets no text, visibility or listeners itself.
 * Whoever binds rows reads the views through the getters. That code must also reset any state it
 * changes, because RecyclerView reuses the same holder for different items.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

public class HistoricoPagamentoHolder extends RecyclerView.ViewHolder {

    private TextView textViewItemHistoricoMes;
    private TextView textViewItemHistoricoValor;
    private TextView textViewItemHistoricoSituacao;
    private ImageView buttonHistoricoSeta;
    private TextView textViewItemHistoricoContrato;
    private TextView textViewItemHistoricoTitulo;
    private ConstraintLayout layoutDetalhesHistorico;
    private ImageView buttonHistoricoSetaClose;
    private TextView textViewItemHistoricoDocumento;
    private TextView textViewItemHistoricoData;
    private TextView textViewItemHistoricoVencimento;

    /**
     * The view must be inflated from a layout that contains these ids. findViewById returns null
     * for an id it cannot find, and that null is stored without complaint, so the failure shows up
     * only later, when a getter's result is used.
     */
    public HistoricoPagamentoHolder(View view) {
        super(view);
        textViewItemHistoricoMes = view.findViewById(R.id.textViewItemHistoricoMes);
        textViewItemHistoricoValor = view.findViewById(R.id.textViewItemHistoricoValor);
        textViewItemHistoricoSituacao = view.findViewById(R.id.textViewItemHistoricoSituacao);
        buttonHistoricoSeta = view.findViewById(R.id.buttonHistoricoSeta);
        textViewItemHistoricoContrato = view.findViewById(R.id.textViewItemHistoricoContrato);
        textViewItemHistoricoTitulo = view.findViewById(R.id.textViewItemHistoricoTitulo);
        layoutDetalhesHistorico = view.findViewById(R.id.layoutDetalhesHistorico);
        buttonHistoricoSetaClose = view.findViewById(R.id.buttonHistoricoSetaClose);
        textViewItemHistoricoDocumento = view.findViewById(R.id.textViewItemHistoricoDocumento);
        textViewItemHistoricoData = view.findViewById(R.id.textViewItemHistoricoData);
        textViewItemHistoricoVencimento = view.findViewById(R.id.textViewItemHistoricoVencimento);
    }

    /**
     * Getters return the cached reference itself, so text or visibility set through it changes the
     * on-screen view directly.
     */
    public TextView getTextViewItemHistoricoMes() {
        return textViewItemHistoricoMes;
    }

    /**
     * Setters only swap the stored reference. The old view stays in the hierarchy and the new one
     * is not attached anywhere by this class, so later getter calls address whichever view was set
     * last.
     */
    public void setTextViewItemHistoricoMes(TextView textViewItemHistoricoMes) {
        this.textViewItemHistoricoMes = textViewItemHistoricoMes;
    }

    public TextView getTextViewItemHistoricoValor() {
        return textViewItemHistoricoValor;
    }

    public void setTextViewItemHistoricoValor(TextView textViewItemHistoricoValor) {
        this.textViewItemHistoricoValor = textViewItemHistoricoValor;
    }

    public TextView getTextViewItemHistoricoSituacao() {
        return textViewItemHistoricoSituacao;
    }

    public void setTextViewItemHistoricoSituacao(TextView textViewItemHistoricoSituacao) {
        this.textViewItemHistoricoSituacao = textViewItemHistoricoSituacao;
    }

    /**
     * The two arrow ImageViews, buttonHistoricoSeta and buttonHistoricoSetaClose, are looked up
     * and exposed separately. Nothing in this holder shows, hides or swaps either of them.
     */
    public ImageView getButtonHistoricoSeta() {
        return buttonHistoricoSeta;
    }

    public void setButtonHistoricoSeta(ImageView buttonHistoricoSeta) {
        this.buttonHistoricoSeta = buttonHistoricoSeta;
    }

    public TextView getTextViewItemHistoricoContrato() {
        return textViewItemHistoricoContrato;
    }

    public void setTextViewItemHistoricoContrato(TextView textViewItemHistoricoContrato) {
        this.textViewItemHistoricoContrato = textViewItemHistoricoContrato;
    }

    public TextView getTextViewItemHistoricoTitulo() {
        return textViewItemHistoricoTitulo;
    }

    public void setTextViewItemHistoricoTitulo(TextView textViewItemHistoricoTitulo) {
        this.textViewItemHistoricoTitulo = textViewItemHistoricoTitulo;
    }

    /**
     * Being a ConstraintLayout, this panel can be shown or hidden as one unit by a caller. Its
     * visibility is whatever the layout file or the last binder set, since this class never
     * changes it.
     */
    public ConstraintLayout getLayoutDetalhesHistorico() {
        return layoutDetalhesHistorico;
    }

    public void setLayoutDetalhesHistorico(ConstraintLayout layoutDetalhesHistorico) {
        this.layoutDetalhesHistorico = layoutDetalhesHistorico;
    }

    public ImageView getButtonHistoricoSetaClose() {
        return buttonHistoricoSetaClose;
    }

    public void setButtonHistoricoSetaClose(ImageView buttonHistoricoSetaClose) {
        this.buttonHistoricoSetaClose = buttonHistoricoSetaClose;
    }

    public TextView getTextViewItemHistoricoDocumento() {
        return textViewItemHistoricoDocumento;
    }

    public void setTextViewItemHistoricoDocumento(TextView textViewItemHistoricoDocumento) {
        this.textViewItemHistoricoDocumento = textViewItemHistoricoDocumento;
    }

    /**
     * Data and vencimento are separate TextViews. No date formatting happens here, so each shows
     * exactly the text the caller sets.
     */
    public TextView getTextViewItemHistoricoData() {
        return textViewItemHistoricoData;
    }

    public void setTextViewItemHistoricoData(TextView textViewItemHistoricoData) {
        this.textViewItemHistoricoData = textViewItemHistoricoData;
    }

    public TextView getTextViewItemHistoricoVencimento() {
        return textViewItemHistoricoVencimento;
    }

    /**
     * Like the other setters, passing null here makes every later getter caller receive null.
     */
    public void setTextViewItemHistoricoVencimento(TextView textViewItemHistoricoVencimento) {
        this.textViewItemHistoricoVencimento = textViewItemHistoricoVencimento;
    }
}
