/*
 * Binds the fragment_historico_autorizacao layout into typed fields: a back button, year and month
 * selectors each with an icon and container, a progress bar, a RecyclerView and several text
 * views. The inflate methods create the view tree and pass its root to bind. bind resolves every
 * child by id in a fixed order and stops with an exception naming the first absent view. Because
 * the constructor is private and only bind calls it, every field of a returned instance refers to
 * a real view. getRoot hands back the ConstraintLayout root for display.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

/**
 * Final with a private constructor, so bind is the only place an instance comes from.
 */
public final class FragmentHistoricoAutorizacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltar;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView iconeSpinnerSelecionaAno;

  @NonNull
  public final ImageView iconeSpinnerSelecionaMes;

  @NonNull
  public final ConstraintLayout layoutSpinnerSelecionaAno;

  @NonNull
  public final ConstraintLayout layoutSpinnerSelecionaMes;

  @NonNull
  public final ProgressBar progressBarHistAutorizacao;

  /**
   * Bound from R.id.recyclerView_historicoAutorizacoes, whose underscore does not appear in the
   * field name; search the layout by that id.
   */
  @NonNull
  public final RecyclerView recyclerViewHistoricoAutorizacoes;

  /**
   * Typed as CustomSpinner, so the layout element with this id must be that class or a subclass; a
   * plain spinner there would fail the cast in bind.
   */
  @NonNull
  public final CustomSpinner spinnerSelecionaAno;

  @NonNull
  public final CustomSpinner spinnerSelecionaMes;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textViewResultadoExameProgressBar;

  /**
   * Assigns each argument to its field unchanged. It relies on bind for the non-null checks,
   * because nothing here verifies them.
   */
  private FragmentHistoricoAutorizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltar, @NonNull CardView cardView85,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ImageView iconeSpinnerSelecionaAno,
      @NonNull ImageView iconeSpinnerSelecionaMes,
      @NonNull ConstraintLayout layoutSpinnerSelecionaAno,
      @NonNull ConstraintLayout layoutSpinnerSelecionaMes,
      @NonNull ProgressBar progressBarHistAutorizacao,
      @NonNull RecyclerView recyclerViewHistoricoAutorizacoes,
      @NonNull CustomSpinner spinnerSelecionaAno, @NonNull CustomSpinner spinnerSelecionaMes,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView120,
      @NonNull TextView textViewResultadoExameProgressBar) {
    this.rootView = rootView;
    this.btnVoltar = btnVoltar;
    this.cardView85 = cardView85;
    this.constraintLayout21 = constraintLayout21;
    this.iconeSpinnerSelecionaAno = iconeSpinnerSelecionaAno;
    this.iconeSpinnerSelecionaMes = iconeSpinnerSelecionaMes;
    this.layoutSpinnerSelecionaAno = layoutSpinnerSelecionaAno;
    this.layoutSpinnerSelecionaMes = layoutSpinnerSelecionaMes;
    this.progressBarHistAutorizacao = progressBarHistAutorizacao;
    this.recyclerViewHistoricoAutorizacoes = recyclerViewHistoricoAutorizacoes;
    this.spinnerSelecionaAno = spinnerSelecionaAno;
    this.spinnerSelecionaMes = spinnerSelecionaMes;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView120 = textView120;
    this.textViewResultadoExameProgressBar = textViewResultadoExameProgressBar;
  }

  /**
   * Always the same ConstraintLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentHistoricoAutorizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoAutorizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than the parent. bind needs the
    // root, and a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_historico_autorizacao, parent, false);
    // When attachToParent is true, parent is dereferenced, so a null parent is only valid with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids. findViewById checks the view itself and
   * then its descendants.
   */
  @NonNull
  public static FragmentHistoricoAutorizacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits this labeled block with id still set to the id that failed. Reaching
    // the return inside means every lookup succeeded.
    missingId: {
      id = R.id.btnVoltar;
      ImageButton btnVoltar = rootView.findViewById(id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      // Lookups run top to bottom. If iconeSpinnerSelecionaAno and spinnerSelecionaMes were both
      // missing, only iconeSpinnerSelecionaAno would be reported, and nothing after it would be
      // looked up.
      id = R.id.iconeSpinnerSelecionaAno;
      ImageView iconeSpinnerSelecionaAno = rootView.findViewById(id);
      if (iconeSpinnerSelecionaAno == null) {
        break missingId;
      }

      id = R.id.iconeSpinnerSelecionaMes;
      ImageView iconeSpinnerSelecionaMes = rootView.findViewById(id);
      if (iconeSpinnerSelecionaMes == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerSelecionaAno;
      ConstraintLayout layoutSpinnerSelecionaAno = rootView.findViewById(id);
      if (layoutSpinnerSelecionaAno == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerSelecionaMes;
      ConstraintLayout layoutSpinnerSelecionaMes = rootView.findViewById(id);
      if (layoutSpinnerSelecionaMes == null) {
        break missingId;
      }

      id = R.id.progressBarHistAutorizacao;
      ProgressBar progressBarHistAutorizacao = rootView.findViewById(id);
      if (progressBarHistAutorizacao == null) {
        break missingId;
      }

      id = R.id.recyclerView_historicoAutorizacoes;
      RecyclerView recyclerViewHistoricoAutorizacoes = rootView.findViewById(id);
      if (recyclerViewHistoricoAutorizacoes == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionaAno;
      // The generic findViewById casts on assignment, so a different view type under this id
      // throws ClassCastException here instead of breaking out with a missing-id error.
      CustomSpinner spinnerSelecionaAno = rootView.findViewById(id);
      if (spinnerSelecionaAno == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionaMes;
      CustomSpinner spinnerSelecionaMes = rootView.findViewById(id);
      if (spinnerSelecionaMes == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textViewResultadoExameProgressBar;
      TextView textViewResultadoExameProgressBar = rootView.findViewById(id);
      if (textViewResultadoExameProgressBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentHistoricoAutorizacaoBinding((ConstraintLayout) rootView, btnVoltar,
          cardView85, constraintLayout21, iconeSpinnerSelecionaAno, iconeSpinnerSelecionaMes,
          layoutSpinnerSelecionaAno, layoutSpinnerSelecionaMes, progressBarHistAutorizacao,
          recyclerViewHistoricoAutorizacoes, spinnerSelecionaAno, spinnerSelecionaMes, textView100,
          textView101, textView120, textViewResultadoExameProgressBar);
    }
    // Converts the numeric id to its package:type/entry resource name so the error message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, and no binding is returned for a layout missing any
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
