/*
 * Holds references to the views of R.layout.fragment_escolha_localizacao_atual, whose root must be
 * a ConstraintLayout. The inflate overloads produce the view tree and pass its root to bind. bind
 * finds each of the eight required ids in order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEscolhaLocalizacaoAtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizaaoAtual;

  @NonNull
  public final Button buttonOutroLugar;

  @NonNull
  public final Button buttonQueroAqui;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ProgressBar progressBarEscolhaLocalizacao;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewLocalizacao;

  @NonNull
  public final View topView;

  private FragmentEscolhaLocalizacaoAtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizaaoAtual, @NonNull Button buttonOutroLugar,
      @NonNull Button buttonQueroAqui, @NonNull CardView cardView85,
      @NonNull ProgressBar progressBarEscolhaLocalizacao, @NonNull TextView textView35,
      @NonNull TextView textViewLocalizacao, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizaaoAtual = btnVoltarEscolhaLocalizaaoAtual;
    this.buttonOutroLugar = buttonOutroLugar;
    this.buttonQueroAqui = buttonQueroAqui;
    this.cardView85 = cardView85;
    this.progressBarEscolhaLocalizacao = progressBarEscolhaLocalizacao;
    this.textView35 = textView35;
    this.textViewLocalizacao = textViewLocalizacao;
    this.topView = topView;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscolhaLocalizacaoAtualBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout attributes get no container params and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaLocalizacaoAtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; parent only supplies
    // layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_escolha_localizacao_atual, parent, false);
    if (attachToParent) {
      // Reached with a null parent if a caller passes true without a container, so true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the swipe-refresh binding, this one casts the root only when the holder is built, so a
   * root of the wrong type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentEscolhaLocalizacaoAtualBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizaaoAtual;
      ImageButton btnVoltarEscolhaLocalizaaoAtual = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizaaoAtual == null) {
        break missingId;
      }

      id = R.id.buttonOutroLugar;
      Button buttonOutroLugar = rootView.findViewById(id);
      if (buttonOutroLugar == null) {
        break missingId;
      }

      id = R.id.buttonQueroAqui;
      Button buttonQueroAqui = rootView.findViewById(id);
      if (buttonQueroAqui == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaLocalizacao;
      ProgressBar progressBarEscolhaLocalizacao = rootView.findViewById(id);
      if (progressBarEscolhaLocalizacao == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textViewLocalizacao;
      TextView textViewLocalizacao = rootView.findViewById(id);
      if (textViewLocalizacao == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast is the last step; all eight ids must already be present under rootView by this
      // point.
      return new FragmentEscolhaLocalizacaoAtualBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizaaoAtual, buttonOutroLugar, buttonQueroAqui, cardView85,
          progressBarEscolhaLocalizacao, textView35, textViewLocalizacao, topView);
    }
    // id still holds the failed lookup, reported in package:type/entry form, for example
    // br.com.norbeno.norbeno:id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so restoring it may reveal another missing id on the
    // next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
