/*
 * Gives typed access to the views of the dialog_versao_beta layout: two buttons, a card, an inner
 * ConstraintLayout and three text views. Both inflate methods build the view tree and hand its
 * root to bind. Bind looks up each required id in a fixed order and stops at the first one that is
 * absent. When every view is found, the result's public fields and getRoot never change. When a
 * view is missing, the caller gets a NullPointerException naming that id, never a partly filled
 * binding.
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

public final class DialogVersaoBetaBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it to callers that need
   * the whole tree rather than one child.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final Button buttonAbrirVersaoAnterior;

  @NonNull
  public final Button buttonFicarNoAolicativo;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewVersaoAntiga;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutVersaoAntiga;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa2;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa4;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DialogVersaoBetaBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull Button buttonAbrirVersaoAnterior,
      @NonNull Button buttonFicarNoAolicativo,
      @NonNull androidx.cardview.widget.CardView cardViewVersaoAntiga,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayoutVersaoAntiga,
      @NonNull TextView textViewEnderecoClinicaDialogMapa,
      @NonNull TextView textViewEnderecoClinicaDialogMapa2,
      @NonNull TextView textViewEnderecoClinicaDialogMapa4) {
    this.rootView = rootView;
    this.buttonAbrirVersaoAnterior = buttonAbrirVersaoAnterior;
    this.buttonFicarNoAolicativo = buttonFicarNoAolicativo;
    this.cardViewVersaoAntiga = cardViewVersaoAntiga;
    this.constraintLayoutVersaoAntiga = constraintLayoutVersaoAntiga;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
    this.textViewEnderecoClinicaDialogMapa2 = textViewEnderecoClinicaDialogMapa2;
    this.textViewEnderecoClinicaDialogMapa4 = textViewEnderecoClinicaDialogMapa4;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersaoBetaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to apply to and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersaoBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of the parent, and
    // bind needs that root. A given parent still supplies layout parameters. Adding the view
    // afterwards has the same effect as attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_versao_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersaoBetaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break leaves this block past the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so if both buttons are absent, only this first button's id is
      // reported.
      id = R.id.buttonAbrirVersaoAnterior;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class fails the implicit cast with ClassCastException instead of taking the missing-view
      // path.
      Button buttonAbrirVersaoAnterior = rootView.findViewById(id);
      if (buttonAbrirVersaoAnterior == null) {
        break missingId;
      }

      id = R.id.buttonFicarNoAolicativo;
      Button buttonFicarNoAolicativo = rootView.findViewById(id);
      if (buttonFicarNoAolicativo == null) {
        break missingId;
      }

      id = R.id.cardViewVersaoAntiga;
      CardView cardViewVersaoAntiga = rootView.findViewById(id);
      if (cardViewVersaoAntiga == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVersaoAntiga;
      ConstraintLayout constraintLayoutVersaoAntiga = rootView.findViewById(id);
      if (constraintLayoutVersaoAntiga == null) {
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

      id = R.id.textViewEnderecoClinicaDialogMapa4;
      TextView textViewEnderecoClinicaDialogMapa4 = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa4 == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, even after every child was found.
      return new DialogVersaoBetaBinding((ConstraintLayout) rootView, buttonAbrirVersaoAnterior,
          buttonFicarNoAolicativo, cardViewVersaoAntiga, constraintLayoutVersaoAntiga,
          textViewEnderecoClinicaDialogMapa, textViewEnderecoClinicaDialogMapa2,
          textViewEnderecoClinicaDialogMapa4);
    }
    // getResourceName gives "package:type/entry", so a missing card reports
    // "br.com.norbeno.norbeno:id/cardViewVersaoAntiga".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
