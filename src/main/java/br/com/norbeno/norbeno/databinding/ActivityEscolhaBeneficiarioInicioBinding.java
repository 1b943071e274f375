/*
 * Maps the views of the layout activity_escolha_beneficiario_inicio onto typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up seven child views by id, in a fixed order, and
 * builds the binding only when all of them are found. A missing view ends bind with a
 * NullPointerException that names the view's resource, and a root that is not a ConstraintLayout
 * fails at the cast. The binding keeps no other state, so each instance belongs to exactly one
 * inflated tree.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityEscolhaBeneficiarioInicioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked, so none of them is null on a returned binding.
   */
  @NonNull
  public final ImageButton buttonVoltarEscolhaBeneficiarioInicial;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBarEscolhaInicialBeneficiario;

  @NonNull
  public final RecyclerView recyclerViewEscolhaBeneficiarioInicio;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textViewContratoTelaEscolhaBeneficiarioInicial;

  @NonNull
  public final TextView textViewEscolhaBenefiarioInicialCarregando;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityEscolhaBeneficiarioInicioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonVoltarEscolhaBeneficiarioInicial,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar progressBarEscolhaInicialBeneficiario,
      @NonNull RecyclerView recyclerViewEscolhaBeneficiarioInicio, @NonNull TextView textView90,
      @NonNull TextView textViewContratoTelaEscolhaBeneficiarioInicial,
      @NonNull TextView textViewEscolhaBenefiarioInicialCarregando) {
    this.rootView = rootView;
    this.buttonVoltarEscolhaBeneficiarioInicial = buttonVoltarEscolhaBeneficiarioInicial;
    this.constraintLayout = constraintLayout;
    this.progressBarEscolhaInicialBeneficiario = progressBarEscolhaInicialBeneficiario;
    this.recyclerViewEscolhaBeneficiarioInicio = recyclerViewEscolhaBeneficiarioInicio;
    this.textView90 = textView90;
    this.textViewContratoTelaEscolhaBeneficiarioInicial = textViewContratoTelaEscolhaBeneficiarioInicial;
    this.textViewEscolhaBenefiarioInicialCarregando = textViewEscolhaBenefiarioInicialCarregando;
  }

  /**
   * Returns the root held since construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout attributes then have no parent
   * to build LayoutParams from, and the caller must place the root itself.
   */
  @NonNull
  public static ActivityEscolhaBeneficiarioInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaBeneficiarioInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Handing parent over only lets the
    // inflater build LayoutParams for the root. Attaching by hand below means bind gets the
    // layout's own root; the inflater would return parent if it attached.
    View root = inflater.inflate(R.layout.activity_escolha_beneficiario_inicio, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one inflated elsewhere. findViewById searches rootView and all
   * its descendants.
   */
  @NonNull
  public static ActivityEscolhaBeneficiarioInicioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching. For example, if the progress bar is absent, the
    // button and constraintLayout were already found, and id equals
    // R.id.progressBarEscolhaInicialBeneficiario when the block is left.
    missingId: {
      id = R.id.buttonVoltarEscolhaBeneficiarioInicial;
      ImageButton buttonVoltarEscolhaBeneficiarioInicial = rootView.findViewById(id);
      if (buttonVoltarEscolhaBeneficiarioInicial == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaInicialBeneficiario;
      ProgressBar progressBarEscolhaInicialBeneficiario = rootView.findViewById(id);
      if (progressBarEscolhaInicialBeneficiario == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaBeneficiarioInicio;
      RecyclerView recyclerViewEscolhaBeneficiarioInicio = rootView.findViewById(id);
      if (recyclerViewEscolhaBeneficiarioInicio == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textViewContratoTelaEscolhaBeneficiarioInicial;
      TextView textViewContratoTelaEscolhaBeneficiarioInicial = rootView.findViewById(id);
      if (textViewContratoTelaEscolhaBeneficiarioInicial == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaBenefiarioInicialCarregando;
      TextView textViewEscolhaBenefiarioInicialCarregando = rootView.findViewById(id);
      if (textViewEscolhaBenefiarioInicialCarregando == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityEscolhaBeneficiarioInicioBinding((ConstraintLayout) rootView,
          buttonVoltarEscolhaBeneficiarioInicial, constraintLayout,
          progressBarEscolhaInicialBeneficiario, recyclerViewEscolhaBeneficiarioInicio,
          textView90, textViewContratoTelaEscolhaBeneficiarioInicial,
          textViewEscolhaBenefiarioInicialCarregando);
    }
    // Turns the numeric id into its resource name, such as "br.com.norbeno.norbeno:id/textView90",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
