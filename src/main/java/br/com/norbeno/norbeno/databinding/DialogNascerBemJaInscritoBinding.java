/*
 * Connects the dialog_nascer_bem_ja_inscrito layout to typed fields for two Buttons, one
 * ImageButton and two TextViews. inflate creates the view tree and passes its root to bind. bind
 * looks up the five views by ID in a fixed order, throws on the first one that is absent, and
 * otherwise builds the binding through the private constructor. Callers then read the views from
 * the public final fields and the root from getRoot.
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
 * An instance refers to exactly one view tree, since all its fields are final and assigned only in
 * the constructor.
 */
public final class DialogNascerBemJaInscritoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before storing it, so this holds only when
   * the layout's top element is of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNascerBemChat;

  @NonNull
  public final Button buttonNascerBemEntendiTalvezDepois;

  @NonNull
  public final ImageButton myFab31;

  @NonNull
  public final TextView textViewTextoTelefoneNascerBemTalvezDepois;

  @NonNull
  public final TextView textViewTituloTelaNascerBemTalvezDepois;

  /**
   * Private, because bind is the only place that has verified the views are non-null before
   * passing them in.
   */
  private DialogNascerBemJaInscritoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNascerBemChat, @NonNull Button buttonNascerBemEntendiTalvezDepois,
      @NonNull ImageButton myFab31, @NonNull TextView textViewTextoTelefoneNascerBemTalvezDepois,
      @NonNull TextView textViewTituloTelaNascerBemTalvezDepois) {
    this.rootView = rootView;
    this.buttonNascerBemChat = buttonNascerBemChat;
    this.buttonNascerBemEntendiTalvezDepois = buttonNascerBemEntendiTalvezDepois;
    this.myFab31 = myFab31;
    this.textViewTextoTelefoneNascerBemTalvezDepois = textViewTextoTelefoneNascerBemTalvezDepois;
    this.textViewTituloTelaNascerBemTalvezDepois = textViewTituloTelaNascerBemTalvezDepois;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNascerBemJaInscritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNascerBemJaInscritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below. The result is the layout's root
    // rather than the parent, and a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_nascer_bem_ja_inscrito, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNascerBemJaInscritoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. When a lookup returns null and the code breaks out of
    // this block, id holds the missing view's ID.
    missingId: {
      id = R.id.buttonNascerBemChat;
      Button buttonNascerBemChat = rootView.findViewById(id);
      if (buttonNascerBemChat == null) {
        break missingId;
      }

      id = R.id.buttonNascerBemEntendiTalvezDepois;
      Button buttonNascerBemEntendiTalvezDepois = rootView.findViewById(id);
      if (buttonNascerBemEntendiTalvezDepois == null) {
        break missingId;
      }

      // Checked in this position, so if both this view and a later one are absent, the error names
      // this one.
      id = R.id.myFab31;
      ImageButton myFab31 = rootView.findViewById(id);
      if (myFab31 == null) {
        break missingId;
      }

      id = R.id.textViewTextoTelefoneNascerBemTalvezDepois;
      TextView textViewTextoTelefoneNascerBemTalvezDepois = rootView.findViewById(id);
      if (textViewTextoTelefoneNascerBemTalvezDepois == null) {
        break missingId;
      }

      id = R.id.textViewTituloTelaNascerBemTalvezDepois;
      TextView textViewTituloTelaNascerBemTalvezDepois = rootView.findViewById(id);
      if (textViewTituloTelaNascerBemTalvezDepois == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogNascerBemJaInscritoBinding((ConstraintLayout) rootView, buttonNascerBemChat,
          buttonNascerBemEntendiTalvezDepois, myFab31, textViewTextoTelefoneNascerBemTalvezDepois,
          textViewTituloTelaNascerBemTalvezDepois);
    }
    // Builds an error such as "Missing required view with ID:
    // br.com.norbeno.norbeno:id/buttonNascerBemChat" from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
