/*
 * Binds the frame_sem_autorizacao layout, whose root is a CardView, to typed fields for an image
 * view, a text view and the card itself. inflate passes the inflated root to bind, which looks up
 * the two child ids and throws a NullPointerException naming the first one absent. The card field
 * is taken from the root rather than looked up, so it can never be the missing view.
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
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FrameSemAutorizacaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnNovaAutorizacao;

  /**
   * Same object as rootView and as getRoot's result, so changes made through either reference
   * apply to one view.
   */
  @NonNull
  public final CardView cardViewSemAutorizacoes;

  @NonNull
  public final TextView textViewTextoCardSemResultadosExames;

  private FrameSemAutorizacaoBinding(@NonNull CardView rootView,
      @NonNull ImageView btnNovaAutorizacao, @NonNull CardView cardViewSemAutorizacoes,
      @NonNull TextView textViewTextoCardSemResultadosExames) {
    this.rootView = rootView;
    this.btnNovaAutorizacao = btnNovaAutorizacao;
    this.cardViewSemAutorizacoes = cardViewSemAutorizacoes;
    this.textViewTextoCardSemResultadosExames = textViewTextoCardSemResultadosExames;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSemAutorizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSemAutorizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_sem_autorizacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSemAutorizacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only this image view and the text view below can be reported missing; the card is the root
      // itself.
      id = R.id.btnNovaAutorizacao;
      ImageView btnNovaAutorizacao = rootView.findViewById(id);
      if (btnNovaAutorizacao == null) {
        break missingId;
      }

      // The root view itself is the card.
      CardView cardViewSemAutorizacoes = (CardView) rootView;

      // Reached only when the root cast above succeeded; a root that is not a CardView throws
      // ClassCastException before this id is checked, so a missing text view then goes unreported.
      id = R.id.textViewTextoCardSemResultadosExames;
      TextView textViewTextoCardSemResultadosExames = rootView.findViewById(id);
      if (textViewTextoCardSemResultadosExames == null) {
        break missingId;
      }

      // The root is cast here a second time with the same type, so this cast cannot fail once the
      // one above passed.
      return new FrameSemAutorizacaoBinding((CardView) rootView, btnNovaAutorizacao,
          cardViewSemAutorizacoes, textViewTextoCardSemResultadosExames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
