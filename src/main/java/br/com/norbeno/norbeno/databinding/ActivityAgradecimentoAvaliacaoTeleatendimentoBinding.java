/*
 * Holds typed references to the root ConstraintLayout and five required child views of the
 * activity_agradecimento_avaliacao_teleatendimento layout. Callers get an instance either from
 * inflate, which inflates the layout and passes it to bind, or from bind on a view that is already
 * inflated. bind resolves every child by ID and throws if any is absent, so the public fields are
 * never null once an instance exists.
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

public final class ActivityAgradecimentoAvaliacaoTeleatendimentoBinding implements ViewBinding {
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
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityAgradecimentoAvaliacaoTeleatendimentoBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button buttonConcluirQuestionario,
      @NonNull LinearLayout fabWrapper311, @NonNull TextView textView220,
      @NonNull TextView textViewDataEspecialidade, @NonNull TextView textViewobgReporte7) {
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
  public static ActivityAgradecimentoAvaliacaoTeleatendimentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgradecimentoAvaliacaoTeleatendimentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated root as the result
    // rather than parent; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_agradecimento_avaliacao_teleatendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgradecimentoAvaliacaoTeleatendimentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so a missing view makes the break leave id naming
    // exactly that view; for example, if fabWrapper311 is absent, id stays R.id.fabWrapper311 and
    // the later lookups are skipped.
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

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAgradecimentoAvaliacaoTeleatendimentoBinding((ConstraintLayout) rootView,
          buttonConcluirQuestionario, fabWrapper311, textView220, textViewDataEspecialidade,
          textViewobgReporte7);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
