/*
 * Holds references to the views of R.layout.fragment_escolha_localizacao, including three
 * CustomSpinner views from the app's consulta module. Either inflate overload creates the tree and
 * passes its root, which must be a ConstraintLayout, to bind. bind resolves all fifteen required
 * ids in a fixed order and throws a NullPointerException naming the first absent one, so a built
 * holder has no null field. getRoot then hands back that same root for the caller to attach or
 * return from a fragment.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

public final class FragmentEscolhaLocalizacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizacao;

  @NonNull
  public final Button buttonProsseguir;

  @NonNull
  public final CardView cardView85w2;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView171;

  @NonNull
  public final ImageView imageView1w71;

  @NonNull
  public final ConstraintLayout layoutSpinnerEstado;

  @NonNull
  public final CustomSpinner spinnerEscolhaBairro;

  @NonNull
  public final CustomSpinner spinnerEscolhaCidade;

  @NonNull
  public final CustomSpinner spinnerEscolhaEstado;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView35w;

  @NonNull
  public final TextView textViewCardEscolhaLocalizacao;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * checked.
   */
  private FragmentEscolhaLocalizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizacao, @NonNull Button buttonProsseguir,
      @NonNull CardView cardView85w2, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imageView17, @NonNull ImageView imageView171,
      @NonNull ImageView imageView1w71, @NonNull ConstraintLayout layoutSpinnerEstado,
      @NonNull CustomSpinner spinnerEscolhaBairro, @NonNull CustomSpinner spinnerEscolhaCidade,
      @NonNull CustomSpinner spinnerEscolhaEstado, @NonNull TextView textView100,
      @NonNull TextView textView35w, @NonNull TextView textViewCardEscolhaLocalizacao,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizacao = btnVoltarEscolhaLocalizacao;
    this.buttonProsseguir = buttonProsseguir;
    this.cardView85w2 = cardView85w2;
    this.constraintLayout8 = constraintLayout8;
    this.imageView17 = imageView17;
    this.imageView171 = imageView171;
    this.imageView1w71 = imageView1w71;
    this.layoutSpinnerEstado = layoutSpinnerEstado;
    this.spinnerEscolhaBairro = spinnerEscolhaBairro;
    this.spinnerEscolhaCidade = spinnerEscolhaCidade;
    this.spinnerEscolhaEstado = spinnerEscolhaEstado;
    this.textView100 = textView100;
    this.textView35w = textView35w;
    this.textViewCardEscolhaLocalizacao = textViewCardEscolhaLocalizacao;
    this.topView = topView;
  }

  /**
   * Returns the view bind was given, which is also the search root for every lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscolhaLocalizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaLocalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_escolha_localizacao, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing these ids, not only one from inflate. A view found under the
   * right id but of another class, such as a plain Spinner where CustomSpinner is declared, passes
   * the null check and fails with ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentEscolhaLocalizacaoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The label missingId and the String missingId below share a name but not a namespace; Java
    // keeps labels separate from variables.
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizacao;
      ImageButton btnVoltarEscolhaLocalizacao = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizacao == null) {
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

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView171;
      ImageView imageView171 = rootView.findViewById(id);
      if (imageView171 == null) {
        break missingId;
      }

      id = R.id.imageView1w71;
      ImageView imageView1w71 = rootView.findViewById(id);
      if (imageView1w71 == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerEstado;
      ConstraintLayout layoutSpinnerEstado = rootView.findViewById(id);
      if (layoutSpinnerEstado == null) {
        break missingId;
      }

      // The three spinners are looked up one after another; the first one absent is the only one
      // reported, even if several are missing.
      id = R.id.spinnerEscolhaBairro;
      CustomSpinner spinnerEscolhaBairro = rootView.findViewById(id);
      if (spinnerEscolhaBairro == null) {
        break missingId;
      }

      id = R.id.spinnerEscolhaCidade;
      CustomSpinner spinnerEscolhaCidade = rootView.findViewById(id);
      if (spinnerEscolhaCidade == null) {
        break missingId;
      }

      id = R.id.spinnerEscolhaEstado;
      CustomSpinner spinnerEscolhaEstado = rootView.findViewById(id);
      if (spinnerEscolhaEstado == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView35w;
      TextView textView35w = rootView.findViewById(id);
      if (textView35w == null) {
        break missingId;
      }

      id = R.id.textViewCardEscolhaLocalizacao;
      TextView textViewCardEscolhaLocalizacao = rootView.findViewById(id);
      if (textViewCardEscolhaLocalizacao == null) {
        break missingId;
      }

      // Same top_view id as the other bindings; it is searched only under this root, so another
      // layout's top_view is never found.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type fails with ClassCastException only
      // after all fifteen lookups have succeeded.
      return new FragmentEscolhaLocalizacaoBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizacao, buttonProsseguir, cardView85w2, constraintLayout8,
          imageView17, imageView171, imageView1w71, layoutSpinnerEstado, spinnerEscolhaBairro,
          spinnerEscolhaCidade, spinnerEscolhaEstado, textView100, textView35w,
          textViewCardEscolhaLocalizacao, topView);
    }
    // Reached only through a break, so id names the missing view in package:type/entry form, for
    // example br.com.norbeno.norbeno:id/spinnerEscolhaCidade.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in keeping with the @NonNull return; the message is the
    // fixed prefix plus the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
