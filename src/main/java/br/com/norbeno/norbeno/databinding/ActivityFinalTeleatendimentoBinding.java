/*
 * Holds direct references to twelve views of the activity_final_teleatendimento layout, whose
 * top-level view is a NestedScrollView. inflate creates the tree, optionally adds it to a parent,
 * and hands it to bind. bind resolves each required ID in declaration order and calls the private
 * constructor only if none is missing. Otherwise it throws a NullPointerException naming the first
 * absent ID. The object is immutable once built, and getRoot returns the scroll view that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * All fields are final, so after construction the object always refers to the same views.
 */
public final class ActivityFinalTeleatendimentoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonBaixarReceitaTeleatendimento;

  @NonNull
  public final Button buttonFecharTelaFinalTeleatendimento;

  @NonNull
  public final Button buttonFinalizarTeleatendimento;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView imageView43;

  /**
   * Typed as ConstraintLayout, so the view with ID layoutReceita must be a ConstraintLayout or
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout layoutReceita;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textViewPosicaoFila;

  /**
   * Argument order here must match the call in bind. Four Button or TextView pairs sit next to
   * each other, and the compiler would not catch a swap between them.
   */
  private ActivityFinalTeleatendimentoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonBaixarReceitaTeleatendimento,
      @NonNull Button buttonFecharTelaFinalTeleatendimento,
      @NonNull Button buttonFinalizarTeleatendimento, @NonNull CardView cardView7,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView imageView43,
      @NonNull ConstraintLayout layoutReceita, @NonNull TextView textView147,
      @NonNull TextView textView148, @NonNull TextView textView149, @NonNull TextView textView172,
      @NonNull TextView textViewPosicaoFila) {
    this.rootView = rootView;
    this.buttonBaixarReceitaTeleatendimento = buttonBaixarReceitaTeleatendimento;
    this.buttonFecharTelaFinalTeleatendimento = buttonFecharTelaFinalTeleatendimento;
    this.buttonFinalizarTeleatendimento = buttonFinalizarTeleatendimento;
    this.cardView7 = cardView7;
    this.constraintLayout16 = constraintLayout16;
    this.imageView43 = imageView43;
    this.layoutReceita = layoutReceita;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView172 = textView172;
    this.textViewPosicaoFila = textViewPosicaoFila;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // container, and still makes it return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_final_teleatendimento, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalTeleatendimentoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // view, in field order, that could not be found.
    missingId: {
      id = R.id.buttonBaixarReceitaTeleatendimento;
      Button buttonBaixarReceitaTeleatendimento = (Button) rootView.findViewById(id);
      if (buttonBaixarReceitaTeleatendimento == null) {
        break missingId;
      }

      id = R.id.buttonFecharTelaFinalTeleatendimento;
      Button buttonFecharTelaFinalTeleatendimento = (Button) rootView.findViewById(id);
      if (buttonFecharTelaFinalTeleatendimento == null) {
        break missingId;
      }

      id = R.id.buttonFinalizarTeleatendimento;
      Button buttonFinalizarTeleatendimento = (Button) rootView.findViewById(id);
      if (buttonFinalizarTeleatendimento == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = (CardView) rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = (ImageView) rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.layoutReceita;
      ConstraintLayout layoutReceita = (ConstraintLayout) rootView.findViewById(id);
      if (layoutReceita == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = (TextView) rootView.findViewById(id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = (TextView) rootView.findViewById(id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = (TextView) rootView.findViewById(id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = (TextView) rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textViewPosicaoFila;
      TextView textViewPosicaoFila = (TextView) rootView.findViewById(id);
      if (textViewPosicaoFila == null) {
        break missingId;
      }

      // All twelve children were found. The cast still needs the top-level view of the inflated
      // layout to be a NestedScrollView.
      return new ActivityFinalTeleatendimentoBinding((NestedScrollView) rootView,
          buttonBaixarReceitaTeleatendimento, buttonFecharTelaFinalTeleatendimento,
          buttonFinalizarTeleatendimento, cardView7, constraintLayout16, imageView43, layoutReceita,
          textView147, textView148, textView149, textView172, textViewPosicaoFila);
    }
    // getResourceName converts the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
