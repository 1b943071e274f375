/*
 * Binds the viewholder_seleciona_contrato layout to typed fields: inflate creates the view tree
 * and passes its root to bind. bind takes the root itself as the container and finds three
 * TextViews by id before calling the private constructor. The first id not found ends binding with
 * a NullPointerException naming it.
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

public final class ViewholderSelecionaContratoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by lookup, so it
   * needs no id check and cannot be the missing view.
   */
  @NonNull
  public final ConstraintLayout containerContrato;

  @NonNull
  public final TextView txtBeneficiario;

  @NonNull
  public final TextView txtNomePlano;

  @NonNull
  public final TextView txtNumeroContrato;

  private ViewholderSelecionaContratoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContrato, @NonNull TextView txtBeneficiario,
      @NonNull TextView txtNomePlano, @NonNull TextView txtNumeroContrato) {
    this.rootView = rootView;
    this.containerContrato = containerContrato;
    this.txtBeneficiario = txtBeneficiario;
    this.txtNomePlano = txtNomePlano;
    this.txtNumeroContrato = txtNumeroContrato;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSelecionaContratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSelecionaContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false attaches nothing yet; the parent only supplies LayoutParams, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_seleciona_contrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSelecionaContratoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // No findViewById call and no null check here; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      ConstraintLayout containerContrato = (ConstraintLayout) rootView;

      id = R.id.txt_beneficiario;
      TextView txtBeneficiario = (TextView) rootView.findViewById(id);
      if (txtBeneficiario == null) {
        break missingId;
      }

      id = R.id.txt_nome_plano;
      TextView txtNomePlano = (TextView) rootView.findViewById(id);
      if (txtNomePlano == null) {
        break missingId;
      }

      id = R.id.txt_numero_contrato;
      TextView txtNumeroContrato = (TextView) rootView.findViewById(id);
      if (txtNumeroContrato == null) {
        break missingId;
      }

      return new ViewholderSelecionaContratoBinding((ConstraintLayout) rootView, containerContrato,
          txtBeneficiario, txtNomePlano, txtNumeroContrato);
    }
    // Only the three TextView ids can reach this line, since the container step never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
