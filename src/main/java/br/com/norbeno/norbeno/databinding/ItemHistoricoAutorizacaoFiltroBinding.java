/*
 * Binds the views of the item_historico_autorizacao_filtro layout, whose root is a
 * ConstraintLayout, to one final field per child. inflate inflates the layout and passes the root
 * to bind; bind looks up twelve child views by ID in a fixed order, stops at the first one that is
 * missing, and otherwise builds the binding through the private constructor. After construction
 * the object holds no mutable state: it only exposes the found views and the root through getRoot.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemHistoricoAutorizacaoFiltroBinding implements ViewBinding {
  /**
   * The layout root; every public field refers to a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStatusAutorizacaoEmAnalise;

  @NonNull
  public final TextView textViewLabelNumeroAutorizacaoEmAnalise;

  @NonNull
  public final TextView textViewLabelNumeroAutorizacaoEmAnalise3;

  @NonNull
  public final TextView textViewLabelNumeroAutorizacaoEmAnalise4;

  @NonNull
  public final TextView textViewLabelNumeroAutorizacaoEmAnalise5;

  @NonNull
  public final TextView textViewNumAutorizacaoEmAnalise;

  @NonNull
  public final TextView textViewSolicitacaoDescricao;

  @NonNull
  public final TextView textViewSolicitacaoEndereco;

  @NonNull
  public final TextView textViewSolicitacaoPrestador;

  @NonNull
  public final TextView txvDataHistAutorizacaoEmAnalise;

  @NonNull
  public final TextView txvPrestadorHistAutorizacaoEmAnalise;

  @NonNull
  public final TextView txvStatusHistAutorizacao;

  /**
   * Private, so every instance comes from bind with all twelve views known to be non-null.
   */
  private ItemHistoricoAutorizacaoFiltroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStatusAutorizacaoEmAnalise,
      @NonNull TextView textViewLabelNumeroAutorizacaoEmAnalise,
      @NonNull TextView textViewLabelNumeroAutorizacaoEmAnalise3,
      @NonNull TextView textViewLabelNumeroAutorizacaoEmAnalise4,
      @NonNull TextView textViewLabelNumeroAutorizacaoEmAnalise5,
      @NonNull TextView textViewNumAutorizacaoEmAnalise,
      @NonNull TextView textViewSolicitacaoDescricao, @NonNull TextView textViewSolicitacaoEndereco,
      @NonNull TextView textViewSolicitacaoPrestador,
      @NonNull TextView txvDataHistAutorizacaoEmAnalise,
      @NonNull TextView txvPrestadorHistAutorizacaoEmAnalise,
      @NonNull TextView txvStatusHistAutorizacao) {
    this.rootView = rootView;
    this.buttonStatusAutorizacaoEmAnalise = buttonStatusAutorizacaoEmAnalise;
    this.textViewLabelNumeroAutorizacaoEmAnalise = textViewLabelNumeroAutorizacaoEmAnalise;
    this.textViewLabelNumeroAutorizacaoEmAnalise3 = textViewLabelNumeroAutorizacaoEmAnalise3;
    this.textViewLabelNumeroAutorizacaoEmAnalise4 = textViewLabelNumeroAutorizacaoEmAnalise4;
    this.textViewLabelNumeroAutorizacaoEmAnalise5 = textViewLabelNumeroAutorizacaoEmAnalise5;
    this.textViewNumAutorizacaoEmAnalise = textViewNumAutorizacaoEmAnalise;
    this.textViewSolicitacaoDescricao = textViewSolicitacaoDescricao;
    this.textViewSolicitacaoEndereco = textViewSolicitacaoEndereco;
    this.textViewSolicitacaoPrestador = textViewSolicitacaoPrestador;
    this.txvDataHistAutorizacaoEmAnalise = txvDataHistAutorizacaoEmAnalise;
    this.txvPrestadorHistAutorizacaoEmAnalise = txvPrestadorHistAutorizacaoEmAnalise;
    this.txvStatusHistAutorizacao = txvStatusHistAutorizacao;
  }

  /**
   * Returns the inflated root, which is the view a caller adds to a container or returns from an
   * adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then gets no LayoutParams from its layout
   * attributes until some container supplies them.
   */
  @NonNull
  public static ItemHistoricoAutorizacaoFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoAutorizacaoFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the inflated root is returned rather
    // than parent, and parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_historico_autorizacao_filtro, parent, false);
    // parent is dereferenced when this flag is true, so a true flag must come with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoAutorizacaoFiltroBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the exception reports the view that
    // caused it.
    int id;
    // Each lookup that returns null leaves this labelled block early and skips the return at its
    // end. For example, if textViewSolicitacaoEndereco and txvStatusHistAutorizacao are both
    // absent, the break happens while id still holds the Endereco ID, so only that view is named
    // in the exception.
    missingId: {
      id = R.id.buttonStatusAutorizacaoEmAnalise;
      // View.findViewById checks rootView itself as well as its descendants, and the result is
      // cast to the declared type of the local.
      Button buttonStatusAutorizacaoEmAnalise = rootView.findViewById(id);
      if (buttonStatusAutorizacaoEmAnalise == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumeroAutorizacaoEmAnalise;
      TextView textViewLabelNumeroAutorizacaoEmAnalise = rootView.findViewById(id);
      if (textViewLabelNumeroAutorizacaoEmAnalise == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumeroAutorizacaoEmAnalise3;
      TextView textViewLabelNumeroAutorizacaoEmAnalise3 = rootView.findViewById(id);
      if (textViewLabelNumeroAutorizacaoEmAnalise3 == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumeroAutorizacaoEmAnalise4;
      TextView textViewLabelNumeroAutorizacaoEmAnalise4 = rootView.findViewById(id);
      if (textViewLabelNumeroAutorizacaoEmAnalise4 == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumeroAutorizacaoEmAnalise5;
      TextView textViewLabelNumeroAutorizacaoEmAnalise5 = rootView.findViewById(id);
      if (textViewLabelNumeroAutorizacaoEmAnalise5 == null) {
        break missingId;
      }

      id = R.id.textViewNumAutorizacaoEmAnalise;
      TextView textViewNumAutorizacaoEmAnalise = rootView.findViewById(id);
      if (textViewNumAutorizacaoEmAnalise == null) {
        break missingId;
      }

      id = R.id.textViewSolicitacaoDescricao;
      TextView textViewSolicitacaoDescricao = rootView.findViewById(id);
      if (textViewSolicitacaoDescricao == null) {
        break missingId;
      }

      id = R.id.textViewSolicitacaoEndereco;
      TextView textViewSolicitacaoEndereco = rootView.findViewById(id);
      if (textViewSolicitacaoEndereco == null) {
        break missingId;
      }

      id = R.id.textViewSolicitacaoPrestador;
      TextView textViewSolicitacaoPrestador = rootView.findViewById(id);
      if (textViewSolicitacaoPrestador == null) {
        break missingId;
      }

      id = R.id.txvDataHistAutorizacaoEmAnalise;
      TextView txvDataHistAutorizacaoEmAnalise = rootView.findViewById(id);
      if (txvDataHistAutorizacaoEmAnalise == null) {
        break missingId;
      }

      id = R.id.txvPrestadorHistAutorizacaoEmAnalise;
      TextView txvPrestadorHistAutorizacaoEmAnalise = rootView.findViewById(id);
      if (txvPrestadorHistAutorizacaoEmAnalise == null) {
        break missingId;
      }

      id = R.id.txvStatusHistAutorizacao;
      TextView txvStatusHistAutorizacao = rootView.findViewById(id);
      if (txvStatusHistAutorizacao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemHistoricoAutorizacaoFiltroBinding((ConstraintLayout) rootView,
          buttonStatusAutorizacaoEmAnalise, textViewLabelNumeroAutorizacaoEmAnalise,
          textViewLabelNumeroAutorizacaoEmAnalise3, textViewLabelNumeroAutorizacaoEmAnalise4,
          textViewLabelNumeroAutorizacaoEmAnalise5, textViewNumAutorizacaoEmAnalise,
          textViewSolicitacaoDescricao, textViewSolicitacaoEndereco, textViewSolicitacaoPrestador,
          txvDataHistAutorizacaoEmAnalise, txvPrestadorHistAutorizacaoEmAnalise,
          txvStatusHistAutorizacao);
    }
    // Only reached through a break; getResourceName turns the int ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
