/*
 * Binds the views of the dialog_reportar_erro layout to typed final fields. inflate creates the
 * tree, and bind looks up six required views by ID, throwing a NullPointerException that names the
 * first one missing. Otherwise the private constructor stores the six views together with the
 * ConstraintLayout root.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogReportarErroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogReportarErroEnviar;

  @NonNull
  public final FloatingActionButton floatingActionButtonFechar;

  /**
   * Bound from R.id.msgErro; the binding holds only the reference, and reading or checking the
   * typed text is left to callers.
   */
  @NonNull
  public final EditText msgErro;

  /**
   * The same ID name shipper_layout2 is used by DialogQuestionarioEtapa2Binding; the lookup is
   * scoped to this root, so each binding gets the view from its own layout.
   */
  @NonNull
  public final TextInputLayout shipperLayout2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  private DialogReportarErroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogReportarErroEnviar,
      @NonNull FloatingActionButton floatingActionButtonFechar, @NonNull EditText msgErro,
      @NonNull TextInputLayout shipperLayout2, @NonNull TextView textView20,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.buttonDialogReportarErroEnviar = buttonDialogReportarErroEnviar;
    this.floatingActionButtonFechar = floatingActionButtonFechar;
    this.msgErro = msgErro;
    this.shipperLayout2 = shipperLayout2;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportarErroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportarErroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the returned view is the layout root itself; attachToParent is
    // applied by hand below.
    View root = inflater.inflate(R.layout.dialog_reportar_erro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportarErroBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A layout holding all but textView21 passes five checks and throws on the sixth, naming
    // textView21.
    missingId: {
      id = R.id.buttonDialogReportarErroEnviar;
      Button buttonDialogReportarErroEnviar = rootView.findViewById(id);
      if (buttonDialogReportarErroEnviar == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFechar;
      FloatingActionButton floatingActionButtonFechar = rootView.findViewById(id);
      if (floatingActionButtonFechar == null) {
        break missingId;
      }

      id = R.id.msgErro;
      EditText msgErro = rootView.findViewById(id);
      if (msgErro == null) {
        break missingId;
      }

      id = R.id.shipper_layout2;
      TextInputLayout shipperLayout2 = rootView.findViewById(id);
      if (shipperLayout2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a top element that is not a ConstraintLayout
      // throws ClassCastException even after all six views were found.
      return new DialogReportarErroBinding((ConstraintLayout) rootView,
          buttonDialogReportarErroEnviar, floatingActionButtonFechar, msgErro, shipperLayout2,
          textView20, textView21);
    }
    // getResourceName gives the full name of the missing ID, of the form package:id/msgErro, which
    // the message below includes in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
