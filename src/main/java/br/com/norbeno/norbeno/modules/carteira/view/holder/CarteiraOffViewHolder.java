/*
 * Renders one offline card, with the details section always expanded and without the toggle, the
 * share button or the header. The constructor looks up every view once and makes the row
 * background transparent. bind resets each visibility it controls before filling the text fields,
 * because recycled holders keep the state of their previous card. The adapter passes in a
 * list-wide flag that shows a minimum-height spacer. A card whose own flag is "SIM" then hides
 * that spacer and shows the ANS tags and the logo instead. For example, in a list with one "SIM"
 * card and one other card, the flag is true: the "SIM" card shows tags and logo with no spacer,
 * and the other card shows the spacer.
 */
package br.com.norbeno.norbeno.modules.carteira.view.holder;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;

public class CarteiraOffViewHolder extends RecyclerView.ViewHolder {

    private TextView
            txtNomeBeneficiario,
            txtTipoBeneficiario,
            txtPlano,
            txtNumeroPlano,
            txtDataNascimento,
            txtCns,
            txtDataAdesao,
            txtCoberturaParcial,
            txtEmpresa,
            txtMatricula,
            txtNomePlanoSaude,
            txtOperadoraContratada;

    private LinearLayout
            layoutToggleCarteirinha,
            layoutAnsTags,
            layoutDetalhesCarteirinha,
            layoutHeader,
            layoutMinimumHeightAdapter;

    private Button btnCompartilharCarteirinha;
    private ImageView imgLogoHapNdi;

    /**
     * Used to read the color and string resources in the constructor and in bind.
     */
    private final Context context;

    public CarteiraOffViewHolder(@NonNull View itemView, Context context) {
        super(itemView);

        this.context = context;

        this.txtNomeBeneficiario = itemView.findViewById(R.id.txt_nome_beneficiario);
        this.txtTipoBeneficiario = itemView.findViewById(R.id.txt_tipo_beneficiario);
        this.txtPlano = itemView.findViewById(R.id.txt_plano);
        this.txtNumeroPlano = itemView.findViewById(R.id.txt_numero_plano);
        this.txtDataNascimento = itemView.findViewById(R.id.txt_data_nascimento);
        this.txtCns = itemView.findViewById(R.id.txt_cns);
        this.txtDataAdesao = itemView.findViewById(R.id.txt_adesao);
        this.txtCoberturaParcial = itemView.findViewById(R.id.txt_cobertura_parcial);
        this.txtEmpresa = itemView.findViewById(R.id.txt_empresa);
        this.txtMatricula = itemView.findViewById(R.id.txt_matricula);
        this.txtNomePlanoSaude = itemView.findViewById(R.id.txt_nome_plano_saude);
        this.txtOperadoraContratada = itemView.findViewById(R.id.txt_operadora_contratada);

        this.layoutToggleCarteirinha = itemView.findViewById(R.id.toggle_carteirinha);
        this.layoutAnsTags = itemView.findViewById(R.id.layout_ans_tags);
        this.layoutDetalhesCarteirinha = itemView.findViewById(R.id.layout_detalhes);
        this.layoutHeader = itemView.findViewById(R.id.layout_header);
        this.layoutMinimumHeightAdapter = itemView.findViewById(R.id.layout_minimum_height_adapter);

        this.btnCompartilharCarteirinha = itemView.findViewById(R.id.btn_compartilhar_carteirinha);
        this.imgLogoHapNdi = itemView.findViewById(R.id.img_logo_hap_ndi);

        itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    public void bind(Carteira carteira, boolean flPlanoIntegrado) {
        // Details are always expanded here, so every bind forces them visible whatever the
        // layout's default is.
        layoutDetalhesCarteirinha.setVisibility(View.VISIBLE);

        // The flag is true when any card in the list is marked "SIM". The spacer this shows is
        // hidden again below for a card that is itself "SIM".
        if (flPlanoIntegrado) {
            layoutMinimumHeightAdapter.setVisibility(View.VISIBLE);
        } else {
            layoutMinimumHeightAdapter.setVisibility(View.GONE);
        }


        // These controls apply only to the online cards, so they are hidden on every bind.
        layoutToggleCarteirinha.setVisibility(View.GONE);
        txtTipoBeneficiario.setVisibility(View.GONE);
        txtNomeBeneficiario.setGravity(Gravity.START);
        txtPlano.setGravity(Gravity.START);
        btnCompartilharCarteirinha.setVisibility(View.GONE);

        if (this.txtNomeBeneficiario != null)
            this.txtNomeBeneficiario.setText(Mask.toTitleCase(carteira.getNome()));

        // Hidden by default on each bind, then shown again below only for a card whose own flag is
        // "SIM".
        layoutHeader.setVisibility(View.GONE);
        layoutAnsTags.setVisibility(View.GONE);
        imgLogoHapNdi.setVisibility(View.GONE);

        // The null check lets a card without the flag keep the defaults set above instead of
        // failing.
        if (carteira.getFlPlanoIntegrado() != null && carteira.getFlPlanoIntegrado().equals("SIM")) {
            layoutAnsTags.setVisibility(View.VISIBLE);
            imgLogoHapNdi.setVisibility(View.VISIBLE);
            layoutMinimumHeightAdapter.setVisibility(View.GONE);
        }

        this.txtTipoBeneficiario.setText(Mask.toTitleCase(carteira.getTipo()));
        this.txtPlano.setText(carteira.getNmPlano());
        this.txtNomeBeneficiario.setText(Mask.toTitleCase(carteira.getNome()));
        this.txtDataNascimento.setText(carteira.getNascimento());
        this.txtNumeroPlano.setText(carteira.getNumCarteira());
        this.txtCns.setText(carteira.getCns());
        this.txtDataAdesao.setText(carteira.getAdesao());

        // A value made of two digits, two digits and four digits separated by slashes gets the
        // string resource and a space placed in front of it. Any other value, such as free text,
        // is shown exactly as stored.
        if (carteira.getCoberturaParcial().matches("^\\d{2}/\\d{2}/\\d{4}$")) {
            this.txtCoberturaParcial.setText(context.getResources().getString(R.string.ate_cobertura_parcial)
                    .concat(" ").concat(carteira.getCoberturaParcial()));
        } else {
            this.txtCoberturaParcial.setText(carteira.getCoberturaParcial());
        }

        this.txtEmpresa.setText(carteira.getEmpresa());
        this.txtMatricula.setText(carteira.getMatricula());
        // The plan name is parsed as HTML, so markup in the stored value is rendered rather than
        // shown as raw text.
        this.txtNomePlanoSaude.setText(Html.fromHtml(carteira.getPlano()));
        this.txtOperadoraContratada.setText(carteira.getNomeOperadora());
    }
}
