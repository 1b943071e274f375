/*
 * Connects the dialog_nascer_bem_nao_tenho_certeza layout to typed fields for one Button, one
 * FloatingActionButton, one ImageButton and one TextView. inflate builds the tree and hands its
 * root to bind. bind fails fast on the first absent view; when none is absent, it passes all of
 * them to the private constructor.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Its fields are final, so the binding stays tied to the tree passed to bind.
 */
public final class DialogNascerBemNaoTenhoCertezaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNascerBemContinuar;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton myFab31;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogNascerBemNaoTenhoCertezaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNascerBemContinuar,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageButton myFab31,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonNascerBemContinuar = buttonNascerBemContinuar;
    this.floatingActionButton = floatingActionButton;
    this.myFab31 = myFab31;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNascerBemNaoTenhoCertezaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNascerBemNaoTenhoCertezaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own view and the parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_nascer_bem_nao_tenho_certeza, parent, false);
    // Needs a non-null parent here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNascerBemNaoTenhoCertezaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives one exit point for all four lookups. id keeps the last ID tried, so the
    // error names the first missing view in this order.
    missingId: {
      id = R.id.buttonNascerBemContinuar;
      Button buttonNascerBemContinuar = rootView.findViewById(id);
      if (buttonNascerBemContinuar == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.myFab31;
      ImageButton myFab31 = rootView.findViewById(id);
      if (myFab31 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogNascerBemNaoTenhoCertezaBinding((ConstraintLayout) rootView,
          buttonNascerBemContinuar, floatingActionButton, myFab31, textView6);
    }
    // For example, if the FloatingActionButton is the first view missing, this yields
    // br.com.norbeno.norbeno:id/floatingActionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
