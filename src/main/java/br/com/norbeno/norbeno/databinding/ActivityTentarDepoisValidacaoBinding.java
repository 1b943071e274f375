/*
 * Holds typed references to the ten views of the activity_tentar_depois_validacao layout: three
 * buttons, two images and five text views. The inflate overloads create the layout and delegate to
 * bind. bind looks each view up by id and stops at the first one it cannot find, then builds the
 * binding from the collected views and the root. bind works on any already inflated tree as well.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityTentarDepoisValidacaoBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as ConstraintLayout through a cast performed after all lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button14;

  @NonNull
  public final Button buttonDetalhesSim;

  @NonNull
  public final Button buttonTentarDepois;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textViewEspecialidade;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private ActivityTentarDepoisValidacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button14, @NonNull Button buttonDetalhesSim,
      @NonNull Button buttonTentarDepois, @NonNull ImageView imageView,
      @NonNull ImageView imageView5, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView70, @NonNull TextView textView71,
      @NonNull TextView textViewEspecialidade) {
    this.rootView = rootView;
    this.button14 = button14;
    this.buttonDetalhesSim = buttonDetalhesSim;
    this.buttonTentarDepois = buttonTentarDepois;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textViewEspecialidade = textViewEspecialidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTentarDepoisValidacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The layout is not attached anywhere, and the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTentarDepoisValidacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout parameters while
    // leaving attachment to attachToParent. With a null parent and a true flag, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tentar_depois_validacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTentarDepoisValidacaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the exception names. If both button14 and textView70 are
      // absent, only button14 is reported.
      id = R.id.button14;
      Button button14 = rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.buttonDetalhesSim;
      Button buttonDetalhesSim = rootView.findViewById(id);
      if (buttonDetalhesSim == null) {
        break missingId;
      }

      id = R.id.buttonTentarDepois;
      Button buttonTentarDepois = rootView.findViewById(id);
      if (buttonTentarDepois == null) {
        break missingId;
      }

      // Assigned as ImageView. A view with this id but a different class fails with
      // ClassCastException instead of the missing-view exception.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidade;
      TextView textViewEspecialidade = rootView.findViewById(id);
      if (textViewEspecialidade == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root fails
      // here even when every child was found.
      return new ActivityTentarDepoisValidacaoBinding((ConstraintLayout) rootView, button14,
          buttonDetalhesSim, buttonTentarDepois, imageView, imageView5, textView, textView3,
          textView70, textView71, textViewEspecialidade);
    }
    // id keeps the value of the lookup that returned null. For example, if textViewEspecialidade
    // is absent, the message ends with id/textViewEspecialidade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
