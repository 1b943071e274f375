/*
 * Binds the activity_preview_foto_facial layout, rooted at a ConstraintLayout, to typed fields for
 * a button, a FrameLayout named control, an image view and a progress bar. inflate loads the
 * layout and delegates to bind, which checks the four required IDs in order. bind returns a
 * complete binding or throws, naming the first view it could not find.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityPreviewFotoFacialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnviarCadastroFacial;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageView imageViewPreviewFotoRosto;

  @NonNull
  public final ProgressBar progressBarFacialID;

  private ActivityPreviewFotoFacialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEnviarCadastroFacial, @NonNull FrameLayout control,
      @NonNull ImageView imageViewPreviewFotoRosto, @NonNull ProgressBar progressBarFacialID) {
    this.rootView = rootView;
    this.buttonEnviarCadastroFacial = buttonEnviarCadastroFacial;
    this.control = control;
    this.imageViewPreviewFotoRosto = imageViewPreviewFotoRosto;
    this.progressBarFacialID = progressBarFacialID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFotoFacialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFotoFacialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the optional parent only shapes the root's layout params. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_preview_foto_facial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFotoFacialBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break carries the failing ID. For example, if only
    // progressBarFacialID is missing, the exception names progressBarFacialID.
    missingId: {
      id = R.id.buttonEnviarCadastroFacial;
      Button buttonEnviarCadastroFacial = rootView.findViewById(id);
      if (buttonEnviarCadastroFacial == null) {
        break missingId;
      }

      id = R.id.control;
      FrameLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewFotoRosto;
      ImageView imageViewPreviewFotoRosto = rootView.findViewById(id);
      if (imageViewPreviewFotoRosto == null) {
        break missingId;
      }

      id = R.id.progressBarFacialID;
      ProgressBar progressBarFacialID = rootView.findViewById(id);
      if (progressBarFacialID == null) {
        break missingId;
      }

      // All four lookups have succeeded here, and the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPreviewFotoFacialBinding((ConstraintLayout) rootView,
          buttonEnviarCadastroFacial, control, imageViewPreviewFotoRosto, progressBarFacialID);
    }
    // Reached only through a break, this builds the message from the full resource name of the
    // first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
