/*
 * Binds a dialog layout into an object holding its ConstraintLayout root and six typed child
 * views. Callers use either inflate overload or hand an existing root to bind. Both paths end in
 * bind, which looks up each id in a fixed order and only then builds the instance. The fields are
 * final and set once, so if a view in the tree is later replaced, the field still points to the
 * old one.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogObrigadoReportarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogErroConcluir;

  @NonNull
  public final LinearLayout fabWrapper31;

  /**
   * Material Components FloatingActionButton; findViewById returns its generic type unchecked, so
   * a view of another class under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionButton myFab31;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textViewobgReporte;

  /**
   * Stores the references as given; bind is the only caller and has already ruled out nulls.
   */
  private DialogObrigadoReportarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogErroConcluir, @NonNull LinearLayout fabWrapper31,
      @NonNull FloatingActionButton floatingActionButton4,
      @NonNull FloatingActionButton myFab31, @NonNull TextView textView22,
      @NonNull TextView textViewobgReporte) {
    this.rootView = rootView;
    this.buttonDialogErroConcluir = buttonDialogErroConcluir;
    this.fabWrapper31 = fabWrapper31;
    this.floatingActionButton4 = floatingActionButton4;
    this.myFab31 = myFab31;
    this.textView22 = textView22;
    this.textViewobgReporte = textViewobgReporte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObrigadoReportarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObrigadoReportarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; parent, when non-null, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_obrigado_reportar, parent, false);
    // With a true flag the root is added to parent here, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObrigadoReportarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // A break carries control past the return, with id set to the lookup that failed.
    missingId: {
      id = R.id.buttonDialogErroConcluir;
      Button buttonDialogErroConcluir = rootView.findViewById(id);
      if (buttonDialogErroConcluir == null) {
        break missingId;
      }

      id = R.id.fabWrapper31;
      LinearLayout fabWrapper31 = rootView.findViewById(id);
      if (fabWrapper31 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton4;
      FloatingActionButton floatingActionButton4 = rootView.findViewById(id);
      if (floatingActionButton4 == null) {
        break missingId;
      }

      id = R.id.myFab31;
      FloatingActionButton myFab31 = rootView.findViewById(id);
      if (myFab31 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textViewobgReporte;
      TextView textViewobgReporte = rootView.findViewById(id);
      if (textViewobgReporte == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; it runs only after all six
      // lookups.
      return new DialogObrigadoReportarBinding((ConstraintLayout) rootView,
          buttonDialogErroConcluir, fabWrapper31, floatingActionButton4, myFab31, textView22,
          textViewobgReporte);
    }
    // Reports only the first missing id in lookup order, e.g. "br.com.norbeno.norbeno:id/myFab31"
    // when both myFab31 and textView22 are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
