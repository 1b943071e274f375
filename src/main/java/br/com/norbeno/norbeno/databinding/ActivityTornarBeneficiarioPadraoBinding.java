/*
 * Holds typed references to the seven views of the activity_tornar_beneficiario_padrao layout: two
 * buttons, one CardView and four text views, plus the ConstraintLayout root. inflate creates the
 * layout and passes its root to bind. bind finds each view by id, throws on the first absent one,
 * and otherwise builds the binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityTornarBeneficiarioPadraoBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNaoTornarBeneficiarioPadrao;

  @NonNull
  public final Button buttonSimTornarBeneficiarioPadrao;

  /**
   * Typed as the androidx CardView, so the layout must use that class for this id or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textViewNomeBeneficiarioPadrao;

  @NonNull
  public final TextView textViewNomePlanoBeneficiarioPadrao;

  @NonNull
  public final TextView textViewTipoBeneficiarioPadrao;

  /**
   * Reachable only through bind, which has already confirmed that each view exists.
   */
  private ActivityTornarBeneficiarioPadraoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNaoTornarBeneficiarioPadrao,
      @NonNull Button buttonSimTornarBeneficiarioPadrao, @NonNull CardView cardView2,
      @NonNull TextView textView127, @NonNull TextView textViewNomeBeneficiarioPadrao,
      @NonNull TextView textViewNomePlanoBeneficiarioPadrao,
      @NonNull TextView textViewTipoBeneficiarioPadrao) {
    this.rootView = rootView;
    this.buttonNaoTornarBeneficiarioPadrao = buttonNaoTornarBeneficiarioPadrao;
    this.buttonSimTornarBeneficiarioPadrao = buttonSimTornarBeneficiarioPadrao;
    this.cardView2 = cardView2;
    this.textView127 = textView127;
    this.textViewNomeBeneficiarioPadrao = textViewNomeBeneficiarioPadrao;
    this.textViewNomePlanoBeneficiarioPadrao = textViewNomePlanoBeneficiarioPadrao;
    this.textViewTipoBeneficiarioPadrao = textViewTipoBeneficiarioPadrao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTornarBeneficiarioPadraoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. The root gets no parent layout parameters, and nothing adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTornarBeneficiarioPadraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent supplies only layout parameters. Attachment then
    // depends solely on attachToParent, and a null parent with that flag set throws at addView.
    View root = inflater.inflate(R.layout.activity_tornar_beneficiario_padrao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTornarBeneficiarioPadraoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This order sets which id is reported: if both the first button and textView127 are absent,
      // only the button appears in the message.
      id = R.id.buttonNaoTornarBeneficiarioPadrao;
      // findViewById looks through the root and every descendant, and the first match is taken.
      Button buttonNaoTornarBeneficiarioPadrao = rootView.findViewById(id);
      if (buttonNaoTornarBeneficiarioPadrao == null) {
        break missingId;
      }

      id = R.id.buttonSimTornarBeneficiarioPadrao;
      Button buttonSimTornarBeneficiarioPadrao = rootView.findViewById(id);
      if (buttonSimTornarBeneficiarioPadrao == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = rootView.findViewById(id);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.textViewNomeBeneficiarioPadrao;
      TextView textViewNomeBeneficiarioPadrao = rootView.findViewById(id);
      if (textViewNomeBeneficiarioPadrao == null) {
        break missingId;
      }

      id = R.id.textViewNomePlanoBeneficiarioPadrao;
      TextView textViewNomePlanoBeneficiarioPadrao = rootView.findViewById(id);
      if (textViewNomePlanoBeneficiarioPadrao == null) {
        break missingId;
      }

      id = R.id.textViewTipoBeneficiarioPadrao;
      TextView textViewTipoBeneficiarioPadrao = rootView.findViewById(id);
      if (textViewTipoBeneficiarioPadrao == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityTornarBeneficiarioPadraoBinding((ConstraintLayout) rootView,
          buttonNaoTornarBeneficiarioPadrao, buttonSimTornarBeneficiarioPadrao, cardView2,
          textView127, textViewNomeBeneficiarioPadrao, textViewNomePlanoBeneficiarioPadrao,
          textViewTipoBeneficiarioPadrao);
    }
    // id still holds the last value assigned before the break. For example, if
    // textViewTipoBeneficiarioPadrao is missing, the name ends in
    // id/textViewTipoBeneficiarioPadrao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
