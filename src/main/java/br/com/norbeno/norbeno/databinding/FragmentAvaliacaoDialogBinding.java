/*
 * Gives typed access to the eight required views of the fragment_avaliacao_dialog layout,
 * including a MaterialRatingBar from the zhanghai library. Inflation and binding are split:
 * inflate builds the tree, and bind checks each id in declaration order. Bind aborts with a
 * NullPointerException naming the first view it cannot find. Every field is set exactly once by
 * the private constructor, so a returned binding never holds a null view.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentAvaliacaoDialogBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout during bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAvaliar;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final MaterialRatingBar ratingBarDialogAvaliacao;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textViewDescricaoAvaliacao;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewUltimaConsulta;

  private FragmentAvaliacaoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAvaliar, @NonNull CardView cardView5,
      @NonNull MaterialRatingBar ratingBarDialogAvaliacao, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textViewDescricaoAvaliacao, @NonNull View viewUltimaConsulta) {
    this.rootView = rootView;
    this.buttonAvaliar = buttonAvaliar;
    this.cardView5 = cardView5;
    this.ratingBarDialogAvaliacao = ratingBarDialogAvaliacao;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textViewDescricaoAvaliacao = textViewDescricaoAvaliacao;
    this.viewUltimaConsulta = viewUltimaConsulta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvaliacaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvaliacaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself.
    // Attachment happens below through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avaliacao_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvaliacaoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.buttonAvaliar;
      Button buttonAvaliar = rootView.findViewById(id);
      if (buttonAvaliar == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.ratingBarDialogAvaliacao;
      // The implicit cast requires a MaterialRatingBar (or subclass) under this id; another class
      // throws ClassCastException here instead of breaking out.
      MaterialRatingBar ratingBarDialogAvaliacao = rootView.findViewById(id);
      if (ratingBarDialogAvaliacao == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoAvaliacao;
      TextView textViewDescricaoAvaliacao = rootView.findViewById(id);
      if (textViewDescricaoAvaliacao == null) {
        break missingId;
      }

      id = R.id.viewUltimaConsulta;
      View viewUltimaConsulta = rootView.findViewById(id);
      if (viewUltimaConsulta == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentAvaliacaoDialogBinding((ConstraintLayout) rootView, buttonAvaliar,
          cardView5, ratingBarDialogAvaliacao, textView23, textView24, textView25,
          textViewDescricaoAvaliacao, viewUltimaConsulta);
    }
    // For example, if only textView24 is missing, the resolved name is
    // "br.com.norbeno.norbeno:id/textView24".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
