/*
 * Wraps the viewholder_contact layout in typed fields: inflate builds the view tree and passes its
 * top view to bind, which finds a CheckBox and a TextView by id and keeps them with the
 * ConstraintLayout root. Callers may inflate fresh or bind a view already inflated from that
 * layout.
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

public final class ViewholderContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnContact;

  @NonNull
  public final TextView txtTelephone;

  private ViewholderContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnContact, @NonNull TextView txtTelephone) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.txtTelephone = txtTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so the returned view is
    // always the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_contact;
      CheckBox btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.txt_telephone;
      TextView txtTelephone = rootView.findViewById(id);
      if (txtTelephone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewholderContactBinding((ConstraintLayout) rootView, btnContact, txtTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
