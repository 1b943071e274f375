/*
 * Gives typed access to the three child views of the item_questionario_etapa2 layout, a check box,
 * a divider and a title text view, under a ConstraintLayout root. Every path, whether through
 * inflate or a direct call, ends in bind. bind checks each ID in turn and builds the binding only
 * when all three are present.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/** Class that can be used to access views in the item_questionario_etapa2 layout file. */
@SuppressWarnings("all")
public final class ItemQuestionarioEtapa2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id constants as the item_questionario binding, so each class finds its own
   * view when given its own layout.
   */
  @NonNull
  public final CheckBox checkBoxItemQuestionario2;

  @NonNull
  public final View dividerd2e;

  @NonNull
  public final TextView textViewTituloItemQuestionario2;

  private ItemQuestionarioEtapa2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxItemQuestionario2, @NonNull View dividerd2e,
      @NonNull TextView textViewTituloItemQuestionario2) {
    this.rootView = rootView;
    this.checkBoxItemQuestionario2 = checkBoxItemQuestionario2;
    this.dividerd2e = dividerd2e;
    this.textViewTituloItemQuestionario2 = textViewTituloItemQuestionario2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionarioEtapa2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionarioEtapa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes layout params from parent; attaching is done
    // by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionario_etapa2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionarioEtapa2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block can name whichever view
    // came back null.
    int id;
    missingId: {
      id = R.id.checkBoxItemQuestionario2;
      CheckBox checkBoxItemQuestionario2 = rootView.findViewById(id);
      if (checkBoxItemQuestionario2 == null) {
        break missingId;
      }

      id = R.id.dividerd2e;
      View dividerd2e = rootView.findViewById(id);
      if (dividerd2e == null) {
        break missingId;
      }

      id = R.id.textViewTituloItemQuestionario2;
      TextView textViewTituloItemQuestionario2 = rootView.findViewById(id);
      if (textViewTituloItemQuestionario2 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type throws
      // ClassCastException, not the missing-ID exception.
      return new ItemQuestionarioEtapa2Binding((ConstraintLayout) rootView,
          checkBoxItemQuestionario2, dividerd2e, textViewTituloItemQuestionario2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
