/*
 * Binds the item_beneficiario_contrato layout to two text views and a plain view, and also exposes
 * the root under a second name; both inflate overloads end in bind, which casts the root, finds
 * the three children in order, and either returns the filled binding or throws with the first
 * missing id.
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

public final class ItemBeneficiarioContratoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout layoutItemBeneficiario;

  @NonNull
  public final TextView textContratoNomeBeneficiario2;

  @NonNull
  public final TextView textContratoTipo2;

  @NonNull
  public final View viewsdf2;

  /**
   * Private, so bind is the only way to get an instance, and it passes the root twice, as rootView
   * and as layoutItemBeneficiario.
   */
  private ItemBeneficiarioContratoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemBeneficiario,
      @NonNull TextView textContratoNomeBeneficiario2, @NonNull TextView textContratoTipo2,
      @NonNull View viewsdf2) {
    this.rootView = rootView;
    this.layoutItemBeneficiario = layoutItemBeneficiario;
    this.textContratoNomeBeneficiario2 = textContratoNomeBeneficiario2;
    this.textContratoTipo2 = textContratoTipo2;
    this.viewsdf2 = viewsdf2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeneficiarioContratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, so the layout root is returned; with attachToParent true the
   * root is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemBeneficiarioContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beneficiario_contrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeneficiarioContratoBinding bind(@NonNull View rootView) {
    // The root itself is the layoutItemBeneficiario view, so it is cast, not searched. A root of
    // another type fails here with ClassCastException before any child lookup.
    ConstraintLayout layoutItemBeneficiario = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks out with id holding the searched id; the root cast above is not part of
    // this check.
    missingId: {
      id = R.id.textContratoNomeBeneficiario2;
      TextView textContratoNomeBeneficiario2 = rootView.findViewById(id);
      if (textContratoNomeBeneficiario2 == null) {
        break missingId;
      }

      id = R.id.textContratoTipo2;
      TextView textContratoTipo2 = rootView.findViewById(id);
      if (textContratoTipo2 == null) {
        break missingId;
      }

      id = R.id.viewsdf2;
      View viewsdf2 = rootView.findViewById(id);
      if (viewsdf2 == null) {
        break missingId;
      }

      // This second cast is on the same object as the one above and cannot fail once that one has
      // succeeded.
      return new ItemBeneficiarioContratoBinding((ConstraintLayout) rootView,
          layoutItemBeneficiario, textContratoNomeBeneficiario2, textContratoTipo2, viewsdf2);
    }
    // For example, a missing viewsdf2 leaves id as R.id.viewsdf2, and the message reports
    // package:id/viewsdf2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
