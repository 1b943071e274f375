/*
 * Binds the dialog_deixar_comentario_hap layout, exposing its ConstraintLayout root and nine
 * children such as a Button, an ImageButton, an EditText inside a TextInputLayout, and several
 * TextViews. inflate creates the view tree and delegates to bind, which resolves each id in a
 * fixed order before calling the private constructor. Since construction happens only after every
 * lookup returned a view, all fields are non-null. A lookup that fails stops the process and
 * throws a NullPointerException that names the unresolved id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogDeixarComentarioHapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnviarAvaliacao;

  @NonNull
  public final LinearLayout fabWrapper3;

  @NonNull
  public final ImageButton iconEstouGostando;

  /**
   * Found through R.id.shipper_field; the snake_case id is turned into this camel-case field name.
   */
  @NonNull
  public final EditText shipperField;

  /**
   * Found through R.id.shipper_layout; a separate view from shipperField, both resolved
   * independently.
   */
  @NonNull
  public final TextInputLayout shipperLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewComentarioOpiniaoApp;

  @NonNull
  public final TextView textViewDeixarComentarioEstouGostando;

  /**
   * Private; bind passes the nine children in field order after its null checks, so no instance
   * can hold a null view.
   */
  private DialogDeixarComentarioHapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEnviarAvaliacao, @NonNull LinearLayout fabWrapper3,
      @NonNull ImageButton iconEstouGostando, @NonNull EditText shipperField,
      @NonNull TextInputLayout shipperLayout, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textViewComentarioOpiniaoApp,
      @NonNull TextView textViewDeixarComentarioEstouGostando) {
    this.rootView = rootView;
    this.buttonEnviarAvaliacao = buttonEnviarAvaliacao;
    this.fabWrapper3 = fabWrapper3;
    this.iconEstouGostando = iconEstouGostando;
    this.shipperField = shipperField;
    this.shipperLayout = shipperLayout;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textViewComentarioOpiniaoApp = textViewComentarioOpiniaoApp;
    this.textViewDeixarComentarioEstouGostando = textViewDeixarComentarioEstouGostando;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeixarComentarioHapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeixarComentarioHapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent; when attachToParent is
    // true the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deixar_comentario_hap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeixarComentarioHapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups in declaration order; a null at any step skips the remaining ones and the
    // constructor, jumping to the error path after the block.
    missingId: {
      id = R.id.buttonEnviarAvaliacao;
      Button buttonEnviarAvaliacao = rootView.findViewById(id);
      if (buttonEnviarAvaliacao == null) {
        break missingId;
      }

      id = R.id.fabWrapper3;
      LinearLayout fabWrapper3 = rootView.findViewById(id);
      if (fabWrapper3 == null) {
        break missingId;
      }

      id = R.id.iconEstouGostando;
      ImageButton iconEstouGostando = rootView.findViewById(id);
      if (iconEstouGostando == null) {
        break missingId;
      }

      // If the view with this id is not an EditText or subclass, the assignment throws
      // ClassCastException instead of reporting a missing view.
      id = R.id.shipper_field;
      EditText shipperField = rootView.findViewById(id);
      if (shipperField == null) {
        break missingId;
      }

      id = R.id.shipper_layout;
      TextInputLayout shipperLayout = rootView.findViewById(id);
      if (shipperLayout == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textViewComentarioOpiniaoApp;
      TextView textViewComentarioOpiniaoApp = rootView.findViewById(id);
      if (textViewComentarioOpiniaoApp == null) {
        break missingId;
      }

      id = R.id.textViewDeixarComentarioEstouGostando;
      TextView textViewDeixarComentarioEstouGostando = rootView.findViewById(id);
      if (textViewDeixarComentarioEstouGostando == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the bound view must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogDeixarComentarioHapBinding((ConstraintLayout) rootView,
          buttonEnviarAvaliacao, fabWrapper3, iconEstouGostando, shipperField, shipperLayout,
          textView15, textView17, textViewComentarioOpiniaoApp,
          textViewDeixarComentarioEstouGostando);
    }
    // Example: with buttonEnviarAvaliacao and fabWrapper3 found but iconEstouGostando missing, id
    // is R.id.iconEstouGostando and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
