/*
 * Binds the item_selecionar_contrato layout to typed fields. Its root is exposed both through
 * getRoot and as layoutContratosHap, next to three text views. inflate builds the tree and passes
 * it to bind, which casts the root and then looks up each text view by ID in order. bind throws a
 * NullPointerException naming the first absent view; otherwise the private constructor stores the
 * results.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemSelecionarContratoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot
   * affect a single view.
   */
  @NonNull
  public final ConstraintLayout layoutContratosHap;

  @NonNull
  public final TextView textViewBeneficiarioTitular;

  @NonNull
  public final TextView textViewNomePlanoSelecionarContratoInicial;

  @NonNull
  public final TextView textViewNumeroContratoInicial;

  private ItemSelecionarContratoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContratosHap,
      @NonNull TextView textViewBeneficiarioTitular,
      @NonNull TextView textViewNomePlanoSelecionarContratoInicial,
      @NonNull TextView textViewNumeroContratoInicial) {
    this.rootView = rootView;
    this.layoutContratosHap = layoutContratosHap;
    this.textViewBeneficiarioTitular = textViewBeneficiarioTitular;
    this.textViewNomePlanoSelecionarContratoInicial = textViewNomePlanoSelecionarContratoInicial;
    this.textViewNumeroContratoInicial = textViewNumeroContratoInicial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecionarContratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecionarContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item's own root is returned, with the parent only
    // supplying LayoutParams. When attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_selecionar_contrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecionarContratoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout layoutContratosHap = (ConstraintLayout) rootView;

      id = R.id.textViewBeneficiarioTitular;
      // findViewById searches the root and its descendants. A null result sends control past the
      // block with id naming this view.
      TextView textViewBeneficiarioTitular = rootView.findViewById(id);
      if (textViewBeneficiarioTitular == null) {
        break missingId;
      }

      id = R.id.textViewNomePlanoSelecionarContratoInicial;
      TextView textViewNomePlanoSelecionarContratoInicial = rootView.findViewById(id);
      if (textViewNomePlanoSelecionarContratoInicial == null) {
        break missingId;
      }

      id = R.id.textViewNumeroContratoInicial;
      TextView textViewNumeroContratoInicial = rootView.findViewById(id);
      if (textViewNumeroContratoInicial == null) {
        break missingId;
      }

      return new ItemSelecionarContratoBinding((ConstraintLayout) rootView, layoutContratosHap,
          textViewBeneficiarioTitular, textViewNomePlanoSelecionarContratoInicial,
          textViewNumeroContratoInicial);
    }
    // Only a break reaches this point, and id names the first absent view. Example: when both
    // textViewNomePlanoSelecionarContratoInicial and textViewNumeroContratoInicial are missing,
    // only the former is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
