/*
 * Connects the dialog_nascer_bem_sim_2 layout to typed fields for one Button, one ImageButton and
 * two TextViews. inflate builds the tree and passes its root to bind. bind checks the four views
 * by ID in order, throws on the first one missing, and otherwise returns a binding that holds them
 * with the root.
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
 * Every field is final, so the binding never changes which views it points to after construction.
 */
public final class DialogNascerBemSim2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntendiNascerBemSim2;

  @NonNull
  public final ImageButton myFab31;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textViewInscricaoRealizada;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogNascerBemSim2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntendiNascerBemSim2, @NonNull ImageButton myFab31,
      @NonNull TextView textView22, @NonNull TextView textViewInscricaoRealizada) {
    this.rootView = rootView;
    this.buttonEntendiNascerBemSim2 = buttonEntendiNascerBemSim2;
    this.myFab31 = myFab31;
    this.textView22 = textView22;
    this.textViewInscricaoRealizada = textViewInscricaoRealizada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNascerBemSim2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNascerBemSim2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the layout's own root; the optional parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_nascer_bem_sim_2, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNascerBemSim2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to a shared error path. id tells that path which
    // view was absent, the first one in this order.
    missingId: {
      id = R.id.buttonEntendiNascerBemSim2;
      Button buttonEntendiNascerBemSim2 = rootView.findViewById(id);
      if (buttonEntendiNascerBemSim2 == null) {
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

      id = R.id.textViewInscricaoRealizada;
      TextView textViewInscricaoRealizada = rootView.findViewById(id);
      if (textViewInscricaoRealizada == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a ConstraintLayout root.
      return new DialogNascerBemSim2Binding((ConstraintLayout) rootView,
          buttonEntendiNascerBemSim2, myFab31, textView22, textViewInscricaoRealizada);
    }
    // For example, a layout without textViewInscricaoRealizada produces
    // br.com.norbeno.norbeno:id/textViewInscricaoRealizada here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
