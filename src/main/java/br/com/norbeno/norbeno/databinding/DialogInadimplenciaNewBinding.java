/*
 * Gives typed access to the views of R.layout.dialog_inadimplencia_new, checking them once at
 * creation instead of at each use. Either inflate overload produces the root and hands it to bind.
 * bind resolves seven children by ID in a fixed order, stops at the first one that is absent, and
 * otherwise builds the binding around the root cast to ConstraintLayout. Once built, the instance
 * only holds references and gives no way to re-bind.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogInadimplenciaNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_atendente. The field name is the camel-case form of the snake_case ID, as
   * btnConfirm is of btn_confirm.
   */
  @NonNull
  public final Button btnAtendente;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView20;

  /**
   * This is the framework android.widget.Space, so the layout's view with the space ID must be an
   * instance of that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa2;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa3;

  private DialogInadimplenciaNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAtendente, @NonNull Button btnConfirm, @NonNull ImageView imageView20,
      @NonNull Space space, @NonNull TextView textViewEnderecoClinicaDialogMapa,
      @NonNull TextView textViewEnderecoClinicaDialogMapa2,
      @NonNull TextView textViewEnderecoClinicaDialogMapa3) {
    this.rootView = rootView;
    this.btnAtendente = btnAtendente;
    this.btnConfirm = btnConfirm;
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
  public static DialogInadimplenciaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it has no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInadimplenciaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the return value of inflate as the layout's root
    // whatever attachToParent is. attachToParent set with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.dialog_inadimplencia_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInadimplenciaNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in alphabetical order of ID name, which decides which ID is reported when
    // several are missing. If btn_confirm and space are both absent, btn_confirm is named, because
    // the break happens there first.
    missingId: {
      id = R.id.btn_atendente;
      Button btnAtendente = rootView.findViewById(id);
      if (btnAtendente == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new DialogInadimplenciaNewBinding((ConstraintLayout) rootView, btnAtendente, btnConfirm,
          imageView20, space, textViewEnderecoClinicaDialogMapa, textViewEnderecoClinicaDialogMapa2,
          textViewEnderecoClinicaDialogMapa3);
    }
    // id still holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
