/*
 * Holds typed references to the views of the activity_reenvio_codigo layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind can also be called directly on a tree that is already inflated. It resolves eleven
 * views by id in a fixed order and passes them, with the root, to the private constructor. The
 * object holds only these final references, so it describes only the tree it was bound to.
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

public final class ActivityReenvioCodigoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAguardar;

  @NonNull
  public final Button buttonReenviar;

  @NonNull
  public final ImageView buttonReenvioVoltar;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textViewReenvioTempo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * guaranteed to be set.
   */
  private ActivityReenvioCodigoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAguardar, @NonNull Button buttonReenviar,
      @NonNull ImageView buttonReenvioVoltar, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView29, @NonNull ImageView imageView30,
      @NonNull TextView textView80, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView textViewReenvioTempo) {
    this.rootView = rootView;
    this.buttonAguardar = buttonAguardar;
    this.buttonReenviar = buttonReenviar;
    this.buttonReenvioVoltar = buttonReenvioVoltar;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textView80 = textView80;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textViewReenvioTempo = textViewReenvioTempo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReenvioCodigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and no
    // container receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReenvioCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent can still supply layout parameters for the
    // root. Attachment then depends only on the caller's flag. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reenvio_codigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReenvioCodigoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first one in this sequence.
      id = R.id.buttonAguardar;
      // findViewById searches the root and all its descendants. The result is assigned as a
      // Button, so a view with this id but another type throws ClassCastException rather than
      // being reported as missing.
      Button buttonAguardar = rootView.findViewById(id);
      if (buttonAguardar == null) {
        break missingId;
      }

      id = R.id.buttonReenviar;
      Button buttonReenviar = rootView.findViewById(id);
      if (buttonReenviar == null) {
        break missingId;
      }

      id = R.id.buttonReenvioVoltar;
      ImageView buttonReenvioVoltar = rootView.findViewById(id);
      if (buttonReenvioVoltar == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textViewReenvioTempo;
      TextView textViewReenvioTempo = rootView.findViewById(id);
      if (textViewReenvioTempo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityReenvioCodigoBinding((ConstraintLayout) rootView, buttonAguardar,
          buttonReenviar, buttonReenvioVoltar, imageView22, imageView23, imageView29, imageView30,
          textView80, textView82, textView83, textViewReenvioTempo);
    }
    // id still holds the value set just before the failing lookup. For example, if buttonReenviar
    // is absent, getResourceName gives a name of the form package:id/buttonReenviar, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
