/*
 * Builds a typed holder over the R.layout.dialog_excluir_imagem tree: a root ConstraintLayout and
 * eight required descendants. inflate creates the tree and hands it to bind. bind resolves each id
 * in turn and constructs the holder only if none is missing, so no field can be null afterward.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogExcluirImagemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSimQueroExcluirImage;

  @NonNull
  public final CardView cardViewVersaoAntiga;

  @NonNull
  public final ConstraintLayout constraintLayoutVersaoAntiga;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharDialogAutorizacao;

  @NonNull
  public final ImageView imageViewMiniExclusaoImage;

  @NonNull
  public final ProgressBar progressBarDialogMarcarExame;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa2;

  @NonNull
  public final TextView textViewMarcandoExameDialog;

  /**
   * Stores the references as given; the null checks happen in bind before this is called.
   */
  private DialogExcluirImagemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSimQueroExcluirImage, @NonNull CardView cardViewVersaoAntiga,
      @NonNull ConstraintLayout constraintLayoutVersaoAntiga,
      @NonNull FloatingActionButton floatingActionButtonFecharDialogAutorizacao,
      @NonNull ImageView imageViewMiniExclusaoImage,
      @NonNull ProgressBar progressBarDialogMarcarExame,
      @NonNull TextView textViewEnderecoClinicaDialogMapa2,
      @NonNull TextView textViewMarcandoExameDialog) {
    this.rootView = rootView;
    this.buttonSimQueroExcluirImage = buttonSimQueroExcluirImage;
    this.cardViewVersaoAntiga = cardViewVersaoAntiga;
    this.constraintLayoutVersaoAntiga = constraintLayoutVersaoAntiga;
    this.floatingActionButtonFecharDialogAutorizacao = floatingActionButtonFecharDialogAutorizacao;
    this.imageViewMiniExclusaoImage = imageViewMiniExclusaoImage;
    this.progressBarDialogMarcarExame = progressBarDialogMarcarExame;
    this.textViewEnderecoClinicaDialogMapa2 = textViewEnderecoClinicaDialogMapa2;
    this.textViewMarcandoExameDialog = textViewMarcandoExameDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
   * to a container.
   */
  @NonNull
  public static DialogExcluirImagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcluirImagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout's own root, which bind
    // expects; any attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_excluir_imagem, parent, false);
    // Requires a non-null parent, since addView on a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcluirImagemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss; id is written before each lookup, so
    // it names the failing view after the break.
    missingId: {
      id = R.id.buttonSimQueroExcluirImage;
      Button buttonSimQueroExcluirImage = rootView.findViewById(id);
      if (buttonSimQueroExcluirImage == null) {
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

      id = R.id.floatingActionButtonFecharDialogAutorizacao;
      // The result is cast to the local's type on assignment, so an id attached to a different
      // view class fails with ClassCastException rather than returning null.
      FloatingActionButton floatingActionButtonFecharDialogAutorizacao = rootView.findViewById(id);
      if (floatingActionButtonFecharDialogAutorizacao == null) {
        break missingId;
      }

      id = R.id.image_view_mini_exclusao_image;
      ImageView imageViewMiniExclusaoImage = rootView.findViewById(id);
      if (imageViewMiniExclusaoImage == null) {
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

      id = R.id.textViewMarcandoExameDialog;
      TextView textViewMarcandoExameDialog = rootView.findViewById(id);
      if (textViewMarcandoExameDialog == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast of rootView requires the
      // layout root to be a ConstraintLayout.
      return new DialogExcluirImagemBinding((ConstraintLayout) rootView,
          buttonSimQueroExcluirImage, cardViewVersaoAntiga, constraintLayoutVersaoAntiga,
          floatingActionButtonFecharDialogAutorizacao, imageViewMiniExclusaoImage,
          progressBarDialogMarcarExame, textViewEnderecoClinicaDialogMapa2,
          textViewMarcandoExameDialog);
    }
    // Example: if R.id.image_view_mini_exclusao_image is missing, the first four lookups pass, the
    // fifth breaks out, and the exception message names that id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
