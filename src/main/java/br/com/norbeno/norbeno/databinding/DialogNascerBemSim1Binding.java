/*
 * Connects the dialog_nascer_bem_sim_1 layout to typed fields for one Button, one
 * FloatingActionButton, one ImageButton and three TextViews. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up the six views by ID, stops at the first one
 * that is absent, and throws. Otherwise it builds the binding, whose final fields expose the views
 * and whose getRoot returns the root.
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
 * The fields are final, so one instance always refers to the views found during its own bind call.
 */
public final class DialogNascerBemSim1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonQueroParticiparNascerBem;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton myFab31;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewobg;

  /**
   * Private; only bind calls it, after confirming that none of the views is null.
   */
  private DialogNascerBemSim1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonQueroParticiparNascerBem,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageButton myFab31,
      @NonNull TextView textView22, @NonNull TextView textView6, @NonNull TextView textViewobg) {
    this.rootView = rootView;
    this.buttonQueroParticiparNascerBem = buttonQueroParticiparNascerBem;
    this.floatingActionButton = floatingActionButton;
    this.myFab31 = myFab31;
    this.textView22 = textView22;
    this.textView6 = textView6;
    this.textViewobg = textViewobg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNascerBemSim1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNascerBemSim1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own view; a given parent is
    // used for layout parameters and attached to separately below.
    View root = inflater.inflate(R.layout.dialog_nascer_bem_sim_1, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNascerBemSim1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. A null result breaks out of this block with id still
    // naming that view, and the code below reports it.
    missingId: {
      id = R.id.buttonQueroParticiparNascerBem;
      Button buttonQueroParticiparNascerBem = rootView.findViewById(id);
      if (buttonQueroParticiparNascerBem == null) {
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

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewobg;
      TextView textViewobg = rootView.findViewById(id);
      if (textViewobg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new DialogNascerBemSim1Binding((ConstraintLayout) rootView,
          buttonQueroParticiparNascerBem, floatingActionButton, myFab31, textView22, textView6,
          textViewobg);
    }
    // Produces the full resource name, such as br.com.norbeno.norbeno:id/textView6 if that
    // TextView was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
