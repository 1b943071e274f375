/*
 * Binds the views of the item_historico layout, whose root is a ConstraintLayout, to eighteen
 * final fields. inflate inflates the layout and passes its root to bind, which looks up each child
 * by ID in field order, throws as soon as one is missing, and otherwise passes them all to the
 * private constructor. The CardView and the inner ConstraintLayout are found as children, so they
 * are distinct objects from the root. Besides those references the binding keeps no state, and the
 * fields never change after construction.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemHistoricoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; every other field refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonHistoricoSeta;

  @NonNull
  public final ImageView buttonHistoricoSetaClose;

  @NonNull
  public final CardView cardItemHistorico;

  /**
   * A child ConstraintLayout found by ID, not the root; setting it on this field leaves rootView
   * untouched.
   */
  @NonNull
  public final ConstraintLayout layoutDetalhesHistorico;

  @NonNull
  public final TextView textView0139jf;

  @NonNull
  public final TextView textView093uf;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textViewItemHistoricoContrato;

  @NonNull
  public final TextView textViewItemHistoricoData;

  @NonNull
  public final TextView textViewItemHistoricoDocumento;

  @NonNull
  public final TextView textViewItemHistoricoMes;

  @NonNull
  public final TextView textViewItemHistoricoSituacao;

  @NonNull
  public final TextView textViewItemHistoricoTitulo;

  @NonNull
  public final TextView textViewItemHistoricoValor;

  @NonNull
  public final TextView textViewItemHistoricoVencimento;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID and casts nothing.
   */
  @NonNull
  public final View view30dc98d;

  /**
   * Private, so instances come only from bind once every one of the eighteen views has been found.
   */
  private ItemHistoricoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonHistoricoSeta, @NonNull ImageView buttonHistoricoSetaClose,
      @NonNull CardView cardItemHistorico, @NonNull ConstraintLayout layoutDetalhesHistorico,
      @NonNull TextView textView0139jf, @NonNull TextView textView093uf,
      @NonNull TextView textView55, @NonNull TextView textView58, @NonNull TextView textView60,
      @NonNull TextView textViewItemHistoricoContrato, @NonNull TextView textViewItemHistoricoData,
      @NonNull TextView textViewItemHistoricoDocumento, @NonNull TextView textViewItemHistoricoMes,
      @NonNull TextView textViewItemHistoricoSituacao, @NonNull TextView textViewItemHistoricoTitulo,
      @NonNull TextView textViewItemHistoricoValor,
      @NonNull TextView textViewItemHistoricoVencimento, @NonNull View view30dc98d) {
    this.rootView = rootView;
    this.buttonHistoricoSeta = buttonHistoricoSeta;
    this.buttonHistoricoSetaClose = buttonHistoricoSetaClose;
    this.cardItemHistorico = cardItemHistorico;
    this.layoutDetalhesHistorico = layoutDetalhesHistorico;
    this.textView0139jf = textView0139jf;
    this.textView093uf = textView093uf;
    this.textView55 = textView55;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textViewItemHistoricoContrato = textViewItemHistoricoContrato;
    this.textViewItemHistoricoData = textViewItemHistoricoData;
    this.textViewItemHistoricoDocumento = textViewItemHistoricoDocumento;
    this.textViewItemHistoricoMes = textViewItemHistoricoMes;
    this.textViewItemHistoricoSituacao = textViewItemHistoricoSituacao;
    this.textViewItemHistoricoTitulo = textViewItemHistoricoTitulo;
    this.textViewItemHistoricoValor = textViewItemHistoricoValor;
    this.textViewItemHistoricoVencimento = textViewItemHistoricoVencimento;
    this.view30dc98d = view30dc98d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from its layout
   * attributes.
   */
  @NonNull
  public static ItemHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not parent, is returned and bound;
    // parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_historico, parent, false);
    // parent is used without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so a break leaves it holding the view that could not
    // be found.
    int id;
    // Any null lookup breaks out of this labelled block, so the constructor call at its end runs
    // only when all eighteen views exist. Because lookups run in order, with buttonHistoricoSeta
    // and view30dc98d both absent, only buttonHistoricoSeta is reported.
    missingId: {
      id = R.id.buttonHistoricoSeta;
      // View.findViewById also matches rootView itself, and the result is cast to the local's
      // declared type.
      ImageView buttonHistoricoSeta = rootView.findViewById(id);
      if (buttonHistoricoSeta == null) {
        break missingId;
      }

      id = R.id.buttonHistoricoSetaClose;
      ImageView buttonHistoricoSetaClose = rootView.findViewById(id);
      if (buttonHistoricoSetaClose == null) {
        break missingId;
      }

      id = R.id.cardItemHistorico;
      // The layout's CardView is a descendant here, unlike layouts whose root is the CardView
      // itself.
      CardView cardItemHistorico = rootView.findViewById(id);
      if (cardItemHistorico == null) {
        break missingId;
      }

      id = R.id.layoutDetalhesHistorico;
      ConstraintLayout layoutDetalhesHistorico = rootView.findViewById(id);
      if (layoutDetalhesHistorico == null) {
        break missingId;
      }

      id = R.id.textView0139jf;
      TextView textView0139jf = rootView.findViewById(id);
      if (textView0139jf == null) {
        break missingId;
      }

      id = R.id.textView093uf;
      TextView textView093uf = rootView.findViewById(id);
      if (textView093uf == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoContrato;
      TextView textViewItemHistoricoContrato = rootView.findViewById(id);
      if (textViewItemHistoricoContrato == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoData;
      TextView textViewItemHistoricoData = rootView.findViewById(id);
      if (textViewItemHistoricoData == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoDocumento;
      TextView textViewItemHistoricoDocumento = rootView.findViewById(id);
      if (textViewItemHistoricoDocumento == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoMes;
      TextView textViewItemHistoricoMes = rootView.findViewById(id);
      if (textViewItemHistoricoMes == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoSituacao;
      TextView textViewItemHistoricoSituacao = rootView.findViewById(id);
      if (textViewItemHistoricoSituacao == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoTitulo;
      TextView textViewItemHistoricoTitulo = rootView.findViewById(id);
      if (textViewItemHistoricoTitulo == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoValor;
      TextView textViewItemHistoricoValor = rootView.findViewById(id);
      if (textViewItemHistoricoValor == null) {
        break missingId;
      }

      id = R.id.textViewItemHistoricoVencimento;
      TextView textViewItemHistoricoVencimento = rootView.findViewById(id);
      if (textViewItemHistoricoVencimento == null) {
        break missingId;
      }

      id = R.id.view30dc98d;
      // No cast is involved, because the local is declared as View.
      View view30dc98d = rootView.findViewById(id);
      if (view30dc98d == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemHistoricoBinding((ConstraintLayout) rootView, buttonHistoricoSeta,
          buttonHistoricoSetaClose, cardItemHistorico, layoutDetalhesHistorico, textView0139jf,
          textView093uf, textView55, textView58, textView60, textViewItemHistoricoContrato,
          textViewItemHistoricoData, textViewItemHistoricoDocumento, textViewItemHistoricoMes,
          textViewItemHistoricoSituacao, textViewItemHistoricoTitulo, textViewItemHistoricoValor,
          textViewItemHistoricoVencimento, view30dc98d);
    }
    // Only reached through a break; getResourceName turns the int ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
