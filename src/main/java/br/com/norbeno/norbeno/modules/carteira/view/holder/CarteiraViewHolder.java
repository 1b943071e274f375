/*
 * Binds one beneficiary card (Carteira) in a RecyclerView row and switches it between a collapsed
 * and an expanded look. bindDetalhesCarteira first applies the open or closed layout through
 * setupCarteirinhaOn or setupCarteirinhaOff, which also write the toggle label. It then reads that
 * label back to choose the background, click handling and spacer visibility, fills the text fields
 * from the Carteira, and wires the share button. Toggle taps go to the OnItemClickListener2 given
 * at construction, while share taps go to the adapter listener passed on each bind.
 */
package br.com.norbeno.norbeno.modules.carteira.view.holder;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.CarteirasAdapter;
import br.com.norbeno.norbeno.modules.carteira.view.dialog.ExportarCarteirinhaDialogBundle;

import java.util.List;

public class CarteiraViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives toggle taps with the bound Carteira and the row's layout position; the share button
     * reports to the separate adapter listener instead.
     */
    private final OnItemClickListener2 listener;
    private List<Carteira> carteiras;
    private final Context context;

    private TextView txtNomeBeneficiario,  txtTipoBeneficiario, txtPlano, txtNumeroPlano, txtDataNascimento, txtCns,
            txtDataAdesao, txtCoberturaParcial, txtEmpresa, txtMatricula, txtNomePlanoSaude, txtOperadoraContratada;
    private ImageView imgLogoFlor;
    private TextView txtToggleCarteirinha;
    private LinearLayout layoutToggleCarteirinha;
    private Button iconToggleCarteirinha, btnCompartilharCarteirinha;
    private LinearLayout layoutAnsTags, layoutDetalhesCarteirinha, layoutHeader, layoutMinimumHeightAdapter;
    private ImageView imgLogoHapNdi;

    public interface OnItemClickListener2 {
        void onItemClick(Carteira carteira, int position);
    }

    /**
     * Looks up the child views once, so later binds of a recycled row only set values on them.
     */
    public CarteiraViewHolder(View itemView, List<Carteira> carteiras, OnItemClickListener2 listener, Context context) {
        super(itemView);
        this.listener = listener;
        this.carteiras = carteiras;
        this.context = context;

        txtNomeBeneficiario = itemView.findViewById(R.id.txt_nome_beneficiario);
        txtTipoBeneficiario = itemView.findViewById(R.id.txt_tipo_beneficiario);
        txtPlano = itemView.findViewById(R.id.txt_plano);
        txtNumeroPlano = itemView.findViewById(R.id.txt_numero_plano);
        txtDataNascimento = itemView.findViewById(R.id.txt_data_nascimento);
        txtCns = itemView.findViewById(R.id.txt_cns);
        txtDataAdesao = itemView.findViewById(R.id.txt_adesao);
        txtCoberturaParcial = itemView.findViewById(R.id.txt_cobertura_parcial);
        txtEmpresa = itemView.findViewById(R.id.txt_empresa);
        txtMatricula = itemView.findViewById(R.id.txt_matricula);
        txtNomePlanoSaude = itemView.findViewById(R.id.txt_nome_plano_saude);
        txtOperadoraContratada = itemView.findViewById(R.id.txt_operadora_contratada);
        imgLogoFlor = itemView.findViewById(R.id.img_logo_flor);
        txtToggleCarteirinha = itemView.findViewById(R.id.txt_botao_toggle_carteirinha);
        layoutToggleCarteirinha = itemView.findViewById(R.id.toggle_carteirinha);
        iconToggleCarteirinha = itemView.findViewById(R.id.icon_toggle_carteirinha);
        btnCompartilharCarteirinha = itemView.findViewById(R.id.btn_compartilhar_carteirinha);
        layoutAnsTags = itemView.findViewById(R.id.layout_ans_tags);
        layoutDetalhesCarteirinha = itemView.findViewById(R.id.layout_detalhes);
        layoutHeader = itemView.findViewById(R.id.layout_header);
        layoutMinimumHeightAdapter = itemView.findViewById(R.id.layout_minimum_height_adapter);
        imgLogoHapNdi = itemView.findViewById(R.id.img_logo_hap_ndi);
    }

    /**
     * isDetailsOpened picks the expanded or collapsed look. flPlanoIntegrado only sets the spacer
     * visibility in the expanded case, and the Carteira's own flag can still override it further
     * down. The fade animations are loaded again on each bind.
     */
    public void  bindDetalhesCarteira(final Carteira carteira, final CarteirasAdapter.OnItemClickListener2 adapterListener, boolean isDetailsOpened, boolean flPlanoIntegrado) {
        final Animation animationIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        final Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);


        // This must run before the label checks below, because each setup method writes the toggle
        // label that those checks compare against.
        if (isDetailsOpened) {
            setupCarteirinhaOn(animationIn, animationOut);
        } else {
            setupCarteirinhaOff(animationIn,animationOut);
        }

        if (txtNomeBeneficiario != null) {
            txtNomeBeneficiario.setText(Mask.toTitleCase(carteira.getNome()));
            // The label text serves as the open/closed flag: the "show" label means the card is
            // collapsed, so the row becomes transparent and the spacer is hidden.
            if (txtToggleCarteirinha.getText().equals(context.getResources().getString(R.string.mostrar_carteirinha))) {
                // Set on every bind so that a recycled holder reports the Carteira it currently
                // shows, not one from an earlier bind.
                layoutToggleCarteirinha.setOnClickListener(view -> listener.onItemClick(carteira, getLayoutPosition()));
                layoutMinimumHeightAdapter.setVisibility(View.GONE);
                itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }

        // Expanded case: the row gets the primary-color background, and the spacer is shown only
        // when the caller passed flPlanoIntegrado as true.
        if (txtToggleCarteirinha.getText().equals(context.getResources().getString(R.string.ocultar_carteirinha))) {
            layoutToggleCarteirinha.setOnClickListener(view -> listener.onItemClick(carteira, getLayoutPosition()));
            itemView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            if (flPlanoIntegrado)
                layoutMinimumHeightAdapter.setVisibility(View.VISIBLE);
            else
                layoutMinimumHeightAdapter.setVisibility(View.GONE);
        }

        // These blocks are hidden on each bind so that a recycled row that showed an integrated
        // plan does not keep them visible.
        layoutHeader.setVisibility(View.GONE);
        layoutAnsTags.setVisibility(View.GONE);
        imgLogoHapNdi.setVisibility(View.GONE);

        // This runs after the label checks. For an integrated plan (flag exactly "SIM",
        // case-sensitive) the spacer ends up hidden even when the expanded branch has just shown
        // it.
        if (carteira.getFlPlanoIntegrado() != null && carteira.getFlPlanoIntegrado().equals("SIM")) {
            layoutAnsTags.setVisibility(View.VISIBLE);
            imgLogoHapNdi.setVisibility(View.VISIBLE);
            layoutMinimumHeightAdapter.setVisibility(View.GONE);
        }

        txtTipoBeneficiario.setText(Mask.toTitleCase(carteira.getTipo()));
        txtPlano.setText(carteira.getNmPlano());
        txtNomeBeneficiario.setText(Mask.toTitleCase(carteira.getNome()));
        txtDataNascimento.setText(carteira.getNascimento());
        txtNumeroPlano.setText(carteira.getNumCarteira());
        txtCns.setText(carteira.getCns());
        txtDataAdesao.setText(carteira.getAdesao());
        // A value shaped like two digits, slash, two digits, slash, four digits is shown after the
        // resource text and a space. Any other text is shown as received.
        if (carteira.getCoberturaParcial().matches("^\\d{2}/\\d{2}/\\d{4}$")) {
            txtCoberturaParcial.setText(context.getResources().getString(R.string.ate_cobertura_parcial).concat(" ").concat(carteira.getCoberturaParcial()));
        } else {
            txtCoberturaParcial.setText(carteira.getCoberturaParcial());
        }
        txtEmpresa.setText(carteira.getEmpresa());
        txtMatricula.setText(carteira.getMatricula());
        // getPlano may carry HTML markup, which is rendered here as styled text.
        txtNomePlanoSaude.setText(Html.fromHtml(carteira.getPlano()));

        // A null name, or the service's error message compared ignoring case, leaves the field
        // blank. The share bundle below therefore also receives an empty operator name.
        if (carteira.getNomeOperadora() != null
                && !carteira.getNomeOperadora().equalsIgnoreCase("Erro ao recuperar nome da Operadora"))
            txtOperadoraContratada.setText(carteira.getNomeOperadora());
        else
            txtOperadoraContratada.setText("");

        // The bundle reads the text views when the button is tapped. It carries what is on screen,
        // such as the title-cased name and the prefixed coverage text, not the raw Carteira
        // fields.
        btnCompartilharCarteirinha.setOnClickListener(v ->
                adapterListener.onShareClick(new ExportarCarteirinhaDialogBundle(
                        txtPlano.getText().toString(), txtNomeBeneficiario.getText().toString(),
                        txtNumeroPlano.getText().toString(), txtDataNascimento.getText().toString(),
                        txtCns.getText().toString(), txtDataAdesao.getText().toString(),
                        txtCoberturaParcial.getText().toString(), txtEmpresa.getText().toString(), txtMatricula.getText().toString(),
                        txtNomePlanoSaude.getText().toString(), txtOperadoraContratada.getText().toString(), carteira.getFlPlanoIntegrado())));
    }

    /**
     * Collapsed look: details hidden, flower logo faded in, name and plan centered, beneficiary
     * type shown, and a down arrow with the "show" label.
     */
    private void setupCarteirinhaOff(Animation animationIn, Animation animationOut) {
        layoutDetalhesCarteirinha.setVisibility(View.GONE);
        imgLogoFlor.startAnimation(animationIn);
        txtPlano.setGravity(Gravity.CENTER);
        txtNomeBeneficiario.setGravity(Gravity.CENTER);
        imgLogoFlor.setVisibility(View.VISIBLE);
        txtTipoBeneficiario.setVisibility(View.VISIBLE);
        txtToggleCarteirinha.setText(R.string.mostrar_carteirinha);
        iconToggleCarteirinha.setBackgroundResource(R.drawable.ic_arrow_down_blue);
    }

    /**
     * Expanded look: details and share button shown, logo and beneficiary type faded out and then
     * hidden, name and plan aligned to the start, and an up arrow with the "hide" label.
     */
    private void setupCarteirinhaOn(Animation animationIn, Animation animationOut) {
        layoutDetalhesCarteirinha.setVisibility(View.VISIBLE);
        imgLogoFlor.startAnimation(animationOut);
        imgLogoFlor.setVisibility(View.GONE);
        btnCompartilharCarteirinha.startAnimation(animationIn);
        btnCompartilharCarteirinha.setVisibility(View.VISIBLE);
        txtNomeBeneficiario.setGravity(Gravity.START);
        txtPlano.setGravity(Gravity.START);
        txtTipoBeneficiario.startAnimation(animationOut);
        txtTipoBeneficiario.setVisibility(View.GONE);
        txtToggleCarteirinha.setText(R.string.ocultar_carteirinha);
        iconToggleCarteirinha.setBackgroundResource(R.drawable.ic_arrow_up_blue);
    }
}
