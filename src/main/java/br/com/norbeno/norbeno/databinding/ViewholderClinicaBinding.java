/*
 * Binds the viewholder_clinica layout to a holder with a ConstraintLayout root and six required
 * children: a CardView, two ImageViews and three TextViews, kept as public final fields. inflate
 * inflates without attaching by default and calls bind. bind looks up each child in order and
 * builds the holder only when all six exist; otherwise it throws with the name of the first
 * missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderClinicaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardClinic;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so bind is the only caller; it passes views in parameter order, and the three
   * TextView parameters can be swapped without a compile error.
   */
  private ViewholderClinicaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardClinic,
      @NonNull ImageView imgArrow, @NonNull ImageView imgPin, @NonNull TextView txtAddress,
      @NonNull TextView txtDistance, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardClinic = cardClinic;
    this.imgArrow = imgArrow;
    this.imgPin = imgPin;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderClinicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderClinicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; the optional addView comes
    // after and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_clinica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderClinicaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so the code after it runs only for a missing
    // view, with id set by the last assignment before the break.
    missingId: {
      id = R.id.card_clinic;
      CardView cardClinic = rootView.findViewById(id);
      if (cardClinic == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = rootView.findViewById(id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      // txt_distance is checked after txt_address, so if both were missing the message would name
      // txt_address.
      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all six lookups succeed.
      return new ViewholderClinicaBinding((ConstraintLayout) rootView, cardClinic, imgArrow, imgPin,
          txtAddress, txtDistance, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
