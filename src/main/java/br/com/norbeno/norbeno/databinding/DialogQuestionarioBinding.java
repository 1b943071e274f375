/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout and exposes eight children as
 * final typed fields: a Button, a MaterialRatingBar, a RecyclerView and five TextViews. Either
 * inflate overload produces the root and calls bind. bind finds each id in order and builds the
 * instance only when none is missing. The binding holds references only; setting the list's
 * adapter, the rating or any text is left to the code that uses it.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogQuestionarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuarQuestionario;

  /**
   * MaterialRatingBar comes from the me.zhanghai materialratingbar library; the lookup casts to it
   * unchecked, so a different view class under this id fails inside bind.
   */
  @NonNull
  public final MaterialRatingBar ratingBarAvaliacao;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewQuestionario;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textViewQuestionarioDescricao;

  /**
   * Arguments arrive in the order bind looks them up, and none is checked again here.
   */
  private DialogQuestionarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuarQuestionario, @NonNull MaterialRatingBar ratingBarAvaliacao,
      @NonNull RecyclerView recyclerviewQuestionario, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textViewQuestionarioDescricao) {
    this.rootView = rootView;
    this.buttonContinuarQuestionario = buttonContinuarQuestionario;
    this.ratingBarAvaliacao = ratingBarAvaliacao;
    this.recyclerviewQuestionario = recyclerviewQuestionario;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textViewQuestionarioDescricao = textViewQuestionarioDescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.dialog_questionario, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionarioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // If the rating bar is missing, the break comes at the second lookup and the later ids are
    // never searched.
    missingId: {
      id = R.id.buttonContinuarQuestionario;
      Button buttonContinuarQuestionario = rootView.findViewById(id);
      if (buttonContinuarQuestionario == null) {
        break missingId;
      }

      id = R.id.ratingBarAvaliacao;
      MaterialRatingBar ratingBarAvaliacao = rootView.findViewById(id);
      if (ratingBarAvaliacao == null) {
        break missingId;
      }

      id = R.id.recyclerviewQuestionario;
      RecyclerView recyclerviewQuestionario = rootView.findViewById(id);
      if (recyclerviewQuestionario == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textViewQuestionarioDescricao;
      TextView textViewQuestionarioDescricao = rootView.findViewById(id);
      if (textViewQuestionarioDescricao == null) {
        break missingId;
      }

      // Reached only with all eight views found; casting rootView needs a ConstraintLayout root.
      return new DialogQuestionarioBinding((ConstraintLayout) rootView, buttonContinuarQuestionario,
          ratingBarAvaliacao, recyclerviewQuestionario, textView26, textView27, textView32,
          textView33, textViewQuestionarioDescricao);
    }
    // Names only the first missing view in lookup order, e.g.
    // "br.com.norbeno.norbeno:id/textView32" when textView32 and textView33 are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
