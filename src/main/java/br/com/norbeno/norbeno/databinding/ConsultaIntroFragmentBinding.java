/*
 * Binds a layout whose root is a ConstraintLayout containing a ProgressBar and a TextView, both
 * kept as public final fields. The inflate overloads inflate the layout without attaching and add
 * it to a parent only when asked. They then hand it to bind, which builds an instance only after
 * both children are found by id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ConsultaIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarEscolhaBeneficiario;

  @NonNull
  public final TextView textViewEscolhaBenefiarioCarregando;

  private ConsultaIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarEscolhaBeneficiario,
      @NonNull TextView textViewEscolhaBenefiarioCarregando) {
    this.rootView = rootView;
    this.progressBarEscolhaBeneficiario = progressBarEscolhaBeneficiario;
    this.textViewEscolhaBenefiarioCarregando = textViewEscolhaBenefiarioCarregando;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultaIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultaIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consulta_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultaIntroFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBarEscolhaBeneficiario;
      // The ProgressBar is checked first, so if both children are absent the error names its id,
      // not the TextView's.
      ProgressBar progressBarEscolhaBeneficiario = rootView.findViewById(id);
      if (progressBarEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaBenefiarioCarregando;
      // The local variable's type decides the check, so a view under this id that is not a
      // TextView throws ClassCastException instead of breaking out.
      TextView textViewEscolhaBenefiarioCarregando = rootView.findViewById(id);
      if (textViewEscolhaBenefiarioCarregando == null) {
        break missingId;
      }

      return new ConsultaIntroFragmentBinding((ConstraintLayout) rootView,
          progressBarEscolhaBeneficiario, textViewEscolhaBenefiarioCarregando);
    }
    // Reached only through a break; getResourceName turns id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
