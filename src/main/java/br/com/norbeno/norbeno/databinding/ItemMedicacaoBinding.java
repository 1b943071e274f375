/*
 * Binds the item_medicacao row: inflate builds the row and hands its root to bind, which looks up
 * the name and dosage TextViews once and keeps them in final fields. Callers can then set texts
 * without further findViewById calls.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/** Class that can be used to access views in the item_medicacao layout file. */
@SuppressWarnings("all")
public final class ItemMedicacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMedicacaoName;

  @NonNull
  public final TextView txtPosologia;

  private ItemMedicacaoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMedicacaoName,
      @NonNull TextView txtPosologia) {
    this.rootView = rootView;
    this.txtMedicacaoName = txtMedicacaoName;
    this.txtPosologia = txtPosologia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached, so bind gets the row's own root rather than the
    // parent; it is added to the parent only when asked.
    View root = inflater.inflate(R.layout.item_medicacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicacaoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.txtMedicacaoName;
      TextView txtMedicacaoName = rootView.findViewById(id);
      if (txtMedicacaoName == null) {
        break missingId;
      }

      id = R.id.txtPosologia;
      TextView txtPosologia = rootView.findViewById(id);
      if (txtPosologia == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new ItemMedicacaoBinding((LinearLayout) rootView, txtMedicacaoName, txtPosologia);
    }
    // The failure message gives the resource name of the missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
