/*
 * Binds the dialog_erro_retry layout, whose root is a CardView, to a holder with a retry button, a
 * floating close button, an image view and a text view. inflate builds the tree and calls bind,
 * which looks up the four children by id in order. If one is absent, bind throws a
 * NullPointerException with its resource name. getRoot returns the CardView to use as dialog
 * content, and the fields carry the clickable and text views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Unlike the ConstraintLayout-rooted dialogs, this holder's root type is CardView, and getRoot
 * returns that type.
 */
public final class DialogErroRetryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final FloatingActionButton closeDialog;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  private DialogErroRetryBinding(@NonNull CardView rootView, @NonNull Button buttonRetry,
      @NonNull FloatingActionButton closeDialog, @NonNull ImageView imageView20,
      @NonNull TextView textViewEnderecoClinicaDialogMapa) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.closeDialog = closeDialog;
    this.imageView20 = imageView20;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErroRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the CardView unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErroRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the CardView root; attaching, when wanted,
    // follows via addView.
    View root = inflater.inflate(R.layout.dialog_erro_retry, parent, false);
    // parent is dereferenced only in this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErroRetryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block exits early on the first null lookup; closeDialog is checked after
    // buttonRetry, so if both are missing only buttonRetry is reported.
    missingId: {
      id = R.id.buttonRetry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      FloatingActionButton closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa;
      TextView textViewEnderecoClinicaDialogMapa = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa == null) {
        break missingId;
      }

      // The bound view must be a CardView; binding any other root type throws ClassCastException
      // here.
      return new DialogErroRetryBinding((CardView) rootView, buttonRetry, closeDialog, imageView20,
          textViewEnderecoClinicaDialogMapa);
    }
    // Reports the failing id by name, for example closeDialog when the floating button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
