/*
 * Binds the dialog_envio_mensagem layout to a holder with a ConstraintLayout root and five
 * required children: a confirm button, two image views and two text views, one meant for a
 * protocol number. inflate creates the view tree and hands it to bind. bind resolves each id below
 * the root, stopping at the first that is absent and reporting it by resource name. getRoot
 * returns the view to place in the dialog, and the public fields give direct access to the
 * children.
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
 * All five child fields and the root are assigned once in the private constructor and never change
 * afterwards.
 */
public final class DialogEnvioMensagemBinding implements ViewBinding {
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
  public final TextView textViewProtocoloNum;

  private DialogEnvioMensagemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmMessage, @NonNull ImageView close,
      @NonNull ImageView imageView20, @NonNull TextView textViewEnvioMessageOk,
      @NonNull TextView textViewProtocoloNum) {
    this.rootView = rootView;
    this.buttonConfirmMessage = buttonConfirmMessage;
    this.close = close;
    this.imageView20 = imageView20;
    this.textViewEnvioMessageOk = textViewEnvioMessageOk;
    this.textViewProtocoloNum = textViewProtocoloNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvioMensagemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnvioMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; attaching,
    // if asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_envio_mensagem, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvioMensagemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several ids are missing only the first one
    // reached, starting with buttonConfirmMessage, is reported.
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

      id = R.id.textViewProtocoloNum;
      TextView textViewProtocoloNum = rootView.findViewById(id);
      if (textViewProtocoloNum == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; a mismatch raises
      // ClassCastException here.
      return new DialogEnvioMensagemBinding((ConstraintLayout) rootView, buttonConfirmMessage,
          close, imageView20, textViewEnvioMessageOk, textViewProtocoloNum);
    }
    // The numeric id is resolved to its resource name only on failure, keeping the success path to
    // plain lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
