/*
 * Connects the dialog_nascer_bem layout to typed fields for its three Buttons, one ImageButton and
 * two TextViews. inflate builds the tree and passes the root to bind. bind checks each view by ID,
 * throws on the first one absent, and otherwise builds the binding through the private
 * constructor.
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

/**
 * The fields are final, so the binding keeps pointing at the views found during bind for its whole
 * life.
 */
public final class DialogNascerBemBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot. bind casts it to ConstraintLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNaoNascerBem;

  @NonNull
  public final Button buttonNascerBemNaoTenhoCerteza;

  @NonNull
  public final Button buttonNascerBemSim;

  @NonNull
  public final ImageButton myFab31;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textViewobg;

  /**
   * Private, so the only ways in are the static factories, which never pass a null view.
   */
  private DialogNascerBemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNaoNascerBem, @NonNull Button buttonNascerBemNaoTenhoCerteza,
      @NonNull Button buttonNascerBemSim, @NonNull ImageButton myFab31,
      @NonNull TextView textView22, @NonNull TextView textViewobg) {
    this.rootView = rootView;
    this.buttonNaoNascerBem = buttonNaoNascerBem;
    this.buttonNascerBemNaoTenhoCerteza = buttonNascerBemNaoTenhoCerteza;
    this.buttonNascerBemSim = buttonNascerBemSim;
    this.myFab31 = myFab31;
    this.textView22 = textView22;
    this.textViewobg = textViewobg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNascerBemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters come only from what the inflater can build on
    // its own, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNascerBemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so that the returned root is the
    // layout's own and the optional parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_nascer_bem, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNascerBemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block. id then still holds the ID that failed,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.buttonNaoNascerBem;
      Button buttonNaoNascerBem = rootView.findViewById(id);
      if (buttonNaoNascerBem == null) {
        break missingId;
      }

      id = R.id.buttonNascerBemNaoTenhoCerteza;
      Button buttonNascerBemNaoTenhoCerteza = rootView.findViewById(id);
      if (buttonNascerBemNaoTenhoCerteza == null) {
        break missingId;
      }

      id = R.id.buttonNascerBemSim;
      Button buttonNascerBemSim = rootView.findViewById(id);
      if (buttonNascerBemSim == null) {
        break missingId;
      }

      id = R.id.myFab31;
      ImageButton myFab31 = rootView.findViewById(id);
      if (myFab31 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textViewobg;
      TextView textViewobg = rootView.findViewById(id);
      if (textViewobg == null) {
        break missingId;
      }

      // Runs only after all six lookups found a view.
      return new DialogNascerBemBinding((ConstraintLayout) rootView, buttonNaoNascerBem,
          buttonNascerBemNaoTenhoCerteza, buttonNascerBemSim, myFab31, textView22, textViewobg);
    }
    // Turns the numeric ID into its full name, for example
    // br.com.norbeno.norbeno:id/buttonNascerBemSim if that button was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
