/*
 * Binds the fragment_escolha_beneficiario_new layout, holding its root and thirteen child views in
 * final fields, with the same inflate, bind and constructor sequence. Several ids here, such as
 * divider, top_view and progressBarEscolhaBeneficiario, are also looked up by
 * FragmentEscolhaBeneficiarioBinding. R.id constants are app-wide integers, but each lookup
 * searches only the tree passed to bind, so the two layouts never pick up each other's views.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEscolhaBeneficiarioNewBinding implements ViewBinding {
  /**
   * The root that getRoot returns; every other field is a view found beneath it or the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonOutroContrato;

  @NonNull
  public final CardView cardViewDescription;

  /**
   * A plain View field, so any view class placed under R.id.divider in this layout satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBarEscolhaBeneficiario;

  @NonNull
  public final RecyclerView recyclerBeneficiarios;

  @NonNull
  public final TextView textViewEscolhaBenefiarioCarregando;

  @NonNull
  public final TextView textViewExibidoBeneficiarios;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtContrato;

  @NonNull
  public final TextView txtLetsBegin;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhoBeneficiario;

  /**
   * Called only from bind after every view has passed its null check, so no field is ever null.
   */
  private FragmentEscolhaBeneficiarioNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonOutroContrato,
      @NonNull CardView cardViewDescription, @NonNull View divider,
      @NonNull ProgressBar progressBarEscolhaBeneficiario,
      @NonNull RecyclerView recyclerBeneficiarios,
      @NonNull TextView textViewEscolhaBenefiarioCarregando,
      @NonNull TextView textViewExibidoBeneficiarios, @NonNull View topView,
      @NonNull TextView txtContrato, @NonNull TextView txtLetsBegin, @NonNull TextView txtTitle,
      @NonNull TextView txtWhoBeneficiario) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonOutroContrato = buttonOutroContrato;
    this.cardViewDescription = cardViewDescription;
    this.divider = divider;
    this.progressBarEscolhaBeneficiario = progressBarEscolhaBeneficiario;
    this.recyclerBeneficiarios = recyclerBeneficiarios;
    this.textViewEscolhaBenefiarioCarregando = textViewEscolhaBenefiarioCarregando;
    this.textViewExibidoBeneficiarios = textViewExibidoBeneficiarios;
    this.topView = topView;
    this.txtContrato = txtContrato;
    this.txtLetsBegin = txtLetsBegin;
    this.txtTitle = txtTitle;
    this.txtWhoBeneficiario = txtWhoBeneficiario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentEscolhaBeneficiarioNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater gets attachToRoot false so
   * the returned view is the layout root that bind expects, not the parent.
   */
  @NonNull
  public static FragmentEscolhaBeneficiarioNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout id separates this class's inflation from
    // FragmentEscolhaBeneficiarioBinding; all later lookups rely on this layout's ids.
    View root = inflater.inflate(R.layout.fragment_escolha_beneficiario_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id instead of leaving a null field to surface later. A view of
   * the wrong class under a known id fails the implicit cast from findViewById with
   * ClassCastException.
   */
  @NonNull
  public static FragmentEscolhaBeneficiarioNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break carries id out of the block with its last value, so the error path knows which
    // lookup failed without any extra variable.
    missingId: {
      // Ids in snake_case map to camelCase fields, for example btn_back to btnBack; error messages
      // use the resource name, so they show btn_back, not btnBack.
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_outro_contrato;
      Button buttonOutroContrato = rootView.findViewById(id);
      if (buttonOutroContrato == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = rootView.findViewById(id);
      if (cardViewDescription == null) {
        break missingId;
      }

      // Shared with the other beneficiario layout, yet resolved only inside rootView's tree.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaBeneficiario;
      ProgressBar progressBarEscolhaBeneficiario = rootView.findViewById(id);
      if (progressBarEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.recycler_beneficiarios;
      RecyclerView recyclerBeneficiarios = rootView.findViewById(id);
      if (recyclerBeneficiarios == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaBenefiarioCarregando;
      TextView textViewEscolhaBenefiarioCarregando = rootView.findViewById(id);
      if (textViewEscolhaBenefiarioCarregando == null) {
        break missingId;
      }

      id = R.id.textViewExibidoBeneficiarios;
      TextView textViewExibidoBeneficiarios = rootView.findViewById(id);
      if (textViewExibidoBeneficiarios == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_contrato;
      TextView txtContrato = rootView.findViewById(id);
      if (txtContrato == null) {
        break missingId;
      }

      id = R.id.txt_lets_begin;
      TextView txtLetsBegin = rootView.findViewById(id);
      if (txtLetsBegin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_who_beneficiario;
      TextView txtWhoBeneficiario = rootView.findViewById(id);
      if (txtWhoBeneficiario == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a non-ConstraintLayout root throws
      // ClassCastException after all thirteen lookups have run.
      return new FragmentEscolhaBeneficiarioNewBinding((ConstraintLayout) rootView, btnBack,
          buttonOutroContrato, cardViewDescription, divider, progressBarEscolhaBeneficiario,
          recyclerBeneficiarios, textViewEscolhaBenefiarioCarregando, textViewExibidoBeneficiarios,
          topView, txtContrato, txtLetsBegin, txtTitle, txtWhoBeneficiario);
    }
    // getResourceName turns the failing integer id into its package:id/name string for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
