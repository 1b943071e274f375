/*
 * Binds one Boleto to a card row in a RecyclerView list. The constructor caches the row's child
 * views once and keeps the Context, which is needed to resolve colors and drawables. bind writes
 * the month and year label and the value line. It then picks a status label, stripe color and
 * arrow icon from the boleto's type code, and attaches a card click that reports the boleto and
 * its current position. Because RecyclerView reuses holders, bind resets every widget it may
 * change before applying the look for the type.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.BoletoAdapter;

public class BoletoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life because every ContextCompat color and drawable lookup in
     * bind goes through it.
     */
    private Context context;

    private TextView textViewValorFatura;
    private TextView textViewMesFatura;
    private TextView textViewSituacaoFatura;
    private CardView cardBoleto;
    private LinearLayout layoutCor;
    private ImageView imageSetaBoleto;

    public BoletoViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        textViewValorFatura = itemView.findViewById(R.id.textViewValorFatura);
        textViewMesFatura = itemView.findViewById(R.id.textViewMesFatura);
        textViewSituacaoFatura = itemView.findViewById(R.id.textViewSituacaoFatura);
        cardBoleto = itemView.findViewById(R.id.cardBoleto);
        layoutCor = itemView.findViewById(R.id.layoutCor);
        imageSetaBoleto = itemView.findViewById(R.id.imageSetaBoleto);
    }

    public void bind(Boleto boleto, BoletoAdapter.OnItemClickListener listener){

        // Capitalises only the first letter, so "janeiro" becomes "Janeiro". An empty month string
        // makes substring(0,1) throw StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        String mesFormatado = boleto.getMesPorExtenso()
                .substring(0,1)
                .toUpperCase()
                .concat(boleto.getMesPorExtenso()
                        .substring(1));
        // A null year still leaves the slash, so "janeiro" with no year shows "Janeiro/". A
        // non-null year is appended exactly as stored.
        textViewMesFatura.setText(mesFormatado
                .concat("/")
                .concat(boleto.getAno() != null ? boleto.getAno() : ""));
        // The amount goes into textViewSituacaoFatura with the "Valor: " prefix. The status label
        // chosen below goes into textViewValorFatura.
        textViewSituacaoFatura.setText("Valor: ".concat(boleto.getValorFormatadoParaReais()));
        // The lines from here up to the switch return the row to its defaults: gray text,
        // light-blue arrow, normal typeface, no status text and no stripe. This undoes whatever an
        // earlier item bound to this recycled holder left behind.
        textViewSituacaoFatura.setTextColor(Color.parseColor("#767676"));
        imageSetaBoleto.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_light_blue));
        textViewValorFatura.setTypeface(null, Typeface.NORMAL);
        textViewValorFatura.setText("");
        layoutCor.setBackground(null);

        // A null type makes this String switch throw NullPointerException. A code not listed here
        // keeps only the defaults set above, so textViewValorFatura is empty and layoutCor has no
        // background.
        switch (boleto.getTipo()){
            // Each listed code sets a label string, uses one color resource for both the label
            // text and the stripe background, and sets the matching arrow drawable. The stripe
            // gets the color resource through getDrawable.
            case "a":
                textViewValorFatura.setText(R.string.label_em_atraso);
                textViewValorFatura.setTextColor(ContextCompat.getColor(context, R.color.boleto_laranja));
                layoutCor.setBackground(ContextCompat.getDrawable(context, R.color.boleto_laranja));
                imageSetaBoleto.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_orange));
                break;
            case "v":
                textViewValorFatura.setText(R.string.label_a_vencer);
                textViewValorFatura.setTextColor(ContextCompat.getColor(context, R.color.boleto_azul));
                layoutCor.setBackground(ContextCompat.getDrawable(context, R.color.boleto_azul));
                imageSetaBoleto.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_light_blue));
                break;
            case "an":
                textViewValorFatura.setText(R.string.label_central_de_cobrancas);
                textViewValorFatura.setTextColor(ContextCompat.getColor(context, R.color.boleto_vermelho));
                layoutCor.setBackground(ContextCompat.getDrawable(context, R.color.boleto_vermelho));
                imageSetaBoleto.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_red));
                break;
            case "":
                // Only constructs the dialog object with the context. The widgets keep the
                // defaults set above, and the row still receives its click listener.
                new DialogErroInesperado(context);
                break;
        }

        // getLayoutPosition is read when the click happens, not at bind time, so a row that has
        // moved since binding reports its current position. A null listener fails only when the
        // card is clicked.
        cardBoleto.setOnClickListener(view -> listener.onItemClick(boleto, getLayoutPosition()));

    }

}
