/*
 * Gives typed access to the seven required views of the fragment_cadastrar_biometria_1 layout.
 * Inflate builds the tree from that layout and delegates to bind. Bind resolves each id in order
 * and stops at the first absent one, so a caller gets either a fully populated binding or a
 * NullPointerException naming one view. The stored references are final and never re-read from the
 * tree.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentCadastrarBiometria1Binding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarBiometria1;

  @NonNull
  public final Button buttonComecarCadastro1;

  /**
   * A nested ConstraintLayout inside the root, bound separately from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  private FragmentCadastrarBiometria1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarBiometria1, @NonNull Button buttonComecarCadastro1,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ImageView imageView47,
      @NonNull TextView textView35, @NonNull TextView textView76, @NonNull TextView textView77) {
    this.rootView = rootView;
    this.btnVoltarBiometria1 = btnVoltarBiometria1;
    this.buttonComecarCadastro1 = buttonComecarCadastro1;
    this.constraintLayout21 = constraintLayout21;
    this.imageView47 = imageView47;
    this.textView35 = textView35;
    this.textView76 = textView76;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastrarBiometria1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastrarBiometria1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs. The addView below then attaches it and fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cadastrar_biometria_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastrarBiometria1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any null check jumps past the constructor call to the throw, with id holding
    // the lookup that failed.
    missingId: {
      // Checked first, so its id is reported whenever this button is absent, whatever else is
      // missing.
      id = R.id.btnVoltarBiometria1;
      ImageButton btnVoltarBiometria1 = rootView.findViewById(id);
      if (btnVoltarBiometria1 == null) {
        break missingId;
      }

      id = R.id.buttonComecarCadastro1;
      Button buttonComecarCadastro1 = rootView.findViewById(id);
      if (buttonComecarCadastro1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than the missing-view error.
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type fails here even though
      // every child lookup succeeded.
      return new FragmentCadastrarBiometria1Binding((ConstraintLayout) rootView,
          btnVoltarBiometria1, buttonComecarCadastro1, constraintLayout21, imageView47, textView35,
          textView76, textView77);
    }
    // id still holds the failed lookup, for example "br.com.norbeno.norbeno:id/textView76" if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
