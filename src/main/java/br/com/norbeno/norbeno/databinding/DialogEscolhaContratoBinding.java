/*
 * Binds the dialog_escolha_contrato layout to a holder with a ConstraintLayout root, a floating
 * close button, a RecyclerView and a text view. inflate creates the tree and passes it to bind,
 * which looks up these three children by id in order. The first one not found triggers a
 * NullPointerException naming its id; otherwise the holder is built. Callers show getRoot in the
 * dialog, fill the RecyclerView and react to the close button through the public fields.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * All three child references are final and set once, so a holder always matches the single tree it
 * was bound to.
 */
public final class DialogEscolhaContratoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharEscolhaContratoDialog;

  /**
   * Only the view is exposed here; any adapter and layout manager for it are set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewEscolhaContratoDialog;

  @NonNull
  public final TextView textView90;

  private DialogEscolhaContratoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonFecharEscolhaContratoDialog,
      @NonNull RecyclerView recyclerViewEscolhaContratoDialog, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.floatingActionButtonFecharEscolhaContratoDialog = floatingActionButtonFecharEscolhaContratoDialog;
    this.recyclerViewEscolhaContratoDialog = recyclerViewEscolhaContratoDialog;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEscolhaContratoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEscolhaContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the method returns this layout's own root; attaching is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.dialog_escolha_contrato, parent, false);
    // This branch calls addView on parent, so a null parent with attachToParent true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEscolhaContratoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go close button, then list, then text; the first null exits the block with id left
    // on that view.
    missingId: {
      id = R.id.floatingActionButtonFecharEscolhaContratoDialog;
      FloatingActionButton floatingActionButtonFecharEscolhaContratoDialog = rootView.findViewById(id);
      if (floatingActionButtonFecharEscolhaContratoDialog == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaContratoDialog;
      RecyclerView recyclerViewEscolhaContratoDialog = rootView.findViewById(id);
      if (recyclerViewEscolhaContratoDialog == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout for this cast to succeed.
      return new DialogEscolhaContratoBinding((ConstraintLayout) rootView,
          floatingActionButtonFecharEscolhaContratoDialog, recyclerViewEscolhaContratoDialog,
          textView90);
    }
    // Turns the leftover id into a resource name so the exception shows which view is absent, for
    // example textView90.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
