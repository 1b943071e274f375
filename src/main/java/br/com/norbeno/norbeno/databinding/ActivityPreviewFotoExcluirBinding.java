/*
 * Binds the activity_preview_foto_excluir layout, rooted at a ConstraintLayout, to typed fields
 * for ten views: a button, a nested ConstraintLayout, a FrameLayout named control, two image views
 * and five text views. Both inflate overloads load the layout and end in bind, which is also the
 * entry point for a root inflated elsewhere. bind looks up each ID in field order inside a labeled
 * block and either constructs the binding or throws, naming the first view it did not find.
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

public final class ActivityPreviewFotoExcluirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonExcluirFoto;

  /**
   * This view is found by ID beneath the root and is a different field from the private rootView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageView imageViewPreviewFotoExclusao;

  @NonNull
  public final ImageView imageViewVoltarTelaEnvio;

  @NonNull
  public final TextView textViewFoto;

  @NonNull
  public final TextView textViewFotoDataHora;

  @NonNull
  public final TextView textViewImagem;

  @NonNull
  public final TextView textViewImagemPosition;

  @NonNull
  public final TextView textViewImagemTotalLista;

  /**
   * The constructor is private, so instances only come from bind, and bind passes a non-null view
   * for every parameter.
   */
  private ActivityPreviewFotoExcluirBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonExcluirFoto, @NonNull ConstraintLayout constraintLayout21,
      @NonNull FrameLayout control, @NonNull ImageView imageViewPreviewFotoExclusao,
      @NonNull ImageView imageViewVoltarTelaEnvio, @NonNull TextView textViewFoto,
      @NonNull TextView textViewFotoDataHora, @NonNull TextView textViewImagem,
      @NonNull TextView textViewImagemPosition, @NonNull TextView textViewImagemTotalLista) {
    this.rootView = rootView;
    this.buttonExcluirFoto = buttonExcluirFoto;
    this.constraintLayout21 = constraintLayout21;
    this.control = control;
    this.imageViewPreviewFotoExclusao = imageViewPreviewFotoExclusao;
    this.imageViewVoltarTelaEnvio = imageViewVoltarTelaEnvio;
    this.textViewFoto = textViewFoto;
    this.textViewFotoDataHora = textViewFotoDataHora;
    this.textViewImagem = textViewImagem;
    this.textViewImagemPosition = textViewImagemPosition;
    this.textViewImagemTotalLista = textViewImagemTotalLista;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFotoExcluirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFotoExcluirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can compute layout params for it
    // without attaching. Attaching is requested through attachToParent, which then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_preview_foto_excluir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFotoExcluirBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under test. If textViewImagemPosition is missing, for instance, the break
    // leaves id at R.id.textViewImagemPosition, and getResourceName below reports that view rather
    // than any earlier one.
    missingId: {
      id = R.id.buttonExcluirFoto;
      Button buttonExcluirFoto = rootView.findViewById(id);
      if (buttonExcluirFoto == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.control;
      FrameLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewFotoExclusao;
      ImageView imageViewPreviewFotoExclusao = rootView.findViewById(id);
      if (imageViewPreviewFotoExclusao == null) {
        break missingId;
      }

      id = R.id.imageViewVoltarTelaEnvio;
      ImageView imageViewVoltarTelaEnvio = rootView.findViewById(id);
      if (imageViewVoltarTelaEnvio == null) {
        break missingId;
      }

      id = R.id.textViewFoto;
      TextView textViewFoto = rootView.findViewById(id);
      if (textViewFoto == null) {
        break missingId;
      }

      id = R.id.textViewFotoDataHora;
      TextView textViewFotoDataHora = rootView.findViewById(id);
      if (textViewFotoDataHora == null) {
        break missingId;
      }

      id = R.id.textViewImagem;
      TextView textViewImagem = rootView.findViewById(id);
      if (textViewImagem == null) {
        break missingId;
      }

      id = R.id.textViewImagemPosition;
      TextView textViewImagemPosition = rootView.findViewById(id);
      if (textViewImagemPosition == null) {
        break missingId;
      }

      id = R.id.textViewImagemTotalLista;
      TextView textViewImagemTotalLista = rootView.findViewById(id);
      if (textViewImagemTotalLista == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type throws
      // ClassCastException after all ten lookups succeed.
      return new ActivityPreviewFotoExcluirBinding((ConstraintLayout) rootView, buttonExcluirFoto,
          constraintLayout21, control, imageViewPreviewFotoExclusao, imageViewVoltarTelaEnvio,
          textViewFoto, textViewFotoDataHora, textViewImagem, textViewImagemPosition,
          textViewImagemTotalLista);
    }
    // This is reached only by a break from the block above. The exception message is the fixed
    // prefix followed by the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
