/*
 * Binds the viewholder_consulta_buttons layout to a holder with its ConstraintLayout root and six
 * required children: two CardViews, two ImageViews and two TextViews. inflate inflates the layout
 * and hands the root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up the children in a fixed order and stops at the first absent one, throwing with its resource
 * name. A built holder therefore has every field non-null.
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

public final class ViewholderConsultaButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomCard and topCard are both CardView, as are their constructor parameters, placed first
   * and last; swapping them compiles but binds each field to the other card.
   */
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ImageView imageViewMarcarConsultaDetalheOdonto;

  @NonNull
  public final ImageView imageViewMarcarConsultaDetalheSaude;

  @NonNull
  public final TextView textViewMarcarConsultaDetalheOdonto;

  @NonNull
  public final TextView textViewMarcarConsultaDetalheSaude;

  @NonNull
  public final CardView topCard;

  /**
   * Only bind calls this private constructor, so its arguments must follow the parameter list
   * exactly.
   */
  private ViewholderConsultaButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCard, @NonNull ImageView imageViewMarcarConsultaDetalheOdonto,
      @NonNull ImageView imageViewMarcarConsultaDetalheSaude,
      @NonNull TextView textViewMarcarConsultaDetalheOdonto,
      @NonNull TextView textViewMarcarConsultaDetalheSaude, @NonNull CardView topCard) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.imageViewMarcarConsultaDetalheOdonto = imageViewMarcarConsultaDetalheOdonto;
    this.imageViewMarcarConsultaDetalheSaude = imageViewMarcarConsultaDetalheSaude;
    this.textViewMarcarConsultaDetalheOdonto = textViewMarcarConsultaDetalheOdonto;
    this.textViewMarcarConsultaDetalheSaude = textViewMarcarConsultaDetalheSaude;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderConsultaButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderConsultaButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets parent supply layout params while the caller
    // decides when to add the view.
    View root = inflater.inflate(R.layout.viewholder_consulta_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderConsultaButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block to the throw below; the return inside is reached
    // only when all six lookups found a view.
    missingId: {
      id = R.id.bottom_card;
      CardView bottomCard = rootView.findViewById(id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.imageViewMarcarConsultaDetalheOdonto;
      ImageView imageViewMarcarConsultaDetalheOdonto = rootView.findViewById(id);
      if (imageViewMarcarConsultaDetalheOdonto == null) {
        break missingId;
      }

      id = R.id.imageViewMarcarConsultaDetalheSaude;
      ImageView imageViewMarcarConsultaDetalheSaude = rootView.findViewById(id);
      if (imageViewMarcarConsultaDetalheSaude == null) {
        break missingId;
      }

      id = R.id.textViewMarcarConsultaDetalheOdonto;
      TextView textViewMarcarConsultaDetalheOdonto = rootView.findViewById(id);
      if (textViewMarcarConsultaDetalheOdonto == null) {
        break missingId;
      }

      id = R.id.textViewMarcarConsultaDetalheSaude;
      TextView textViewMarcarConsultaDetalheSaude = rootView.findViewById(id);
      if (textViewMarcarConsultaDetalheSaude == null) {
        break missingId;
      }

      // top_card is checked last, so it is named in the message only when all earlier ids were
      // found.
      id = R.id.top_card;
      CardView topCard = rootView.findViewById(id);
      if (topCard == null) {
        break missingId;
      }

      return new ViewholderConsultaButtonsBinding((ConstraintLayout) rootView, bottomCard,
          imageViewMarcarConsultaDetalheOdonto, imageViewMarcarConsultaDetalheSaude,
          textViewMarcarConsultaDetalheOdonto, textViewMarcarConsultaDetalheSaude, topCard);
    }
    // id holds the failing lookup's resource id, and getResourceName turns it into a
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
