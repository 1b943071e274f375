/*
 * Binds the dialog_confirm_phone layout, turning two buttons, a warning image and two text views
 * under a ConstraintLayout root into final, non-null fields. Callers either inflate the layout
 * through inflate, which then calls bind, or bind an existing root directly. In both cases
 * construction succeeds only when all five ids resolve under that root.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonDismiss;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumberDescription;

  private DialogConfirmPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirm, @NonNull Button buttonDismiss,
      @NonNull AppCompatImageView imgWarning, @NonNull TextView txtNumber,
      @NonNull TextView txtNumberDescription) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDismiss = buttonDismiss;
    this.imgWarning = imgWarning;
    this.txtNumber = txtNumber;
    this.txtNumberDescription = txtNumberDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself while still letting a supplied parent
    // shape its layout params. The later addView attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup so that, after a break, it identifies the first view not
    // found.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      Button buttonDismiss = rootView.findViewById(id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.img_warning;
      // The declared type drives the cast of the findViewById result, so a different widget under
      // img_warning would throw ClassCastException instead of taking the missing-view path.
      AppCompatImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_number_description;
      TextView txtNumberDescription = rootView.findViewById(id);
      if (txtNumberDescription == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast assumes the root view passed in is a
      // ConstraintLayout.
      return new DialogConfirmPhoneBinding((ConstraintLayout) rootView, buttonConfirm, buttonDismiss,
          imgWarning, txtNumber, txtNumberDescription);
    }
    // Example: a layout without txt_number_description breaks out with id equal to
    // R.id.txt_number_description, and the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
