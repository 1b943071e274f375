/*
 * Binds the item_telefones_rede_credenciada layout to a single button under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up the button by ID and throws a
 * NullPointerException naming that ID if it is absent. Only after the lookup succeeds is the root
 * cast and the binding built.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemTelefonesRedeCredenciadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLigarDialogMapa;

  private ItemTelefonesRedeCredenciadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLigarDialogMapa) {
    this.rootView = rootView;
    this.buttonLigarDialogMapa = buttonLigarDialogMapa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelefonesRedeCredenciadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelefonesRedeCredenciadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned with LayoutParams from the parent.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_telefones_rede_credenciada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelefonesRedeCredenciadaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonLigarDialogMapa;
      Button buttonLigarDialogMapa = rootView.findViewById(id);
      // A null result leaves the block. A view of another class found under this ID throws
      // ClassCastException at the assignment instead.
      if (buttonLigarDialogMapa == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing button is reported before a wrong
      // root class is.
      return new ItemTelefonesRedeCredenciadaBinding((ConstraintLayout) rootView,
          buttonLigarDialogMapa);
    }
    // With only one lookup, the message always names buttonLigarDialogMapa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
