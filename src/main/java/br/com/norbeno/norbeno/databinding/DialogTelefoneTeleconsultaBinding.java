/*
 * Gives typed access to the ten child views under the ConstraintLayout root of the
 * dialog_telefone_teleconsulta layout: a Button, a FloatingActionButton, a TextInputLayout, an
 * EditText and six TextViews. Either inflate overload produces a root and passes it to bind. bind
 * resolves every child by id in a fixed order and hands them to the private constructor. The
 * binding holds no state beyond these final references, so callers read and change the views
 * through its fields after inflation.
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

public final class DialogTelefoneTeleconsultaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnviarMessage3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final TextInputLayout shipperLayout2;

  @NonNull
  public final EditText textTelefoneTeleconsulta;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textViewAvisoTelefoneIncompleto;

  @NonNull
  public final TextView textViewEspecialidadeTeleconsulta;

  @NonNull
  public final TextView textViewLocalidadeTeleconsulta;

  /**
   * Private, so bind is the only way to build an instance, and its null checks come before every
   * field assignment.
   */
  private DialogTelefoneTeleconsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEnviarMessage3, @NonNull FloatingActionButton floatingActionButton4,
      @NonNull TextInputLayout shipperLayout2, @NonNull EditText textTelefoneTeleconsulta,
      @NonNull TextView textView185, @NonNull TextView textView188, @NonNull TextView textView189,
      @NonNull TextView textViewAvisoTelefoneIncompleto,
      @NonNull TextView textViewEspecialidadeTeleconsulta,
      @NonNull TextView textViewLocalidadeTeleconsulta) {
    this.rootView = rootView;
    this.buttonEnviarMessage3 = buttonEnviarMessage3;
    this.floatingActionButton4 = floatingActionButton4;
    this.shipperLayout2 = shipperLayout2;
    this.textTelefoneTeleconsulta = textTelefoneTeleconsulta;
    this.textView185 = textView185;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textViewAvisoTelefoneIncompleto = textViewAvisoTelefoneIncompleto;
    this.textViewEspecialidadeTeleconsulta = textViewEspecialidadeTeleconsulta;
    this.textViewLocalidadeTeleconsulta = textViewLocalidadeTeleconsulta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelefoneTeleconsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelefoneTeleconsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout parameters matching that parent.
    // Attaching is done separately below so that the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_telefone_teleconsulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelefoneTeleconsultaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order. When several views are missing, only the first in this
    // order is named in the exception.
    missingId: {
      id = R.id.buttonEnviarMessage3;
      Button buttonEnviarMessage3 = rootView.findViewById(id);
      if (buttonEnviarMessage3 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton4;
      FloatingActionButton floatingActionButton4 = rootView.findViewById(id);
      if (floatingActionButton4 == null) {
        break missingId;
      }

      id = R.id.shipper_layout2;
      TextInputLayout shipperLayout2 = rootView.findViewById(id);
      if (shipperLayout2 == null) {
        break missingId;
      }

      // A view at this id that is not an EditText fails the implicit cast on assignment with
      // ClassCastException; it never reaches the null check below.
      id = R.id.textTelefoneTeleconsulta;
      EditText textTelefoneTeleconsulta = rootView.findViewById(id);
      if (textTelefoneTeleconsulta == null) {
        break missingId;
      }

      id = R.id.textView185;
      TextView textView185 = rootView.findViewById(id);
      if (textView185 == null) {
        break missingId;
      }

      id = R.id.textView188;
      TextView textView188 = rootView.findViewById(id);
      if (textView188 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = rootView.findViewById(id);
      if (textView189 == null) {
        break missingId;
      }

      id = R.id.textViewAvisoTelefoneIncompleto;
      TextView textViewAvisoTelefoneIncompleto = rootView.findViewById(id);
      if (textViewAvisoTelefoneIncompleto == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidadeTeleconsulta;
      TextView textViewEspecialidadeTeleconsulta = rootView.findViewById(id);
      if (textViewEspecialidadeTeleconsulta == null) {
        break missingId;
      }

      id = R.id.textViewLocalidadeTeleconsulta;
      TextView textViewLocalidadeTeleconsulta = rootView.findViewById(id);
      if (textViewLocalidadeTeleconsulta == null) {
        break missingId;
      }

      // Reached only after all ten checks pass, so each argument here is non-null.
      return new DialogTelefoneTeleconsultaBinding((ConstraintLayout) rootView, buttonEnviarMessage3,
          floatingActionButton4, shipperLayout2, textTelefoneTeleconsulta, textView185, textView188,
          textView189, textViewAvisoTelefoneIncompleto, textViewEspecialidadeTeleconsulta,
          textViewLocalidadeTeleconsulta);
    }
    // getResourceName turns the numeric id saved at the break into a name of the form
    // package:id/entry, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
