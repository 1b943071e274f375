/*
 * Binds the views of the item_carteira_v2_exportar layout, a card whose root is itself a CardView,
 * to typed final fields. The two inflate overloads both end in bind, which can also be called on
 * an existing root. bind finds each child by resource ID in a fixed order and builds the binding
 * only when all are present; otherwise it throws and names the first missing ID. Compared with
 * ItemCarteiraV2Binding, it has no buttons, toggle or logo views, and it has two header
 * containers, layoutHeaderComum and layoutHeaderIntegrado, where that class has a single header.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Holds only the references passed to its constructor and no other state.
 */
public final class ItemCarteiraV2ExportarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root, not by an ID lookup, so it is never a separate child view, as the
   * field of the same name is in ItemCarteiraV2Binding.
   */
  @NonNull
  public final CardView cardCarteirinha;

  @NonNull
  public final LinearLayout layoutAnsTags;

  @NonNull
  public final LinearLayout layoutHeaderComum;

  @NonNull
  public final LinearLayout layoutHeaderIntegrado;

  @NonNull
  public final TextView txtAdesao;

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

  /**
   * Private, so every instance comes from bind with all lookups already checked; it stores the
   * references without further validation.
   */
  private ItemCarteiraV2ExportarBinding(@NonNull CardView rootView,
      @NonNull CardView cardCarteirinha, @NonNull LinearLayout layoutAnsTags,
      @NonNull LinearLayout layoutHeaderComum, @NonNull LinearLayout layoutHeaderIntegrado,
      @NonNull TextView txtAdesao, @NonNull TextView txtCns,
      @NonNull TextView txtCoberturaParcial, @NonNull TextView txtDataNascimento,
      @NonNull TextView txtEmpresa, @NonNull TextView txtLabelAdesao,
      @NonNull TextView txtLabelCns, @NonNull TextView txtLabelCoberturaParcial,
      @NonNull TextView txtLabelDataNascimento, @NonNull TextView txtLabelEmpresa,
      @NonNull TextView txtLabelMatricula, @NonNull TextView txtLabelNomePlanoSaude,
      @NonNull TextView txtLabelNumeroPlano, @NonNull TextView txtLabelOperadoraContratada,
      @NonNull TextView txtMatricula, @NonNull TextView txtNomeBeneficiario,
      @NonNull TextView txtNomePlanoSaude, @NonNull TextView txtNumeroPlano,
      @NonNull TextView txtOperadoraContratada, @NonNull TextView txtPlano) {
    this.rootView = rootView;
    this.cardCarteirinha = cardCarteirinha;
    this.layoutAnsTags = layoutAnsTags;
    this.layoutHeaderComum = layoutHeaderComum;
    this.layoutHeaderIntegrado = layoutHeaderIntegrado;
    this.txtAdesao = txtAdesao;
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place the returned card itself.
   */
  @NonNull
  public static ItemCarteiraV2ExportarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarteiraV2ExportarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carteira_v2_exportar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarteiraV2ExportarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    // id lives outside the labelled block so that after a break it still holds the failing
    // lookup's ID. The order of checks decides which ID is reported when several are missing. For
    // instance, if both txt_empresa and txt_plano are absent, only txt_empresa appears in the
    // exception.
    missingId: {
      CardView cardCarteirinha = (CardView) rootView;

      // findViewById searches the card and all its descendants, so these views may sit at any
      // depth inside it; if an ID repeats, the first match found in the traversal is used.
      id = R.id.layout_ans_tags;
      LinearLayout layoutAnsTags = rootView.findViewById(id);
      if (layoutAnsTags == null) {
        break missingId;
      }

      id = R.id.layout_header_comum;
      LinearLayout layoutHeaderComum = rootView.findViewById(id);
      if (layoutHeaderComum == null) {
        break missingId;
      }

      id = R.id.layout_header_integrado;
      LinearLayout layoutHeaderIntegrado = rootView.findViewById(id);
      if (layoutHeaderIntegrado == null) {
        break missingId;
      }

      id = R.id.txt_adesao;
      TextView txtAdesao = rootView.findViewById(id);
      if (txtAdesao == null) {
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

      // The root is cast again for the rootView argument; together with cardCarteirinha, this
      // makes getRoot() and cardCarteirinha return the same object.
      return new ItemCarteiraV2ExportarBinding((CardView) rootView, cardCarteirinha, layoutAnsTags,
          layoutHeaderComum, layoutHeaderIntegrado, txtAdesao, txtCns, txtCoberturaParcial,
          txtDataNascimento, txtEmpresa, txtLabelAdesao, txtLabelCns, txtLabelCoberturaParcial,
          txtLabelDataNascimento, txtLabelEmpresa, txtLabelMatricula, txtLabelNomePlanoSaude,
          txtLabelNumeroPlano, txtLabelOperadoraContratada, txtMatricula, txtNomeBeneficiario,
          txtNomePlanoSaude, txtNumeroPlano, txtOperadoraContratada, txtPlano);
    }
    // Converts the numeric ID held in id to its full resource name, such as
    // br.com.norbeno.norbeno:id/layout_header_integrado, so the exception text is readable. An ID
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example Missing required view with ID:
    // br.com.norbeno.norbeno:id/txt_cns. Throwing keeps callers from ever holding a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
