/*
 * Holds typed references to the views of the fragment_guia_medico_detalhes layout, so callers
 * reach them through fields instead of repeated lookups. The static inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent. Only a fully resolved set of views
 * reaches the private constructor, so every public field is non-null once an instance exists.
 * Instances share no state, and getRoot returns the top ConstraintLayout for the caller to show.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * The class is final and can only be built through bind, so no caller can make an instance with a
 * partial set of views.
 */
public final class FragmentGuiaMedicoDetalhesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_back. The layout id has an underscore and the field name does not, so
   * search the layout for btn_back when changing this view.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton buttonRota;

  @NonNull
  public final Button buttonTelefone1;

  @NonNull
  public final Button buttonTelefone2;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final TextView cnpjTextView;

  @NonNull
  public final TextView crmTextView;

  @NonNull
  public final TextView descricaoInformativo;

  @NonNull
  public final View dividerDetalhes;

  @NonNull
  public final View dividerEndereco;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final TextView especialidadeTextView;

  /**
   * Declared as ConstraintLayout, so the element with this id in the layout must be a
   * ConstraintLayout or a subclass, whatever the name suggests.
   */
  @NonNull
  public final ConstraintLayout informativoLinearLayout;

  @NonNull
  public final LinearLayout layoutQualificacoes;

  @NonNull
  public final TextView logradouroTextView;

  @NonNull
  public final TextView nomePrestadorTextView;

  @NonNull
  public final TextView prestadoresSubstitutosInformativo;

  @NonNull
  public final TextView razaoSocialNomeTextView;

  @NonNull
  public final TextView razaoSocialTextView;

  @NonNull
  public final TextView textLigueParaConsultar;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView42x;

  @NonNull
  public final TextView tipoServicoTextView;

  @NonNull
  public final TextView titleInformativo;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView valorCNPJextView;

  @NonNull
  public final TextView valorCRMTextView;

  @NonNull
  public final TextView valorEspecialidadeTextView;

  @NonNull
  public final TextView valorTipoServicoTextView;

  /**
   * Stores each view exactly as given and checks nothing. The non-null promise on every field
   * rests on bind having checked each argument before calling this.
   */
  private FragmentGuiaMedicoDetalhesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton buttonRota, @NonNull Button buttonTelefone1,
      @NonNull Button buttonTelefone2, @NonNull CardView cardView10, @NonNull TextView cnpjTextView,
      @NonNull TextView crmTextView, @NonNull TextView descricaoInformativo,
      @NonNull View dividerDetalhes, @NonNull View dividerEndereco, @NonNull View dividerTitle,
      @NonNull TextView especialidadeTextView,
      @NonNull ConstraintLayout informativoLinearLayout,
      @NonNull LinearLayout layoutQualificacoes, @NonNull TextView logradouroTextView,
      @NonNull TextView nomePrestadorTextView,
      @NonNull TextView prestadoresSubstitutosInformativo,
      @NonNull TextView razaoSocialNomeTextView, @NonNull TextView razaoSocialTextView,
      @NonNull TextView textLigueParaConsultar, @NonNull TextView textView14,
      @NonNull TextView textView42x, @NonNull TextView tipoServicoTextView,
      @NonNull TextView titleInformativo, @NonNull ConstraintLayout topView,
      @NonNull TextView valorCNPJextView, @NonNull TextView valorCRMTextView,
      @NonNull TextView valorEspecialidadeTextView,
      @NonNull TextView valorTipoServicoTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonRota = buttonRota;
    this.buttonTelefone1 = buttonTelefone1;
    this.buttonTelefone2 = buttonTelefone2;
    this.cardView10 = cardView10;
    this.cnpjTextView = cnpjTextView;
    this.crmTextView = crmTextView;
    this.descricaoInformativo = descricaoInformativo;
    this.dividerDetalhes = dividerDetalhes;
    this.dividerEndereco = dividerEndereco;
    this.dividerTitle = dividerTitle;
    this.especialidadeTextView = especialidadeTextView;
    this.informativoLinearLayout = informativoLinearLayout;
    this.layoutQualificacoes = layoutQualificacoes;
    this.logradouroTextView = logradouroTextView;
    this.nomePrestadorTextView = nomePrestadorTextView;
    this.prestadoresSubstitutosInformativo = prestadoresSubstitutosInformativo;
    this.razaoSocialNomeTextView = razaoSocialNomeTextView;
    this.razaoSocialTextView = razaoSocialTextView;
    this.textLigueParaConsultar = textLigueParaConsultar;
    this.textView14 = textView14;
    this.textView42x = textView42x;
    this.tipoServicoTextView = tipoServicoTextView;
    this.titleInformativo = titleInformativo;
    this.topView = topView;
    this.valorCNPJextView = valorCNPJextView;
    this.valorCRMTextView = valorCRMTextView;
    this.valorEspecialidadeTextView = valorEspecialidadeTextView;
    this.valorTipoServicoTextView = valorTipoServicoTextView;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container layout parameters are applied to the root and it is left
   * detached for the caller to attach.
   */
  @NonNull
  public static FragmentGuiaMedicoDetalhesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced when
   * attaching.
   */
  @NonNull
  public static FragmentGuiaMedicoDetalhesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. This makes the call return the layout
    // root itself rather than the parent, and bind needs that root. A non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_guia_medico_detalhes, parent, false);
    if (attachToParent) {
      // addView places the root after any children the parent already has.
      parent.addView(root);
    }
    // Throws instead of returning if the inflated layout lacks any expected id.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, such as a view inflated elsewhere; findViewById
   * searches the view itself and all of its descendants.
   */
  @NonNull
  public static FragmentGuiaMedicoDetalhesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it failed
    // on. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first missing view is reported. If both buttonRota
      // and buttonTelefone1 were absent, the message would name buttonRota and the later lookups
      // would not run.
      id = R.id.buttonRota;
      ImageButton buttonRota = rootView.findViewById(id);
      if (buttonRota == null) {
        break missingId;
      }

      id = R.id.buttonTelefone1;
      Button buttonTelefone1 = rootView.findViewById(id);
      if (buttonTelefone1 == null) {
        break missingId;
      }

      id = R.id.buttonTelefone2;
      Button buttonTelefone2 = rootView.findViewById(id);
      if (buttonTelefone2 == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cnpjTextView;
      TextView cnpjTextView = rootView.findViewById(id);
      if (cnpjTextView == null) {
        break missingId;
      }

      id = R.id.crmTextView;
      TextView crmTextView = rootView.findViewById(id);
      if (crmTextView == null) {
        break missingId;
      }

      id = R.id.descricaoInformativo;
      TextView descricaoInformativo = rootView.findViewById(id);
      if (descricaoInformativo == null) {
        break missingId;
      }

      id = R.id.dividerDetalhes;
      View dividerDetalhes = rootView.findViewById(id);
      if (dividerDetalhes == null) {
        break missingId;
      }

      id = R.id.dividerEndereco;
      View dividerEndereco = rootView.findViewById(id);
      if (dividerEndereco == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = rootView.findViewById(id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.especialidadeTextView;
      TextView especialidadeTextView = rootView.findViewById(id);
      if (especialidadeTextView == null) {
        break missingId;
      }

      id = R.id.informativoLinearLayout;
      // findViewById is generic, so this assignment casts to ConstraintLayout. An element of
      // another type under this id throws ClassCastException here rather than returning null.
      ConstraintLayout informativoLinearLayout = rootView.findViewById(id);
      if (informativoLinearLayout == null) {
        break missingId;
      }

      id = R.id.layoutQualificacoes;
      LinearLayout layoutQualificacoes = rootView.findViewById(id);
      if (layoutQualificacoes == null) {
        break missingId;
      }

      id = R.id.logradouroTextView;
      TextView logradouroTextView = rootView.findViewById(id);
      if (logradouroTextView == null) {
        break missingId;
      }

      id = R.id.nomePrestadorTextView;
      TextView nomePrestadorTextView = rootView.findViewById(id);
      if (nomePrestadorTextView == null) {
        break missingId;
      }

      id = R.id.prestadoresSubstitutosInformativo;
      TextView prestadoresSubstitutosInformativo = rootView.findViewById(id);
      if (prestadoresSubstitutosInformativo == null) {
        break missingId;
      }

      id = R.id.razaoSocialNomeTextView;
      TextView razaoSocialNomeTextView = rootView.findViewById(id);
      if (razaoSocialNomeTextView == null) {
        break missingId;
      }

      id = R.id.razaoSocialTextView;
      TextView razaoSocialTextView = rootView.findViewById(id);
      if (razaoSocialTextView == null) {
        break missingId;
      }

      id = R.id.textLigueParaConsultar;
      TextView textLigueParaConsultar = rootView.findViewById(id);
      if (textLigueParaConsultar == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView42x;
      TextView textView42x = rootView.findViewById(id);
      if (textView42x == null) {
        break missingId;
      }

      id = R.id.tipoServicoTextView;
      TextView tipoServicoTextView = rootView.findViewById(id);
      if (tipoServicoTextView == null) {
        break missingId;
      }

      id = R.id.titleInformativo;
      TextView titleInformativo = rootView.findViewById(id);
      if (titleInformativo == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.valorCNPJextView;
      TextView valorCNPJextView = rootView.findViewById(id);
      if (valorCNPJextView == null) {
        break missingId;
      }

      id = R.id.valorCRMTextView;
      TextView valorCRMTextView = rootView.findViewById(id);
      if (valorCRMTextView == null) {
        break missingId;
      }

      id = R.id.valorEspecialidadeTextView;
      TextView valorEspecialidadeTextView = rootView.findViewById(id);
      if (valorEspecialidadeTextView == null) {
        break missingId;
      }

      id = R.id.valorTipoServicoTextView;
      TextView valorTipoServicoTextView = rootView.findViewById(id);
      if (valorTipoServicoTextView == null) {
        break missingId;
      }

      // This cast requires the root view itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all the lookups have succeeded.
      return new FragmentGuiaMedicoDetalhesBinding((ConstraintLayout) rootView, btnBack, buttonRota,
          buttonTelefone1, buttonTelefone2, cardView10, cnpjTextView, crmTextView,
          descricaoInformativo, dividerDetalhes, dividerEndereco, dividerTitle, especialidadeTextView,
          informativoLinearLayout, layoutQualificacoes, logradouroTextView, nomePrestadorTextView,
          prestadoresSubstitutosInformativo, razaoSocialNomeTextView, razaoSocialTextView,
          textLigueParaConsultar, textView14, textView42x, tipoServicoTextView, titleInformativo,
          topView, valorCNPJextView, valorCRMTextView, valorEspecialidadeTextView,
          valorTipoServicoTextView);
    }
    // Turns the recorded numeric id into its full resource name in package:type/entry form, so the
    // message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch NullPointerException also catch this failure. No binding is ever returned
    // for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
