/*
 * Binds the dialog_carencias layout to an object holding its ConstraintLayout root, a floating
 * action button, a RecyclerView and two text views as non-null fields. inflate inflates the layout
 * detached and passes the root to bind. bind looks up the four ids in order and constructs the
 * binding only if all are present; otherwise it throws, naming the first absent id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogCarenciasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharDialogCarencias;

  @NonNull
  public final RecyclerView recyclerViewEscolhaBeneficiarioDialog;

  @NonNull
  public final TextView textViewGrupoDiasCarencias;

  @NonNull
  public final TextView textViewTipoProcedimentos;

  /**
   * Private, so the only way in is bind, after all four views have been found.
   */
  private DialogCarenciasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonFecharDialogCarencias,
      @NonNull RecyclerView recyclerViewEscolhaBeneficiarioDialog,
      @NonNull TextView textViewGrupoDiasCarencias, @NonNull TextView textViewTipoProcedimentos) {
    this.rootView = rootView;
    this.floatingActionButtonFecharDialogCarencias = floatingActionButtonFecharDialogCarencias;
    this.recyclerViewEscolhaBeneficiarioDialog = recyclerViewEscolhaBeneficiarioDialog;
    this.textViewGrupoDiasCarencias = textViewGrupoDiasCarencias;
    this.textViewTipoProcedimentos = textViewTipoProcedimentos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarenciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself; the root is added
    // to parent afterwards only if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_carencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarenciasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If any of the four lookups returns null, control breaks out here with id still holding that
    // lookup's id. For example, a missing recyclerViewEscolhaBeneficiarioDialog leaves id set to
    // R.id.recyclerViewEscolhaBeneficiarioDialog.
    missingId: {
      id = R.id.floatingActionButtonFecharDialogCarencias;
      FloatingActionButton floatingActionButtonFecharDialogCarencias = rootView.findViewById(id);
      if (floatingActionButtonFecharDialogCarencias == null) {
        break missingId;
      }

      // Each lookup also casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      id = R.id.recyclerViewEscolhaBeneficiarioDialog;
      RecyclerView recyclerViewEscolhaBeneficiarioDialog = rootView.findViewById(id);
      if (recyclerViewEscolhaBeneficiarioDialog == null) {
        break missingId;
      }

      id = R.id.textViewGrupoDiasCarencias;
      TextView textViewGrupoDiasCarencias = rootView.findViewById(id);
      if (textViewGrupoDiasCarencias == null) {
        break missingId;
      }

      id = R.id.textViewTipoProcedimentos;
      TextView textViewTipoProcedimentos = rootView.findViewById(id);
      if (textViewTipoProcedimentos == null) {
        break missingId;
      }

      // The root cast requires the view passed in to be a ConstraintLayout. The RecyclerView is
      // only located here, and this class attaches no adapter to it.
      return new DialogCarenciasBinding((ConstraintLayout) rootView,
          floatingActionButtonFecharDialogCarencias, recyclerViewEscolhaBeneficiarioDialog,
          textViewGrupoDiasCarencias, textViewTipoProcedimentos);
    }
    // Reached only through a break. The id's resource name makes the exception message identify
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
