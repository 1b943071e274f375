/*
 * Holds typed references to the views of one inflated dialog layout: the root and five children,
 * reached through public final fields and getRoot. Both inflate overloads end in bind, which finds
 * every child once with findViewById before the private constructor stores them, so an instance
 * never holds a null view. A caller with a root inflated elsewhere calls bind directly. A missing
 * id stops construction with a NullPointerException that names it.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogObrigadoAvaliacaoQuestionarioBinding implements ViewBinding {
  /**
   * Kept as the concrete root type because bind casts the passed view to ConstraintLayout, so a
   * root of another class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConcluirQuestionario;

  @NonNull
  public final LinearLayout fabWrapper311;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView textViewDataEspecialidade;

  @NonNull
  public final TextView textViewobgReporte7;

  /**
   * Private and checks nothing: only bind calls it, after each argument was found non-null.
   */
  private DialogObrigadoAvaliacaoQuestionarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConcluirQuestionario, @NonNull LinearLayout fabWrapper311,
      @NonNull TextView textView220, @NonNull TextView textViewDataEspecialidade,
      @NonNull TextView textViewobgReporte7) {
    this.rootView = rootView;
    this.buttonConcluirQuestionario = buttonConcluirQuestionario;
    this.fabWrapper311 = fabWrapper311;
    this.textView220 = textView220;
    this.textViewDataEspecialidade = textViewDataEspecialidade;
    this.textViewobgReporte7 = textViewobgReporte7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObrigadoAvaliacaoQuestionarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObrigadoAvaliacaoQuestionarioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to derive the root's layout params; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.dialog_obrigado_avaliacao_questionario, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObrigadoAvaliacaoQuestionarioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.buttonConcluirQuestionario;
      Button buttonConcluirQuestionario = rootView.findViewById(id);
      if (buttonConcluirQuestionario == null) {
        break missingId;
      }

      id = R.id.fabWrapper311;
      LinearLayout fabWrapper311 = rootView.findViewById(id);
      if (fabWrapper311 == null) {
        break missingId;
      }

      id = R.id.textView220;
      TextView textView220 = rootView.findViewById(id);
      if (textView220 == null) {
        break missingId;
      }

      id = R.id.textViewDataEspecialidade;
      TextView textViewDataEspecialidade = rootView.findViewById(id);
      if (textViewDataEspecialidade == null) {
        break missingId;
      }

      id = R.id.textViewobgReporte7;
      TextView textViewobgReporte7 = rootView.findViewById(id);
      if (textViewobgReporte7 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new DialogObrigadoAvaliacaoQuestionarioBinding((ConstraintLayout) rootView,
          buttonConcluirQuestionario, fabWrapper311, textView220, textViewDataEspecialidade,
          textViewobgReporte7);
    }
    // getResourceName gives the full name, e.g. "br.com.norbeno.norbeno:id/textView220", so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
