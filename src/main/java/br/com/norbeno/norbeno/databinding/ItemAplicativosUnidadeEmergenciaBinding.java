/*
 * Binds the item_aplicativos_unidade_emergencia layout, whose root is a ConstraintLayout, to an
 * icon, a nested ConstraintLayout and a name text view; both inflate overloads end in bind, which
 * finds the three children in order and either returns the filled binding or throws with the first
 * missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemAplicativosUnidadeEmergenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcone;

  @NonNull
  public final ConstraintLayout layoutAplicativoRotaUnidadeEmergencia;

  @NonNull
  public final TextView textViewNomeUnidade;

  /**
   * Private, so instances come only from bind, after all three children were found.
   */
  private ItemAplicativosUnidadeEmergenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcone,
      @NonNull ConstraintLayout layoutAplicativoRotaUnidadeEmergencia,
      @NonNull TextView textViewNomeUnidade) {
    this.rootView = rootView;
    this.imageViewIcone = imageViewIcone;
    this.layoutAplicativoRotaUnidadeEmergencia = layoutAplicativoRotaUnidadeEmergencia;
    this.textViewNomeUnidade = textViewNomeUnidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAplicativosUnidadeEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the returned view is the layout root, with parent supplying
   * only layout params; a true attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static ItemAplicativosUnidadeEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aplicativos_unidade_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAplicativosUnidadeEmergenciaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id naming that view, so construction is
    // skipped.
    missingId: {
      id = R.id.imageViewIcone;
      ImageView imageViewIcone = rootView.findViewById(id);
      if (imageViewIcone == null) {
        break missingId;
      }

      // Found by id like any other child and stored separately from the root, although both are
      // ConstraintLayouts.
      id = R.id.layoutAplicativoRotaUnidadeEmergencia;
      ConstraintLayout layoutAplicativoRotaUnidadeEmergencia = rootView.findViewById(id);
      if (layoutAplicativoRotaUnidadeEmergencia == null) {
        break missingId;
      }

      id = R.id.textViewNomeUnidade;
      TextView textViewNomeUnidade = rootView.findViewById(id);
      if (textViewNomeUnidade == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAplicativosUnidadeEmergenciaBinding((ConstraintLayout) rootView, imageViewIcone,
          layoutAplicativoRotaUnidadeEmergencia, textViewNomeUnidade);
    }
    // For example, a missing textViewNomeUnidade leaves id as R.id.textViewNomeUnidade, and the
    // message reports package:id/textViewNomeUnidade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
