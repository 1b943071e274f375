/*
 * Binds the sixteen views of the fragment_escolher_bairros_new layout to final, typed fields. The
 * inflate overloads inflate that layout and delegate to bind, and bind takes any inflated tree,
 * looks up each view by id and builds the instance only when all sixteen are found. Several fields
 * carry camel-case names for snake-case ids, for example btnBack from btn_back. A missing view
 * ends bind with a NullPointerException that names its id.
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

public final class FragmentEscolherBairrosNewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final Button buttonProsseguir;

  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ConstraintLayout layoutSpinnerBairro;

  /**
   * Comes from the id progress_bairros, while the other layout's binding uses progressBarBairro
   * for its progress bar.
   */
  @NonNull
  public final ProgressBar progressBairros;

  @NonNull
  public final CustomSpinner spinnerFiltroBairro;

  @NonNull
  public final Switch switchBairrosProximos;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView35w;

  /**
   * Filled from the id top_view.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtBairrosDisponiveis;

  @NonNull
  public final TextView txtDescription;

  /**
   * Filled from txt_sem_agendas_para_especialidade, the last lookup in bind, so it is checked only
   * after every view before it has been found.
   */
  @NonNull
  public final TextView txtSemAgendasParaEspecialidade;

  /**
   * Private, and reached only through bind once all lookups have passed, so none of these final
   * fields can be null.
   */
  private FragmentEscolherBairrosNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnChat,
      @NonNull Button buttonProsseguir, @NonNull CardView cardViewDescription,
      @NonNull View divider, @NonNull ImageView imageView17,
      @NonNull ConstraintLayout layoutSpinnerBairro, @NonNull ProgressBar progressBairros,
      @NonNull CustomSpinner spinnerFiltroBairro, @NonNull Switch switchBairrosProximos,
      @NonNull TextView textView100, @NonNull TextView textView35w, @NonNull View topView,
      @NonNull TextView txtBairrosDisponiveis, @NonNull TextView txtDescription,
      @NonNull TextView txtSemAgendasParaEspecialidade) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.buttonProsseguir = buttonProsseguir;
    this.cardViewDescription = cardViewDescription;
    this.divider = divider;
    this.imageView17 = imageView17;
    this.layoutSpinnerBairro = layoutSpinnerBairro;
    this.progressBairros = progressBairros;
    this.spinnerFiltroBairro = spinnerFiltroBairro;
    this.switchBairrosProximos = switchBairrosProximos;
    this.textView100 = textView100;
    this.textView35w = textView35w;
    this.topView = topView;
    this.txtBairrosDisponiveis = txtBairrosDisponiveis;
    this.txtDescription = txtDescription;
    this.txtSemAgendasParaEspecialidade = txtSemAgendasParaEspecialidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentEscolherBairrosNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolherBairrosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root for bind instead of the
    // container. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_escolher_bairros_new, parent, false);
    // Attaching by hand needs a non-null parent; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscolherBairrosNewBinding bind(@NonNull View rootView) {
    // Stays in scope past the labeled block so the throw can see which lookup failed.
    int id;
    // Lookups run in the order below and the first null breaks out; for example, if btn_chat is
    // absent, id equals R.id.btn_chat and none of the later views are searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      AppCompatButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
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

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.progress_bairros;
      ProgressBar progressBairros = rootView.findViewById(id);
      if (progressBairros == null) {
        break missingId;
      }

      id = R.id.spinnerFiltroBairro;
      CustomSpinner spinnerFiltroBairro = rootView.findViewById(id);
      if (spinnerFiltroBairro == null) {
        break missingId;
      }

      id = R.id.switch_bairros_proximos;
      Switch switchBairrosProximos = rootView.findViewById(id);
      if (switchBairrosProximos == null) {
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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_bairros_disponiveis;
      TextView txtBairrosDisponiveis = rootView.findViewById(id);
      if (txtBairrosDisponiveis == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_sem_agendas_para_especialidade;
      TextView txtSemAgendasParaEspecialidade = rootView.findViewById(id);
      if (txtSemAgendasParaEspecialidade == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new FragmentEscolherBairrosNewBinding((ConstraintLayout) rootView, btnBack, btnChat,
          buttonProsseguir, cardViewDescription, divider, imageView17, layoutSpinnerBairro,
          progressBairros, spinnerFiltroBairro, switchBairrosProximos, textView100, textView35w,
          topView, txtBairrosDisponiveis, txtDescription, txtSemAgendasParaEspecialidade);
    }
    // Turns the numeric id into its resource name, package:id/entry, so the error names the layout
    // element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a binding exists only when every field refers
    // to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
