/*
 * Wraps the dialog_erro_inesperado layout: a ConstraintLayout root with a report button, an image
 * view and one text view, each required. inflate builds the view tree and passes it on; bind finds
 * each child by id in order and throws a NullPointerException naming the first one absent. Callers
 * place getRoot in a dialog and set text or click handling through the three public fields.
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
 * Each instance pairs one inflated tree with references to its three children; nothing is static
 * except the factory methods.
 */
public final class DialogErroInesperadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReportarDialogErroInesperado;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  private DialogErroInesperadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonReportarDialogErroInesperado, @NonNull ImageView imageView20,
      @NonNull TextView textViewEnderecoClinicaDialogMapa) {
    this.rootView = rootView;
    this.buttonReportarDialogErroInesperado = buttonReportarDialogErroInesperado;
    this.imageView20 = imageView20;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErroInesperadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to attach to or to borrow layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErroInesperadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attaching happens separately
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_erro_inesperado, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErroInesperadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view jumps straight out of this block, skipping the constructor, and id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.buttonReportarDialogErroInesperado;
      Button buttonReportarDialogErroInesperado = rootView.findViewById(id);
      if (buttonReportarDialogErroInesperado == null) {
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

      // Fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new DialogErroInesperadoBinding((ConstraintLayout) rootView,
          buttonReportarDialogErroInesperado, imageView20, textViewEnderecoClinicaDialogMapa);
    }
    // Builds the failure message from the resource name, for example the name of
    // buttonReportarDialogErroInesperado when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
