/*
 * Binds the two views of the fragment_validacao_remarcacao layout, a progress bar and a text view,
 * to final fields. inflate reads the layout and passes its root to bind, which looks up both ids
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first id not found, with the progress bar checked before the text view.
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

public final class FragmentValidacaoRemarcacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarEscolhaBeneficiario;

  @NonNull
  public final TextView textViewEscolhaBenefiarioCarregando;

  private FragmentValidacaoRemarcacaoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentValidacaoRemarcacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidacaoRemarcacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validacao_remarcacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidacaoRemarcacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only two lookups, at most one id is reported: the progress bar's if both are absent.
    missingId: {
      id = R.id.progressBarEscolhaBeneficiario;
      ProgressBar progressBarEscolhaBeneficiario = rootView.findViewById(id);
      if (progressBarEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaBenefiarioCarregando;
      TextView textViewEscolhaBenefiarioCarregando = rootView.findViewById(id);
      if (textViewEscolhaBenefiarioCarregando == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; getRoot later
      // returns this cast reference.
      return new FragmentValidacaoRemarcacaoBinding((ConstraintLayout) rootView,
          progressBarEscolhaBeneficiario, textViewEscolhaBenefiarioCarregando);
    }
    // id still holds the value set just before the failed lookup, so it names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
