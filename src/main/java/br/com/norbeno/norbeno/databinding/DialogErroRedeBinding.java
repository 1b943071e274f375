/*
 * Holds the views of the dialog_erro_rede layout: a ConstraintLayout root, a retry button, an
 * image view and a text view. inflate creates the tree and delegates to bind, which resolves the
 * three children by id in a fixed order. A missing child raises a NullPointerException naming its
 * id, and otherwise the holder is returned. Callers put getRoot in the dialog and wire the retry
 * button through its public field.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * The holder only keeps references; it does not inflate again or keep any state beyond the views
 * found in bind.
 */
public final class DialogErroRedeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTentarNovamenteDialogErroConexao;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  private DialogErroRedeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTentarNovamenteDialogErroConexao, @NonNull ImageView imageView20,
      @NonNull TextView textViewEnderecoClinicaDialogMapa) {
    this.rootView = rootView;
    this.buttonTentarNovamenteDialogErroConexao = buttonTentarNovamenteDialogErroConexao;
    this.imageView20 = imageView20;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErroRedeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErroRedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; the parent,
    // if any, still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_erro_rede, parent, false);
    // addView needs a real parent, so attachToParent true with null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErroRedeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup writes its id first, so breaking out leaves the exact failing id for the message
    // below.
    missingId: {
      id = R.id.buttonTentarNovamenteDialogErroConexao;
      Button buttonTentarNovamenteDialogErroConexao = rootView.findViewById(id);
      if (buttonTentarNovamenteDialogErroConexao == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa;
      TextView textViewEnderecoClinicaDialogMapa = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogErroRedeBinding((ConstraintLayout) rootView,
          buttonTentarNovamenteDialogErroConexao, imageView20, textViewEnderecoClinicaDialogMapa);
    }
    // Only reached after a break; the resource name makes the exception show which child view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
