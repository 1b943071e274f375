/*
 * Binds the viewholder_prestador_fisico layout, which holds a nested RecyclerView and a TextView
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks both
 * up by id in order and fails on the first one absent.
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

public final class ViewholderPrestadorFisicoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed only as a view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView nestedRecyclerView;

  @NonNull
  public final TextView txtNomePrestadorFisico;

  private ViewholderPrestadorFisicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView nestedRecyclerView, @NonNull TextView txtNomePrestadorFisico) {
    this.rootView = rootView;
    this.nestedRecyclerView = nestedRecyclerView;
    this.txtNomePrestadorFisico = txtNomePrestadorFisico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPrestadorFisicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPrestadorFisicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false in the inflater makes root the layout's own top view; the following
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_prestador_fisico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPrestadorFisicoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.nested_recycler_view;
      RecyclerView nestedRecyclerView = rootView.findViewById(id);
      if (nestedRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_nome_prestador_fisico;
      TextView txtNomePrestadorFisico = rootView.findViewById(id);
      if (txtNomePrestadorFisico == null) {
        break missingId;
      }

      return new ViewholderPrestadorFisicoBinding((ConstraintLayout) rootView, nestedRecyclerView,
          txtNomePrestadorFisico);
    }
    // Example: with nested_recycler_view present but txt_nome_prestador_fisico absent, id was
    // overwritten by the second lookup, so the message names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
