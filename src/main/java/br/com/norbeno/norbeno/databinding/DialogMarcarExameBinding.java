/*
 * Binds the nine required child views of R.layout.dialog_marcar_exame to public fields, with the
 * root kept as a ConstraintLayout. inflate creates the tree and then delegates to bind. bind
 * checks each ID in alphabetical order of its name, and the constructor runs only if none is
 * missing. Because no visibility, text or progress state is set here, every change to these views,
 * such as showing the progress bar or filling the text views, happens in the code holding the
 * binding. It works on the references captured when bind ran.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogMarcarExameBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEstouCientedialogMarcarExame;

  @NonNull
  public final CardView cardViewVersaoAntiga;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView. findViewById also tests the view
   * it is called on, so if the root itself carried this ID, this field would be the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutVersaoAntiga;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharDialogPreparoExame;

  /**
   * The framework ProgressBar. Nothing here changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBarDialogMarcarExame;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa2;

  @NonNull
  public final TextView textViewEspecialidadeDialogMarcacaoExame;

  @NonNull
  public final TextView textViewMarcandoExameDialog;

  @NonNull
  public final TextView textViewPreparoDialogMarcacaoExame;

  /**
   * Private, so bind is the only way in, and it passes only references that passed the null
   * checks.
   */
  private DialogMarcarExameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEstouCientedialogMarcarExame, @NonNull CardView cardViewVersaoAntiga,
      @NonNull ConstraintLayout constraintLayoutVersaoAntiga,
      @NonNull FloatingActionButton floatingActionButtonFecharDialogPreparoExame,
      @NonNull ProgressBar progressBarDialogMarcarExame,
      @NonNull TextView textViewEnderecoClinicaDialogMapa2,
      @NonNull TextView textViewEspecialidadeDialogMarcacaoExame,
      @NonNull TextView textViewMarcandoExameDialog,
      @NonNull TextView textViewPreparoDialogMarcacaoExame) {
    this.rootView = rootView;
    this.buttonEstouCientedialogMarcarExame = buttonEstouCientedialogMarcarExame;
    this.cardViewVersaoAntiga = cardViewVersaoAntiga;
    this.constraintLayoutVersaoAntiga = constraintLayoutVersaoAntiga;
    this.floatingActionButtonFecharDialogPreparoExame = floatingActionButtonFecharDialogPreparoExame;
    this.progressBarDialogMarcarExame = progressBarDialogMarcarExame;
    this.textViewEnderecoClinicaDialogMapa2 = textViewEnderecoClinicaDialogMapa2;
    this.textViewEspecialidadeDialogMarcacaoExame = textViewEspecialidadeDialogMarcacaoExame;
    this.textViewMarcandoExameDialog = textViewMarcandoExameDialog;
    this.textViewPreparoDialogMarcacaoExame = textViewPreparoDialogMarcacaoExame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarcarExameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which yields a detached root without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarcarExameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout's own root. A supplied parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_marcar_exame, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and in that case parent cannot be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarcarExameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failing ID. For example, if cardViewVersaoAntiga is absent, id ends
    // as R.id.cardViewVersaoAntiga, the seven lookups after it never run, and that name is
    // reported even if other views are missing too.
    missingId: {
      id = R.id.buttonEstouCientedialogMarcarExame;
      Button buttonEstouCientedialogMarcarExame = rootView.findViewById(id);
      if (buttonEstouCientedialogMarcarExame == null) {
        break missingId;
      }

      id = R.id.cardViewVersaoAntiga;
      CardView cardViewVersaoAntiga = rootView.findViewById(id);
      if (cardViewVersaoAntiga == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVersaoAntiga;
      ConstraintLayout constraintLayoutVersaoAntiga = rootView.findViewById(id);
      if (constraintLayoutVersaoAntiga == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharDialogPreparoExame;
      FloatingActionButton floatingActionButtonFecharDialogPreparoExame = rootView.findViewById(id);
      if (floatingActionButtonFecharDialogPreparoExame == null) {
        break missingId;
      }

      id = R.id.progressBarDialogMarcarExame;
      ProgressBar progressBarDialogMarcarExame = rootView.findViewById(id);
      if (progressBarDialogMarcarExame == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa2;
      TextView textViewEnderecoClinicaDialogMapa2 = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa2 == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidadeDialogMarcacaoExame;
      TextView textViewEspecialidadeDialogMarcacaoExame = rootView.findViewById(id);
      if (textViewEspecialidadeDialogMarcacaoExame == null) {
        break missingId;
      }

      id = R.id.textViewMarcandoExameDialog;
      TextView textViewMarcandoExameDialog = rootView.findViewById(id);
      if (textViewMarcandoExameDialog == null) {
        break missingId;
      }

      id = R.id.textViewPreparoDialogMarcacaoExame;
      TextView textViewPreparoDialogMarcacaoExame = rootView.findViewById(id);
      if (textViewPreparoDialogMarcacaoExame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout itself. A different root class throws
      // ClassCastException here, after all nine lookups succeeded.
      return new DialogMarcarExameBinding((ConstraintLayout) rootView,
          buttonEstouCientedialogMarcarExame, cardViewVersaoAntiga, constraintLayoutVersaoAntiga,
          floatingActionButtonFecharDialogPreparoExame, progressBarDialogMarcarExame,
          textViewEnderecoClinicaDialogMapa2, textViewEspecialidadeDialogMarcacaoExame,
          textViewMarcandoExameDialog, textViewPreparoDialogMarcacaoExame);
    }
    // The message carries the full package:type/entry resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
