/*
 * Binds the views of the item_carteira_v2 layout to typed final fields, so callers reach each
 * child without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up each required child by resource ID in a fixed order and passes them all
 * to the private constructor. An instance therefore exists only when every view was found;
 * otherwise bind throws and names the first missing ID. The root is expected to be a
 * ConstraintLayout.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Instances hold only the view references handed to the constructor and keep no other state; every
 * field is final and set once.
 */
public final class ItemCarteiraV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompartilharCarteirinha;

  @NonNull
  public final CardView cardCarteirinha;

  @NonNull
  public final Button iconToggleCarteirinha;

  @NonNull
  public final ImageView imgLogoFlor;

  @NonNull
  public final ImageView imgLogoHapNdi;

  @NonNull
  public final LinearLayout layoutAnsTags;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCarteira;

  @NonNull
  public final LinearLayout layoutDetalhes;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMinimumHeightAdapter;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it always refers to the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout toggleCarteirinha;

  @NonNull
  public final TextView txtAdesao;

  @NonNull
  public final TextView txtBotaoToggleCarteirinha;

  @NonNull
  public final TextView txtCns;

  @NonNull
  public final TextView txtCoberturaParcial;

  @NonNull
  public final TextView txtDataNascimento;

  @NonNull
  public final TextView txtEmpresa;

  @NonNull
  public final TextView txtLabelAdesao;

  @NonNull
  public final TextView txtLabelCns;

  @NonNull
  public final TextView txtLabelCoberturaParcial;

  @NonNull
  public final TextView txtLabelDataNascimento;

  @NonNull
  public final TextView txtLabelEmpresa;

  @NonNull
  public final TextView txtLabelMatricula;

  @NonNull
  public final TextView txtLabelNomePlanoSaude;

  @NonNull
  public final TextView txtLabelNumeroPlano;

  @NonNull
  public final TextView txtLabelOperadoraContratada;

  @NonNull
  public final TextView txtMatricula;

  @NonNull
  public final TextView txtNomeBeneficiario;

  @NonNull
  public final TextView txtNomePlanoSaude;

  @NonNull
  public final TextView txtNumeroPlano;

  @NonNull
  public final TextView txtOperadoraContratada;

  @NonNull
  public final TextView txtPlano;

  @NonNull
  public final TextView txtTipoBeneficiario;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references and does no lookup or validation of its
   * own.
   */
  private ItemCarteiraV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompartilharCarteirinha, @NonNull CardView cardCarteirinha,
      @NonNull Button iconToggleCarteirinha, @NonNull ImageView imgLogoFlor,
      @NonNull ImageView imgLogoHapNdi, @NonNull LinearLayout layoutAnsTags,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCarteira,
      @NonNull LinearLayout layoutDetalhes, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutMinimumHeightAdapter, @NonNull LinearLayout layoutTop,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout toggleCarteirinha,
      @NonNull TextView txtAdesao, @NonNull TextView txtBotaoToggleCarteirinha,
      @NonNull TextView txtCns, @NonNull TextView txtCoberturaParcial,
      @NonNull TextView txtDataNascimento, @NonNull TextView txtEmpresa,
      @NonNull TextView txtLabelAdesao, @NonNull TextView txtLabelCns,
      @NonNull TextView txtLabelCoberturaParcial, @NonNull TextView txtLabelDataNascimento,
      @NonNull TextView txtLabelEmpresa, @NonNull TextView txtLabelMatricula,
      @NonNull TextView txtLabelNomePlanoSaude, @NonNull TextView txtLabelNumeroPlano,
      @NonNull TextView txtLabelOperadoraContratada, @NonNull TextView txtMatricula,
      @NonNull TextView txtNomeBeneficiario, @NonNull TextView txtNomePlanoSaude,
      @NonNull TextView txtNumeroPlano, @NonNull TextView txtOperadoraContratada,
      @NonNull TextView txtPlano, @NonNull TextView txtTipoBeneficiario) {
    this.rootView = rootView;
    this.btnCompartilharCarteirinha = btnCompartilharCarteirinha;
    this.cardCarteirinha = cardCarteirinha;
    this.iconToggleCarteirinha = iconToggleCarteirinha;
    this.imgLogoFlor = imgLogoFlor;
    this.imgLogoHapNdi = imgLogoHapNdi;
    this.layoutAnsTags = layoutAnsTags;
    this.layoutBottom = layoutBottom;
    this.layoutCarteira = layoutCarteira;
    this.layoutDetalhes = layoutDetalhes;
    this.layoutHeader = layoutHeader;
    this.layoutMinimumHeightAdapter = layoutMinimumHeightAdapter;
    this.layoutTop = layoutTop;
    this.rootLayout = rootLayout;
    this.toggleCarteirinha = toggleCarteirinha;
    this.txtAdesao = txtAdesao;
    this.txtBotaoToggleCarteirinha = txtBotaoToggleCarteirinha;
    this.txtCns = txtCns;
    this.txtCoberturaParcial = txtCoberturaParcial;
    this.txtDataNascimento = txtDataNascimento;
    this.txtEmpresa = txtEmpresa;
    this.txtLabelAdesao = txtLabelAdesao;
    this.txtLabelCns = txtLabelCns;
    this.txtLabelCoberturaParcial = txtLabelCoberturaParcial;
    this.txtLabelDataNascimento = txtLabelDataNascimento;
    this.txtLabelEmpresa = txtLabelEmpresa;
    this.txtLabelMatricula = txtLabelMatricula;
    this.txtLabelNomePlanoSaude = txtLabelNomePlanoSaude;
    this.txtLabelNumeroPlano = txtLabelNumeroPlano;
    this.txtLabelOperadoraContratada = txtLabelOperadoraContratada;
    this.txtMatricula = txtMatricula;
    this.txtNomeBeneficiario = txtNomeBeneficiario;
    this.txtNomePlanoSaude = txtNomePlanoSaude;
    this.txtNumeroPlano = txtNumeroPlano;
    this.txtOperadoraContratada = txtOperadoraContratada;
    this.txtPlano = txtPlano;
    this.txtTipoBeneficiario = txtTipoBeneficiario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarteiraV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarteiraV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carteira_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarteiraV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed. Lookups run in alphabetical order of field name, so if several views
    // are missing only the first in that order is reported. For example, with both txt_cns and
    // txt_plano absent, the message names txt_cns.
    missingId: {
      id = R.id.btn_compartilhar_carteirinha;
      Button btnCompartilharCarteirinha = rootView.findViewById(id);
      if (btnCompartilharCarteirinha == null) {
        break missingId;
      }

      id = R.id.card_carteirinha;
      CardView cardCarteirinha = rootView.findViewById(id);
      if (cardCarteirinha == null) {
        break missingId;
      }

      id = R.id.icon_toggle_carteirinha;
      Button iconToggleCarteirinha = rootView.findViewById(id);
      if (iconToggleCarteirinha == null) {
        break missingId;
      }

      id = R.id.img_logo_flor;
      ImageView imgLogoFlor = rootView.findViewById(id);
      if (imgLogoFlor == null) {
        break missingId;
      }

      id = R.id.img_logo_hap_ndi;
      ImageView imgLogoHapNdi = rootView.findViewById(id);
      if (imgLogoHapNdi == null) {
        break missingId;
      }

      id = R.id.layout_ans_tags;
      LinearLayout layoutAnsTags = rootView.findViewById(id);
      if (layoutAnsTags == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_carteira;
      LinearLayout layoutCarteira = rootView.findViewById(id);
      if (layoutCarteira == null) {
        break missingId;
      }

      id = R.id.layout_detalhes;
      LinearLayout layoutDetalhes = rootView.findViewById(id);
      if (layoutDetalhes == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_minimum_height_adapter;
      LinearLayout layoutMinimumHeightAdapter = rootView.findViewById(id);
      if (layoutMinimumHeightAdapter == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root itself becomes rootLayout without a lookup. This cast runs only after the twelve
      // lookups above succeed, so a root that is not a ConstraintLayout yields ClassCastException
      // rather than a missing-view message, and only when those views exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toggle_carteirinha;
      LinearLayout toggleCarteirinha = rootView.findViewById(id);
      if (toggleCarteirinha == null) {
        break missingId;
      }

      id = R.id.txt_adesao;
      TextView txtAdesao = rootView.findViewById(id);
      if (txtAdesao == null) {
        break missingId;
      }

      id = R.id.txt_botao_toggle_carteirinha;
      TextView txtBotaoToggleCarteirinha = rootView.findViewById(id);
      if (txtBotaoToggleCarteirinha == null) {
        break missingId;
      }

      id = R.id.txt_cns;
      TextView txtCns = rootView.findViewById(id);
      if (txtCns == null) {
        break missingId;
      }

      id = R.id.txt_cobertura_parcial;
      TextView txtCoberturaParcial = rootView.findViewById(id);
      if (txtCoberturaParcial == null) {
        break missingId;
      }

      id = R.id.txt_data_nascimento;
      TextView txtDataNascimento = rootView.findViewById(id);
      if (txtDataNascimento == null) {
        break missingId;
      }

      id = R.id.txt_empresa;
      TextView txtEmpresa = rootView.findViewById(id);
      if (txtEmpresa == null) {
        break missingId;
      }

      id = R.id.txt_label_adesao;
      TextView txtLabelAdesao = rootView.findViewById(id);
      if (txtLabelAdesao == null) {
        break missingId;
      }

      id = R.id.txt_label_cns;
      TextView txtLabelCns = rootView.findViewById(id);
      if (txtLabelCns == null) {
        break missingId;
      }

      id = R.id.txt_label_cobertura_parcial;
      TextView txtLabelCoberturaParcial = rootView.findViewById(id);
      if (txtLabelCoberturaParcial == null) {
        break missingId;
      }

      id = R.id.txt_label_data_nascimento;
      TextView txtLabelDataNascimento = rootView.findViewById(id);
      if (txtLabelDataNascimento == null) {
        break missingId;
      }

      id = R.id.txt_label_empresa;
      TextView txtLabelEmpresa = rootView.findViewById(id);
      if (txtLabelEmpresa == null) {
        break missingId;
      }

      id = R.id.txt_label_matricula;
      TextView txtLabelMatricula = rootView.findViewById(id);
      if (txtLabelMatricula == null) {
        break missingId;
      }

      id = R.id.txt_label_nome_plano_saude;
      TextView txtLabelNomePlanoSaude = rootView.findViewById(id);
      if (txtLabelNomePlanoSaude == null) {
        break missingId;
      }

      id = R.id.txt_label_numero_plano;
      TextView txtLabelNumeroPlano = rootView.findViewById(id);
      if (txtLabelNumeroPlano == null) {
        break missingId;
      }

      id = R.id.txt_label_operadora_contratada;
      TextView txtLabelOperadoraContratada = rootView.findViewById(id);
      if (txtLabelOperadoraContratada == null) {
        break missingId;
      }

      id = R.id.txt_matricula;
      TextView txtMatricula = rootView.findViewById(id);
      if (txtMatricula == null) {
        break missingId;
      }

      id = R.id.txt_nome_beneficiario;
      TextView txtNomeBeneficiario = rootView.findViewById(id);
      if (txtNomeBeneficiario == null) {
        break missingId;
      }

      id = R.id.txt_nome_plano_saude;
      TextView txtNomePlanoSaude = rootView.findViewById(id);
      if (txtNomePlanoSaude == null) {
        break missingId;
      }

      id = R.id.txt_numero_plano;
      TextView txtNumeroPlano = rootView.findViewById(id);
      if (txtNumeroPlano == null) {
        break missingId;
      }

      id = R.id.txt_operadora_contratada;
      TextView txtOperadoraContratada = rootView.findViewById(id);
      if (txtOperadoraContratada == null) {
        break missingId;
      }

      id = R.id.txt_plano;
      TextView txtPlano = rootView.findViewById(id);
      if (txtPlano == null) {
        break missingId;
      }

      id = R.id.txt_tipo_beneficiario;
      TextView txtTipoBeneficiario = rootView.findViewById(id);
      if (txtTipoBeneficiario == null) {
        break missingId;
      }

      // The root is cast again for the constructor's rootView argument; because rootLayout came
      // from the same object, getRoot() and rootLayout are identical.
      return new ItemCarteiraV2Binding((ConstraintLayout) rootView, btnCompartilharCarteirinha,
          cardCarteirinha, iconToggleCarteirinha, imgLogoFlor, imgLogoHapNdi, layoutAnsTags,
          layoutBottom, layoutCarteira, layoutDetalhes, layoutHeader, layoutMinimumHeightAdapter,
          layoutTop, rootLayout, toggleCarteirinha, txtAdesao, txtBotaoToggleCarteirinha, txtCns,
          txtCoberturaParcial, txtDataNascimento, txtEmpresa, txtLabelAdesao, txtLabelCns,
          txtLabelCoberturaParcial, txtLabelDataNascimento, txtLabelEmpresa, txtLabelMatricula,
          txtLabelNomePlanoSaude, txtLabelNumeroPlano, txtLabelOperadoraContratada, txtMatricula,
          txtNomeBeneficiario, txtNomePlanoSaude, txtNumeroPlano, txtOperadoraContratada, txtPlano,
          txtTipoBeneficiario);
    }
    // getResourceName turns the numeric ID back into its full name, of the form package:id/entry,
    // for example br.com.norbeno.norbeno:id/txt_cns. This makes the message readable without a
    // lookup table. If the ID is unknown to the root's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object; the
    // text reads, for example, Missing required view with ID: br.com.norbeno.norbeno:id/txt_cns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
