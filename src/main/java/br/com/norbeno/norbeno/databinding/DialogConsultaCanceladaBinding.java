/*
 * Wraps the dialog_consulta_cancelada layout in an object that holds its root and four child views
 * as non-null fields. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order and only then calls the private constructor. A binding therefore exists only when
 * all four views were found, and the first absent one is reported by its resource name in a
 * NullPointerException.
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

public final class DialogConsultaCanceladaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConsultaCanceladaConfirmar;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textViewProtocoloCancelamento;

  @NonNull
  public final TextView textViewTituloAgendamentoCanceladoDialog;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has passed
   * its null check.
   */
  private DialogConsultaCanceladaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConsultaCanceladaConfirmar, @NonNull ImageView imageView7,
      @NonNull TextView textViewProtocoloCancelamento,
      @NonNull TextView textViewTituloAgendamentoCanceladoDialog) {
    this.rootView = rootView;
    this.buttonConsultaCanceladaConfirmar = buttonConsultaCanceladaConfirmar;
    this.imageView7 = imageView7;
    this.textViewProtocoloCancelamento = textViewProtocoloCancelamento;
    this.textViewTituloAgendamentoCanceladoDialog = textViewTituloAgendamentoCanceladoDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from its XML layout attributes until a
   * caller adds it to a container.
   */
  @NonNull
  public static DialogConsultaCanceladaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultaCanceladaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies its
    // LayoutParams; attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_consulta_cancelada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultaCanceladaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonConsultaCanceladaConfirmar;
      Button buttonConsultaCanceladaConfirmar = rootView.findViewById(id);
      if (buttonConsultaCanceladaConfirmar == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textViewProtocoloCancelamento;
      TextView textViewProtocoloCancelamento = rootView.findViewById(id);
      if (textViewProtocoloCancelamento == null) {
        break missingId;
      }

      id = R.id.textViewTituloAgendamentoCanceladoDialog;
      TextView textViewTituloAgendamentoCanceladoDialog = rootView.findViewById(id);
      if (textViewTituloAgendamentoCanceladoDialog == null) {
        break missingId;
      }

      // This cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogConsultaCanceladaBinding((ConstraintLayout) rootView,
          buttonConsultaCanceladaConfirmar, imageView7, textViewProtocoloCancelamento,
          textViewTituloAgendamentoCanceladoDialog);
    }
    // Reached only by a break, so id still holds the failing lookup; if the first three views
    // exist and textViewTituloAgendamentoCanceladoDialog does not, the message ends with that id's
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
