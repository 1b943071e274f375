/*
 * Binds the item_unidade_emergencia layout to typed fields: a button, an image and three text
 * views under a ConstraintLayout root. inflate creates the tree from the layout and hands it to
 * bind. bind looks up each child by ID in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. When all five lookups succeed, the root is cast
 * and the private constructor stores every reference.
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

public final class ItemUnidadeEmergenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is non-null and final once the binding exists, because bind
   * refuses to build one with any lookup missing.
   */
  @NonNull
  public final Button buttonIrParaUnidade;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final TextView textViewDistanciaUnidadeEmergencia;

  @NonNull
  public final TextView textViewEnderecoUnidade;

  @NonNull
  public final TextView textViewNomeUnidade;

  private ItemUnidadeEmergenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonIrParaUnidade, @NonNull ImageView imageView44,
      @NonNull TextView textViewDistanciaUnidadeEmergencia,
      @NonNull TextView textViewEnderecoUnidade, @NonNull TextView textViewNomeUnidade) {
    this.rootView = rootView;
    this.buttonIrParaUnidade = buttonIrParaUnidade;
    this.imageView44 = imageView44;
    this.textViewDistanciaUnidadeEmergencia = textViewDistanciaUnidadeEmergencia;
    this.textViewEnderecoUnidade = textViewEnderecoUnidade;
    this.textViewNomeUnidade = textViewNomeUnidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnidadeEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnidadeEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's root, not the parent. The parent
    // still supplies LayoutParams, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_unidade_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnidadeEmergenciaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Example: with imageView44
    // and textViewNomeUnidade both missing, control leaves at imageView44, the second lookup, and
    // only that ID is reported.
    missingId: {
      id = R.id.buttonIrParaUnidade;
      // findViewById checks the root and all its descendants. A view under this ID that is not a
      // Button throws ClassCastException at the assignment.
      Button buttonIrParaUnidade = rootView.findViewById(id);
      if (buttonIrParaUnidade == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = rootView.findViewById(id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.textViewDistanciaUnidadeEmergencia;
      TextView textViewDistanciaUnidadeEmergencia = rootView.findViewById(id);
      if (textViewDistanciaUnidadeEmergencia == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoUnidade;
      TextView textViewEnderecoUnidade = rootView.findViewById(id);
      if (textViewEnderecoUnidade == null) {
        break missingId;
      }

      id = R.id.textViewNomeUnidade;
      TextView textViewNomeUnidade = rootView.findViewById(id);
      if (textViewNomeUnidade == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass, so a root of the wrong class is detected
      // last.
      return new ItemUnidadeEmergenciaBinding((ConstraintLayout) rootView, buttonIrParaUnidade,
          imageView44, textViewDistanciaUnidadeEmergencia, textViewEnderecoUnidade,
          textViewNomeUnidade);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
