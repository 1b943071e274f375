/*
 * Holds typed references to the sixteen views of the fragment_escolher_bairro layout, so callers
 * reach them without looking each one up again. Either inflate overload inflates the layout and
 * passes its root to bind; bind can also be called directly on a tree that is already inflated.
 * bind finds every view by id before it calls the private constructor, so a built instance never
 * has a null field. If a view is missing, construction stops with a NullPointerException that
 * names the first id not found.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

public final class FragmentEscolherBairroBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizacao;

  @NonNull
  public final AppCompatButton buttonConversarComAtendenteBairro;

  @NonNull
  public final Button buttonProsseguir;

  @NonNull
  public final CardView cardView85w2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ConstraintLayout layoutSpinnerBairro;

  @NonNull
  public final ProgressBar progressBarBairro;

  /**
   * Declared as the project's CustomSpinner, so if a view of another class sits under this id, the
   * assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final CustomSpinner spinnerFiltroBairro;

  @NonNull
  public final Switch switchBairrosProximos;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView296c;

  @NonNull
  public final TextView textView35w;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewDescricaoEscolhaClinica;

  /**
   * Filled from the id top_view, not from a camel-case id like the other fields.
   */
  @NonNull
  public final View topView;

  /**
   * Private, and called only from bind after all sixteen lookups have succeeded, so every field is
   * set once and is never null.
   */
  private FragmentEscolherBairroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizacao,
      @NonNull AppCompatButton buttonConversarComAtendenteBairro, @NonNull Button buttonProsseguir,
      @NonNull CardView cardView85w2, @NonNull View divider3, @NonNull ImageView imageView17,
      @NonNull ConstraintLayout layoutSpinnerBairro, @NonNull ProgressBar progressBarBairro,
      @NonNull CustomSpinner spinnerFiltroBairro, @NonNull Switch switchBairrosProximos,
      @NonNull TextView textView100, @NonNull TextView textView296c, @NonNull TextView textView35w,
      @NonNull TextView textView4, @NonNull TextView textViewDescricaoEscolhaClinica,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizacao = btnVoltarEscolhaLocalizacao;
    this.buttonConversarComAtendenteBairro = buttonConversarComAtendenteBairro;
    this.buttonProsseguir = buttonProsseguir;
    this.cardView85w2 = cardView85w2;
    this.divider3 = divider3;
    this.imageView17 = imageView17;
    this.layoutSpinnerBairro = layoutSpinnerBairro;
    this.progressBarBairro = progressBarBairro;
    this.spinnerFiltroBairro = spinnerFiltroBairro;
    this.switchBairrosProximos = switchBairrosProximos;
    this.textView100 = textView100;
    this.textView296c = textView296c;
    this.textView35w = textView35w;
    this.textView4 = textView4;
    this.textViewDescricaoEscolhaClinica = textViewDescricaoEscolhaClinica;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the outermost view, which is the one to hand to a fragment or add to a hierarchy.
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller has to add it somewhere.
   */
  @NonNull
  public static FragmentEscolherBairroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolherBairroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind must search. The parent is still used to build fitting layout params.
    View root = inflater.inflate(R.layout.fragment_escolher_bairro, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscolherBairroBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the last id tried, which
    // is the missing one.
    int id;
    // Each failed lookup breaks out of this block, skips the return below and reaches the throw.
    // Only the first missing view in this order is reported: if buttonProsseguir and topView are
    // both absent, id holds R.id.buttonProsseguir when the break runs.
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizacao;
      ImageButton btnVoltarEscolhaLocalizacao = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizacao == null) {
        break missingId;
      }

      id = R.id.buttonConversarComAtendenteBairro;
      AppCompatButton buttonConversarComAtendenteBairro = rootView.findViewById(id);
      if (buttonConversarComAtendenteBairro == null) {
        break missingId;
      }

      id = R.id.buttonProsseguir;
      Button buttonProsseguir = rootView.findViewById(id);
      if (buttonProsseguir == null) {
        break missingId;
      }

      id = R.id.cardView85w2;
      CardView cardView85w2 = rootView.findViewById(id);
      if (cardView85w2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerBairro;
      ConstraintLayout layoutSpinnerBairro = rootView.findViewById(id);
      if (layoutSpinnerBairro == null) {
        break missingId;
      }

      id = R.id.progressBarBairro;
      ProgressBar progressBarBairro = rootView.findViewById(id);
      if (progressBarBairro == null) {
        break missingId;
      }

      id = R.id.spinnerFiltroBairro;
      CustomSpinner spinnerFiltroBairro = rootView.findViewById(id);
      if (spinnerFiltroBairro == null) {
        break missingId;
      }

      id = R.id.switchBairrosProximos;
      Switch switchBairrosProximos = rootView.findViewById(id);
      if (switchBairrosProximos == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView296c;
      TextView textView296c = rootView.findViewById(id);
      if (textView296c == null) {
        break missingId;
      }

      id = R.id.textView35w;
      TextView textView35w = rootView.findViewById(id);
      if (textView35w == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoEscolhaClinica;
      TextView textViewDescricaoEscolhaClinica = rootView.findViewById(id);
      if (textViewDescricaoEscolhaClinica == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException,
      // and it does so only after every child has been found.
      return new FragmentEscolherBairroBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizacao, buttonConversarComAtendenteBairro, buttonProsseguir,
          cardView85w2, divider3, imageView17, layoutSpinnerBairro, progressBarBairro,
          spinnerFiltroBairro, switchBairrosProximos, textView100, textView296c, textView35w,
          textView4, textViewDescricaoEscolhaClinica, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever gets a partly filled binding; the
    // message ends with a name of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
