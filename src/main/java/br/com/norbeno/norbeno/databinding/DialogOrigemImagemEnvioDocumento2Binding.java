/*
 * Gives typed access to a dialog layout with two buttons, a floating action button and one text
 * view under a ConstraintLayout root. The inflate overloads create the tree and hand its root to
 * bind. bind alone checks that each of the four ids resolves, and then the private constructor
 * keeps the references. A missing view or a root of another type stops creation with an exception,
 * so no partial binding is returned.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogOrigemImagemEnvioDocumento2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAbrirCamera;

  @NonNull
  public final Button buttonRefazerFoto;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharOrigemDoc;

  @NonNull
  public final TextView textView145;

  /**
   * Stores references only; all checks happen in bind before this runs.
   */
  private DialogOrigemImagemEnvioDocumento2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAbrirCamera, @NonNull Button buttonRefazerFoto,
      @NonNull FloatingActionButton floatingActionButtonFecharOrigemDoc,
      @NonNull TextView textView145) {
    this.rootView = rootView;
    this.buttonAbrirCamera = buttonAbrirCamera;
    this.buttonRefazerFoto = buttonRefazerFoto;
    this.floatingActionButtonFecharOrigemDoc = floatingActionButtonFecharOrigemDoc;
    this.textView145 = textView145;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogOrigemImagemEnvioDocumento2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrigemImagemEnvioDocumento2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, even when the caller asks to attach; the addView below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_origem_imagem_envio_documento2, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrigemImagemEnvioDocumento2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // Lookup order is fixed: buttonAbrirCamera, buttonRefazerFoto, the floating button, then
    // textView145. Only the first gap is reported.
    missingId: {
      id = R.id.buttonAbrirCamera;
      Button buttonAbrirCamera = rootView.findViewById(id);
      if (buttonAbrirCamera == null) {
        break missingId;
      }

      id = R.id.buttonRefazerFoto;
      Button buttonRefazerFoto = rootView.findViewById(id);
      if (buttonRefazerFoto == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharOrigemDoc;
      FloatingActionButton floatingActionButtonFecharOrigemDoc = rootView.findViewById(id);
      if (floatingActionButtonFecharOrigemDoc == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = rootView.findViewById(id);
      if (textView145 == null) {
        break missingId;
      }

      // All four views exist at this point; the cast of rootView runs now.
      return new DialogOrigemImagemEnvioDocumento2Binding((ConstraintLayout) rootView,
          buttonAbrirCamera, buttonRefazerFoto, floatingActionButtonFecharOrigemDoc, textView145);
    }
    // For example, a layout lacking buttonRefazerFoto yields "Missing required view with ID:
    // br.com.norbeno.norbeno:id/buttonRefazerFoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
