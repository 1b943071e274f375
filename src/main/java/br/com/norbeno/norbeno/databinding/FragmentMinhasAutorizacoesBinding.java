/*
 * Wraps the view tree of the fragment_minhas_autorizacoes layout and exposes each required child
 * view as a typed, non-null field. Callers either use inflate, which builds the tree from the
 * layout resource and then hands it to bind, or call bind directly on a tree that already exists.
 * bind looks up every child by id in a fixed order and wraps the included frame in a nested
 * FrameSemAutorizacaoBinding. It builds the object through the private constructor only after
 * every lookup succeeds; otherwise it reports the first missing view by resource name in a
 * NullPointerException.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Every field is final and set once by the constructor, so the object only holds references into
 * one view tree and does no further lookups after it is built.
 */
public final class FragmentMinhasAutorizacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHistoricoAutorizacoes;

  @NonNull
  public final Button btnNovaAutorizacao;

  @NonNull
  public final ImageButton btnVoltar;

  @NonNull
  public final CardView cardView85;

  /**
   * Holds a nested binding instead of a View; bind builds it by passing the view found at
   * R.id.frame_sem_autorizacao to FrameSemAutorizacaoBinding.bind.
   */
  @NonNull
  public final FrameSemAutorizacaoBinding frameSemAutorizacao;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAutorizacoesDeferida;

  @NonNull
  public final RecyclerView recyclerViewAutorizacoesEmAndamento;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textViewResultadoExameProgressBar;

  @NonNull
  public final TextView textViewTextoCardSemResultadosExames;

  @NonNull
  public final TextView tituloSenhasEmAndamento;

  @NonNull
  public final TextView tituloSenhasLiberadas;

  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only way to create an instance, and by the time it runs each view
   * argument has already passed a null check there.
   */
  private FragmentMinhasAutorizacoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHistoricoAutorizacoes, @NonNull Button btnNovaAutorizacao,
      @NonNull ImageButton btnVoltar, @NonNull CardView cardView85,
      @NonNull FrameSemAutorizacaoBinding frameSemAutorizacao, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewAutorizacoesDeferida,
      @NonNull RecyclerView recyclerViewAutorizacoesEmAndamento, @NonNull ScrollView scrollView2,
      @NonNull TextView textView120, @NonNull TextView textViewResultadoExameProgressBar,
      @NonNull TextView textViewTextoCardSemResultadosExames,
      @NonNull TextView tituloSenhasEmAndamento, @NonNull TextView tituloSenhasLiberadas,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnHistoricoAutorizacoes = btnHistoricoAutorizacoes;
    this.btnNovaAutorizacao = btnNovaAutorizacao;
    this.btnVoltar = btnVoltar;
    this.cardView85 = cardView85;
    this.frameSemAutorizacao = frameSemAutorizacao;
    this.progressBar = progressBar;
    this.recyclerViewAutorizacoesDeferida = recyclerViewAutorizacoesDeferida;
    this.recyclerViewAutorizacoesEmAndamento = recyclerViewAutorizacoesEmAndamento;
    this.scrollView2 = scrollView2;
    this.textView120 = textView120;
    this.textViewResultadoExameProgressBar = textViewResultadoExameProgressBar;
    this.textViewTextoCardSemResultadosExames = textViewTextoCardSemResultadosExames;
    this.tituloSenhasEmAndamento = tituloSenhasEmAndamento;
    this.tituloSenhasLiberadas = tituloSenhasLiberadas;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentMinhasAutorizacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater creates no layout params for the root
    // and the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhasAutorizacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent
    // only lets the inflater create layout params for the root, and the attaching is done on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_minhas_autorizacoes, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null decides which id is reported.
   * For example, with btnVoltar absent, the two button lookups before it succeed, id is left at
   * R.id.btnVoltar, and the remaining twelve lookups never run.
   */
  @NonNull
  public static FragmentMinhasAutorizacoesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block has two exits: the return at its end when every view is found, or a break
    // on the first null, which skips the return and falls through to the error reporting below.
    missingId: {
      id = R.id.btnHistoricoAutorizacoes;
      Button btnHistoricoAutorizacoes = rootView.findViewById(id);
      if (btnHistoricoAutorizacoes == null) {
        break missingId;
      }

      id = R.id.btnNovaAutorizacao;
      Button btnNovaAutorizacao = rootView.findViewById(id);
      if (btnNovaAutorizacao == null) {
        break missingId;
      }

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

      // Looked up as a plain View because it is only passed on to build the nested binding and is
      // not stored itself.
      id = R.id.frame_sem_autorizacao;
      View frameSemAutorizacao = rootView.findViewById(id);
      if (frameSemAutorizacao == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed null.
      FrameSemAutorizacaoBinding binding_frameSemAutorizacao = FrameSemAutorizacaoBinding.bind(frameSemAutorizacao);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_autorizacoes_deferida;
      RecyclerView recyclerViewAutorizacoesDeferida = rootView.findViewById(id);
      if (recyclerViewAutorizacoesDeferida == null) {
        break missingId;
      }

      id = R.id.recyclerView_autorizacoes_em_andamento;
      RecyclerView recyclerViewAutorizacoesEmAndamento = rootView.findViewById(id);
      if (recyclerViewAutorizacoesEmAndamento == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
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

      id = R.id.textViewTextoCardSemResultadosExames;
      TextView textViewTextoCardSemResultadosExames = rootView.findViewById(id);
      if (textViewTextoCardSemResultadosExames == null) {
        break missingId;
      }

      id = R.id.tituloSenhasEmAndamento;
      TextView tituloSenhasEmAndamento = rootView.findViewById(id);
      if (tituloSenhasEmAndamento == null) {
        break missingId;
      }

      id = R.id.tituloSenhasLiberadas;
      TextView tituloSenhasLiberadas = rootView.findViewById(id);
      if (tituloSenhasLiberadas == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other view type fails here with a
      // ClassCastException even when every child was found.
      return new FragmentMinhasAutorizacoesBinding((ConstraintLayout) rootView,
          btnHistoricoAutorizacoes, btnNovaAutorizacao, btnVoltar, cardView85,
          binding_frameSemAutorizacao, progressBar, recyclerViewAutorizacoesDeferida,
          recyclerViewAutorizacoesEmAndamento, scrollView2, textView120,
          textViewResultadoExameProgressBar, textViewTextoCardSemResultadosExames,
          tituloSenhasEmAndamento, tituloSenhasLiberadas, topView);
    }
    // id still holds the value set just before the failing lookup, so the name belongs to the view
    // that was actually missing; getResourceName gives it in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing progress bar, the message is "Missing required view with ID: " followed by
    // that full name, ending in id/progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
