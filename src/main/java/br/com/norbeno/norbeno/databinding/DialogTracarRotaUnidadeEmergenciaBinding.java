/*
 * Binds the dialog_tracar_rota_unidade_emergencia layout to final fields for its eight child
 * views: two plain Views, an ImageView, a RecyclerView and four TextViews. Unlike a
 * ConstraintLayout-rooted binding, its root is a LinearLayout. Both inflate overloads end in bind.
 * bind resolves each child by id in declaration order and either returns a fully populated binding
 * or throws, naming the first absent id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogTracarRotaUnidadeEmergenciaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup in bind accepts any view type at this id; only its
   * presence is checked.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final RecyclerView recyclerViewAplicativosIrParaUnidadesEmergencia;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textViewDistanciaUnidadeEmergenciaDialog;

  @NonNull
  public final TextView textViewEnderecoUnidadeEmergenciaDialog;

  @NonNull
  public final TextView textViewNomeUnidadeEmergenciaDialog;

  /**
   * Like divider4, held only as View; the name matches its id, R.id.view.
   */
  @NonNull
  public final View view;

  private DialogTracarRotaUnidadeEmergenciaBinding(@NonNull LinearLayout rootView,
      @NonNull View divider4, @NonNull ImageView imageView45,
      @NonNull RecyclerView recyclerViewAplicativosIrParaUnidadesEmergencia,
      @NonNull TextView textView155, @NonNull TextView textViewDistanciaUnidadeEmergenciaDialog,
      @NonNull TextView textViewEnderecoUnidadeEmergenciaDialog,
      @NonNull TextView textViewNomeUnidadeEmergenciaDialog, @NonNull View view) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.imageView45 = imageView45;
    this.recyclerViewAplicativosIrParaUnidadesEmergencia = recyclerViewAplicativosIrParaUnidadesEmergencia;
    this.textView155 = textView155;
    this.textViewDistanciaUnidadeEmergenciaDialog = textViewDistanciaUnidadeEmergenciaDialog;
    this.textViewEnderecoUnidadeEmergenciaDialog = textViewEnderecoUnidadeEmergenciaDialog;
    this.textViewNomeUnidadeEmergenciaDialog = textViewNomeUnidadeEmergenciaDialog;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTracarRotaUnidadeEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTracarRotaUnidadeEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's LinearLayout root. The
    // parent, if given, only shapes the root's layout parameters. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tracar_rota_unidade_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTracarRotaUnidadeEmergenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order. Because id is overwritten before each one, a break leaves
    // it equal to the id that returned null.
    missingId: {
      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAplicativosIrParaUnidadesEmergencia;
      RecyclerView recyclerViewAplicativosIrParaUnidadesEmergencia = rootView.findViewById(id);
      if (recyclerViewAplicativosIrParaUnidadesEmergencia == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = rootView.findViewById(id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textViewDistanciaUnidadeEmergenciaDialog;
      TextView textViewDistanciaUnidadeEmergenciaDialog = rootView.findViewById(id);
      if (textViewDistanciaUnidadeEmergenciaDialog == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoUnidadeEmergenciaDialog;
      TextView textViewEnderecoUnidadeEmergenciaDialog = rootView.findViewById(id);
      if (textViewEnderecoUnidadeEmergenciaDialog == null) {
        break missingId;
      }

      id = R.id.textViewNomeUnidadeEmergenciaDialog;
      TextView textViewNomeUnidadeEmergenciaDialog = rootView.findViewById(id);
      if (textViewNomeUnidadeEmergenciaDialog == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which can only happen
      // after all eight children were found.
      return new DialogTracarRotaUnidadeEmergenciaBinding((LinearLayout) rootView, divider4,
          imageView45, recyclerViewAplicativosIrParaUnidadesEmergencia, textView155,
          textViewDistanciaUnidadeEmergenciaDialog, textViewEnderecoUnidadeEmergenciaDialog,
          textViewNomeUnidadeEmergenciaDialog, view);
    }
    // For example, if only textViewNomeUnidadeEmergenciaDialog is absent, the first six lookups
    // succeed and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
