/*
 * Binds the views of the R.layout.dialog_inadimplencia resource to typed, non-null fields so that
 * callers do not repeat lookups. Both inflate overloads end in bind, which finds seven child views
 * by ID under the root and passes them, with the root, to the private constructor. bind can also
 * be called on a tree that was inflated elsewhere. The references are taken once, so a view that
 * is later replaced in the hierarchy is not reflected here. If a required ID is absent,
 * construction fails with an exception that names it.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogInadimplenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInadimplenciaConversarComAtendente;

  @NonNull
  public final Button buttonInadimplenciaEntendi;

  @NonNull
  public final ImageView imageView20;

  /**
   * This field is the androidx.legacy Space, so the layout's view with this ID must be that class.
   * The generic findViewById result is cast on assignment, and any other Space class throws
   * ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa2;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa3;

  private DialogInadimplenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonInadimplenciaConversarComAtendente,
      @NonNull Button buttonInadimplenciaEntendi, @NonNull ImageView imageView20,
      @NonNull Space space, @NonNull TextView textViewEnderecoClinicaDialogMapa,
      @NonNull TextView textViewEnderecoClinicaDialogMapa2,
      @NonNull TextView textViewEnderecoClinicaDialogMapa3) {
    this.rootView = rootView;
    this.buttonInadimplenciaConversarComAtendente = buttonInadimplenciaConversarComAtendente;
    this.buttonInadimplenciaEntendi = buttonInadimplenciaEntendi;
    this.imageView20 = imageView20;
    this.space = space;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
    this.textViewEnderecoClinicaDialogMapa2 = textViewEnderecoClinicaDialogMapa2;
    this.textViewEnderecoClinicaDialogMapa3 = textViewEnderecoClinicaDialogMapa3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInadimplenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInadimplenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent still lets the inflater build layout params for
    // the root, and attaching is done by hand so that the returned view is the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_inadimplencia, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInadimplenciaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the constructor and leaves id holding the ID that failed. For example, if
    // buttonInadimplenciaEntendi is absent, id ends as R.id.buttonInadimplenciaEntendi and the
    // five later lookups never run.
    missingId: {
      id = R.id.buttonInadimplenciaConversarComAtendente;
      Button buttonInadimplenciaConversarComAtendente = rootView.findViewById(id);
      if (buttonInadimplenciaConversarComAtendente == null) {
        break missingId;
      }

      id = R.id.buttonInadimplenciaEntendi;
      Button buttonInadimplenciaEntendi = rootView.findViewById(id);
      if (buttonInadimplenciaEntendi == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa;
      TextView textViewEnderecoClinicaDialogMapa = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa2;
      TextView textViewEnderecoClinicaDialogMapa2 = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa2 == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa3;
      TextView textViewEnderecoClinicaDialogMapa3 = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa3 == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even when all children were found.
      return new DialogInadimplenciaBinding((ConstraintLayout) rootView,
          buttonInadimplenciaConversarComAtendente, buttonInadimplenciaEntendi, imageView20, space,
          textViewEnderecoClinicaDialogMapa, textViewEnderecoClinicaDialogMapa2,
          textViewEnderecoClinicaDialogMapa3);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies exactly
    // which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
