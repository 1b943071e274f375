/*
 * Binds the activity_preview_foto2 layout, rooted at a ConstraintLayout, to typed fields for two
 * buttons, a FrameLayout named control, an image view and two text views. Both inflate overloads
 * load the layout and delegate to bind. bind checks the six required IDs in field order and either
 * returns a fully populated binding or throws, naming the first one it could not find.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityPreviewFoto2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRefazerFoto;

  @NonNull
  public final Button buttonSalvarFoto;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageView imageViewPreviewFoto;

  @NonNull
  public final TextView textViewFicouBom;

  @NonNull
  public final TextView textViewPodeSalvar;

  private ActivityPreviewFoto2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRefazerFoto, @NonNull Button buttonSalvarFoto,
      @NonNull FrameLayout control, @NonNull ImageView imageViewPreviewFoto,
      @NonNull TextView textViewFicouBom, @NonNull TextView textViewPodeSalvar) {
    this.rootView = rootView;
    this.buttonRefazerFoto = buttonRefazerFoto;
    this.buttonSalvarFoto = buttonSalvarFoto;
    this.control = control;
    this.imageViewPreviewFoto = imageViewPreviewFoto;
    this.textViewFicouBom = textViewFicouBom;
    this.textViewPodeSalvar = textViewPodeSalvar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFoto2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the optional parent is used only to derive layout params for the
    // root. Attachment happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_preview_foto2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFoto2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up. If, say, buttonSalvarFoto is missing, the
    // break leaves id equal to R.id.buttonSalvarFoto, and that name appears in the exception
    // below.
    missingId: {
      id = R.id.buttonRefazerFoto;
      Button buttonRefazerFoto = rootView.findViewById(id);
      if (buttonRefazerFoto == null) {
        break missingId;
      }

      id = R.id.buttonSalvarFoto;
      Button buttonSalvarFoto = rootView.findViewById(id);
      if (buttonSalvarFoto == null) {
        break missingId;
      }

      id = R.id.control;
      FrameLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewFoto;
      ImageView imageViewPreviewFoto = rootView.findViewById(id);
      if (imageViewPreviewFoto == null) {
        break missingId;
      }

      id = R.id.textViewFicouBom;
      TextView textViewFicouBom = rootView.findViewById(id);
      if (textViewFicouBom == null) {
        break missingId;
      }

      id = R.id.textViewPodeSalvar;
      TextView textViewPodeSalvar = rootView.findViewById(id);
      if (textViewPodeSalvar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type throws
      // ClassCastException even when all six views are found.
      return new ActivityPreviewFoto2Binding((ConstraintLayout) rootView, buttonRefazerFoto,
          buttonSalvarFoto, control, imageViewPreviewFoto, textViewFicouBom, textViewPodeSalvar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
