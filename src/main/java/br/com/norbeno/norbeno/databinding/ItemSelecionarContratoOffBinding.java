/*
 * Binds the item_selecionar_contrato_off layout to typed fields: the root, which is exposed again
 * as layoutContratosOffHap, and three text views. inflate creates the tree from the layout and
 * calls bind. bind casts the root first, then looks up the text views in a fixed order. The first
 * missing view ends the search with a NullPointerException naming it; otherwise the constructor
 * stores the views found.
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

public final class ItemSelecionarContratoOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, reached under a second name. Both references always point at one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutContratosOffHap;

  @NonNull
  public final TextView textViewBeneficiarioTitularOff;

  @NonNull
  public final TextView textViewNomePlanoSelecionarContratoInicialOff;

  @NonNull
  public final TextView textViewNumeroContratoInicialOff;

  private ItemSelecionarContratoOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContratosOffHap,
      @NonNull TextView textViewBeneficiarioTitularOff,
      @NonNull TextView textViewNomePlanoSelecionarContratoInicialOff,
      @NonNull TextView textViewNumeroContratoInicialOff) {
    this.rootView = rootView;
    this.layoutContratosOffHap = layoutContratosOffHap;
    this.textViewBeneficiarioTitularOff = textViewBeneficiarioTitularOff;
    this.textViewNomePlanoSelecionarContratoInicialOff = textViewNomePlanoSelecionarContratoInicialOff;
    this.textViewNumeroContratoInicialOff = textViewNumeroContratoInicialOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecionarContratoOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecionarContratoOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root, not the parent. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_selecionar_contrato_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecionarContratoOffBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before any text
      // view is looked up.
      ConstraintLayout layoutContratosOffHap = (ConstraintLayout) rootView;

      id = R.id.textViewBeneficiarioTitularOff;
      // A view found under this ID but of another class makes the assignment throw
      // ClassCastException. A null result leaves the block with id set to this lookup.
      TextView textViewBeneficiarioTitularOff = rootView.findViewById(id);
      if (textViewBeneficiarioTitularOff == null) {
        break missingId;
      }

      id = R.id.textViewNomePlanoSelecionarContratoInicialOff;
      TextView textViewNomePlanoSelecionarContratoInicialOff = rootView.findViewById(id);
      if (textViewNomePlanoSelecionarContratoInicialOff == null) {
        break missingId;
      }

      id = R.id.textViewNumeroContratoInicialOff;
      TextView textViewNumeroContratoInicialOff = rootView.findViewById(id);
      if (textViewNumeroContratoInicialOff == null) {
        break missingId;
      }

      return new ItemSelecionarContratoOffBinding((ConstraintLayout) rootView, layoutContratosOffHap,
          textViewBeneficiarioTitularOff, textViewNomePlanoSelecionarContratoInicialOff,
          textViewNumeroContratoInicialOff);
    }
    // Reached only by a break from the block. Example: if all three text views are absent, only
    // textViewBeneficiarioTitularOff, the first one looked up, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
