/*
 * Binds the activity_preview_foto layout, rooted at a ConstraintLayout, to typed fields for nine
 * views: three buttons, a nested ConstraintLayout, a FrameLayout named control, an image view, a
 * progress bar and two text views. inflate loads the layout and passes its root to bind. bind
 * resolves every ID in a fixed order and builds the binding only when all nine are present;
 * otherwise it throws, naming the first missing view.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityPreviewFotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRefazerFoto;

  @NonNull
  public final Button buttonSalvarFoto;

  @NonNull
  public final Button buttonTentarNovamenteDocumento;

  /**
   * This view is looked up by ID under the root, unlike the private rootView, which is the
   * inflated root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageView imageViewPreviewFoto;

  @NonNull
  public final ProgressBar progressBarEnvioDocumento;

  @NonNull
  public final TextView textViewErroNaLeitura;

  @NonNull
  public final TextView textViewFicouBom;

  private ActivityPreviewFotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRefazerFoto, @NonNull Button buttonSalvarFoto,
      @NonNull Button buttonTentarNovamenteDocumento,
      @NonNull ConstraintLayout constraintLayout20, @NonNull FrameLayout control,
      @NonNull ImageView imageViewPreviewFoto, @NonNull ProgressBar progressBarEnvioDocumento,
      @NonNull TextView textViewErroNaLeitura, @NonNull TextView textViewFicouBom) {
    this.rootView = rootView;
    this.buttonRefazerFoto = buttonRefazerFoto;
    this.buttonSalvarFoto = buttonSalvarFoto;
    this.buttonTentarNovamenteDocumento = buttonTentarNovamenteDocumento;
    this.constraintLayout20 = constraintLayout20;
    this.control = control;
    this.imageViewPreviewFoto = imageViewPreviewFoto;
    this.progressBarEnvioDocumento = progressBarEnvioDocumento;
    this.textViewErroNaLeitura = textViewErroNaLeitura;
    this.textViewFicouBom = textViewFicouBom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as passing a null parent and false, so the root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityPreviewFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_foto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. Because id is set
    // before each findViewById, a missing textViewErroNaLeitura, for example, is reported by that
    // name even though the earlier seven views were found.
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

      id = R.id.buttonTentarNovamenteDocumento;
      Button buttonTentarNovamenteDocumento = rootView.findViewById(id);
      if (buttonTentarNovamenteDocumento == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = rootView.findViewById(id);
      if (constraintLayout20 == null) {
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

      id = R.id.progressBarEnvioDocumento;
      ProgressBar progressBarEnvioDocumento = rootView.findViewById(id);
      if (progressBarEnvioDocumento == null) {
        break missingId;
      }

      id = R.id.textViewErroNaLeitura;
      TextView textViewErroNaLeitura = rootView.findViewById(id);
      if (textViewErroNaLeitura == null) {
        break missingId;
      }

      id = R.id.textViewFicouBom;
      TextView textViewFicouBom = rootView.findViewById(id);
      if (textViewFicouBom == null) {
        break missingId;
      }

      // The constructor is called only after all nine lookups succeed, and the root is cast to
      // ConstraintLayout at this point.
      return new ActivityPreviewFotoBinding((ConstraintLayout) rootView, buttonRefazerFoto,
          buttonSalvarFoto, buttonTentarNovamenteDocumento, constraintLayout20, control,
          imageViewPreviewFoto, progressBarEnvioDocumento, textViewErroNaLeitura, textViewFicouBom);
    }
    // This path runs only after a break. getResourceName turns the stored ID into its full
    // resource name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
