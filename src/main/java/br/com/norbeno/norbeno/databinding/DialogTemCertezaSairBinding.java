/*
 * Collects the four child views of the dialog_tem_certeza_sair layout into final fields: two
 * buttons, an ImageView and a TextView under a ConstraintLayout root. Each inflate overload
 * funnels into bind. bind checks the children one by one and throws on the first missing id, so a
 * returned binding never holds a null view.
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

public final class DialogTemCertezaSairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonQueroFicar;

  @NonNull
  public final Button buttonQueroSair;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView textView86;

  private DialogTemCertezaSairBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonQueroFicar, @NonNull Button buttonQueroSair,
      @NonNull ImageView imageView31, @NonNull TextView textView86) {
    this.rootView = rootView;
    this.buttonQueroFicar = buttonQueroFicar;
    this.buttonQueroSair = buttonQueroSair;
    this.imageView31 = imageView31;
    this.textView86 = textView86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemCertezaSairBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemCertezaSairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tem_certeza_sair, parent, false);
    // When true, parent must be non-null; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemCertezaSairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run buttonQueroFicar, buttonQueroSair, imageView31, textView86. If the first and
    // last are both absent, the message names buttonQueroFicar.
    missingId: {
      id = R.id.buttonQueroFicar;
      Button buttonQueroFicar = rootView.findViewById(id);
      if (buttonQueroFicar == null) {
        break missingId;
      }

      id = R.id.buttonQueroSair;
      Button buttonQueroSair = rootView.findViewById(id);
      if (buttonQueroSair == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type.
      return new DialogTemCertezaSairBinding((ConstraintLayout) rootView, buttonQueroFicar,
          buttonQueroSair, imageView31, textView86);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
