/*
 * Binds the fragment_escolha_cidade_estado layout, holding its root and eleven child views,
 * including two CustomSpinner instances, in final fields. Either inflate overload builds the tree
 * and passes its root to bind, which checks each id in order and calls the private constructor
 * only when none is missing. The first missing id produces a NullPointerException naming it.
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

public final class FragmentEscolhaCidadeEstadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonProsseguir;

  @NonNull
  public final CardView cardViewDescription;

  /**
   * Found by id like any other view, with no link to spinnerEscolhaCidade in this class.
   */
  @NonNull
  public final ImageView imgDropdownCidade;

  /**
   * A ConstraintLayout found below the root, separate from the root cast in bind; a different view
   * class under this id fails the findViewById cast.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerEstado;

  /**
   * The layout must place a CustomSpinner, or a subclass of it, under this id; a plain Spinner
   * there fails the cast in bind.
   */
  @NonNull
  public final CustomSpinner spinnerEscolhaCidade;

  @NonNull
  public final CustomSpinner spinnerEscolhaEstado;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textViewCardEscolhaLocalizacao;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all eleven views already checked non-null.
   */
  private FragmentEscolhaCidadeEstadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonProsseguir,
      @NonNull CardView cardViewDescription, @NonNull ImageView imgDropdownCidade,
      @NonNull ConstraintLayout layoutSpinnerEstado, @NonNull CustomSpinner spinnerEscolhaCidade,
      @NonNull CustomSpinner spinnerEscolhaEstado, @NonNull TextView textView100,
      @NonNull TextView textViewCardEscolhaLocalizacao, @NonNull View topView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonProsseguir = buttonProsseguir;
    this.cardViewDescription = cardViewDescription;
    this.imgDropdownCidade = imgDropdownCidade;
    this.layoutSpinnerEstado = layoutSpinnerEstado;
    this.spinnerEscolhaCidade = spinnerEscolhaCidade;
    this.spinnerEscolhaEstado = spinnerEscolhaEstado;
    this.textView100 = textView100;
    this.textViewCardEscolhaLocalizacao = textViewCardEscolhaLocalizacao;
    this.topView = topView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscolhaCidadeEstadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent resolves the root's layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. With attachToRoot false the inflater
   * returns the layout root itself, which is what bind needs.
   */
  @NonNull
  public static FragmentEscolhaCidadeEstadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_escolha_cidade_estado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any root holding these ids, whether from the inflate overloads or from other inflation
   * code. Each result of findViewById is cast to the field's declared type.
   */
  @NonNull
  public static FragmentEscolhaCidadeEstadoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id set to the failing lookup. Because spinnerEscolhaCidade is checked
    // before spinnerEscolhaEstado, a layout lacking both reports only spinnerEscolhaCidade.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonProsseguir;
      Button buttonProsseguir = rootView.findViewById(id);
      if (buttonProsseguir == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = rootView.findViewById(id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.img_dropdown_cidade;
      ImageView imgDropdownCidade = rootView.findViewById(id);
      if (imgDropdownCidade == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerEstado;
      ConstraintLayout layoutSpinnerEstado = rootView.findViewById(id);
      if (layoutSpinnerEstado == null) {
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

      id = R.id.textViewCardEscolhaLocalizacao;
      TextView textViewCardEscolhaLocalizacao = rootView.findViewById(id);
      if (textViewCardEscolhaLocalizacao == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all eleven views exist. The root itself is cast here without a prior
      // check, so a non-ConstraintLayout root throws ClassCastException.
      return new FragmentEscolhaCidadeEstadoBinding((ConstraintLayout) rootView, btnBack,
          buttonProsseguir, cardViewDescription, imgDropdownCidade, layoutSpinnerEstado,
          spinnerEscolhaCidade, spinnerEscolhaEstado, textView100, textViewCardEscolhaLocalizacao,
          topView, txtTitle);
    }
    // Builds the message from the resource name in package:id/name form; the throw on the next
    // line ends bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
