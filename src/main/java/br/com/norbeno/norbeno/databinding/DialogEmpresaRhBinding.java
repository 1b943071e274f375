/*
 * Inflates or binds the dialog_empresa_rh layout and holds its root ConstraintLayout together with
 * one button, two image views and two text views as final fields. Both inflate overloads end in
 * bind, which looks up every required id under the given root in a fixed order and either builds
 * the holder or throws. Callers show getRoot as the dialog content and use the public fields to
 * set text and listeners. Instances share no state.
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

/**
 * Instances can only be created through bind, so every field is non-null once an instance exists.
 */
public final class DialogEmpresaRhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmMessage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textViewEnvioMessageOk;

  @NonNull
  public final TextView textViewInformacaoRh;

  private DialogEmpresaRhBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmMessage, @NonNull ImageView close,
      @NonNull ImageView imageView20, @NonNull TextView textViewEnvioMessageOk,
      @NonNull TextView textViewInformacaoRh) {
    this.rootView = rootView;
    this.buttonConfirmMessage = buttonConfirmMessage;
    this.close = close;
    this.imageView20 = imageView20;
    this.textViewEnvioMessageOk = textViewEnvioMessageOk;
    this.textViewInformacaoRh = textViewInformacaoRh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmpresaRhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmpresaRhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated layout; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_empresa_rh, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmpresaRhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path with id still set to
    // the failing resource; for example, if close is absent, id holds R.id.close and the message
    // names it.
    missingId: {
      id = R.id.buttonConfirmMessage;
      Button buttonConfirmMessage = rootView.findViewById(id);
      if (buttonConfirmMessage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textViewEnvioMessageOk;
      TextView textViewEnvioMessageOk = rootView.findViewById(id);
      if (textViewEnvioMessageOk == null) {
        break missingId;
      }

      id = R.id.textViewInformacaoRh;
      TextView textViewInformacaoRh = rootView.findViewById(id);
      if (textViewInformacaoRh == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException instead of the missing-view error.
      return new DialogEmpresaRhBinding((ConstraintLayout) rootView, buttonConfirmMessage, close,
          imageView20, textViewEnvioMessageOk, textViewInformacaoRh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
