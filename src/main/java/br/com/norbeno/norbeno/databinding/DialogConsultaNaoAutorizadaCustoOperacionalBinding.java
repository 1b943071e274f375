/*
 * Binds the dialog_consulta_nao_autorizada_custo_operacional layout to typed fields: a
 * ConstraintLayout root, two Buttons, an ImageView and a TextView. Inflation and binding run in
 * one direction, inflate to bind to the private constructor, and bind refuses to build an instance
 * unless every one of the four ids resolves under the given root. A missing id ends the lookups at
 * once and surfaces as a NullPointerException naming that id.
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

public final class DialogConsultaNaoAutorizadaCustoOperacionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConversarComAtendenteCustoOperacional;

  @NonNull
  public final Button buttonEntendiCustoOperaacional;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  private DialogConsultaNaoAutorizadaCustoOperacionalBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button buttonConversarComAtendenteCustoOperacional,
      @NonNull Button buttonEntendiCustoOperaacional, @NonNull ImageView imageView20,
      @NonNull TextView textViewEnderecoClinicaDialogMapa) {
    this.rootView = rootView;
    this.buttonConversarComAtendenteCustoOperacional = buttonConversarComAtendenteCustoOperacional;
    this.buttonEntendiCustoOperaacional = buttonEntendiCustoOperaacional;
    this.imageView20 = imageView20;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent supplies LayoutParams and nothing is attached.
   */
  @NonNull
  public static DialogConsultaNaoAutorizadaCustoOperacionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultaNaoAutorizadaCustoOperacionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of parent; the
    // explicit addView then attaches it, and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_consulta_nao_autorizada_custo_operacional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultaNaoAutorizadaCustoOperacionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null; views after a missing one are
    // never searched, so only one missing id is reported per call.
    missingId: {
      id = R.id.buttonConversarComAtendenteCustoOperacional;
      Button buttonConversarComAtendenteCustoOperacional = rootView.findViewById(id);
      if (buttonConversarComAtendenteCustoOperacional == null) {
        break missingId;
      }

      // The id is spelled buttonEntendiCustoOperaacional, and the field keeps that spelling;
      // renaming either side breaks this lookup.
      id = R.id.buttonEntendiCustoOperaacional;
      Button buttonEntendiCustoOperaacional = rootView.findViewById(id);
      if (buttonEntendiCustoOperaacional == null) {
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

      // The cast requires the bound view itself to be a ConstraintLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogConsultaNaoAutorizadaCustoOperacionalBinding((ConstraintLayout) rootView,
          buttonConversarComAtendenteCustoOperacional, buttonEntendiCustoOperaacional, imageView20,
          textViewEnderecoClinicaDialogMapa);
    }
    // For example, if both Buttons resolve but imageView20 does not, id equals R.id.imageView20
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
