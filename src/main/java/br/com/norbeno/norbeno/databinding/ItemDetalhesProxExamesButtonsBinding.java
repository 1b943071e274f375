/*
 * Binds the item_detalhes_prox_exames_buttons layout: two CardViews, two ImageViews and two
 * TextViews found under a ConstraintLayout root. inflate inflates the layout, optionally attaches
 * it to a parent and passes the root to bind. bind either returns an instance holding all six
 * views or throws NullPointerException naming the first ID it could not find.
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

/**
 * Four fields use the same ID names as fields in ItemDetalhesProxConsultasButtonsMarcarBinding.
 * Each bind searches only at or below the root it is given, so those names resolve within that
 * tree alone.
 */
public final class ItemDetalhesProxExamesButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMarcarExame;

  @NonNull
  public final CardView cardViewResultadoExames;

  @NonNull
  public final ImageView imageViewMarcarConsultaDetalheOdonto;

  @NonNull
  public final ImageView imageViewMarcarConsultaDetalheSaude;

  @NonNull
  public final TextView textViewMarcarConsultaDetalheOdonto;

  @NonNull
  public final TextView textViewMarcarConsultaDetalheSaude;

  private ItemDetalhesProxExamesButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMarcarExame, @NonNull CardView cardViewResultadoExames,
      @NonNull ImageView imageViewMarcarConsultaDetalheOdonto,
      @NonNull ImageView imageViewMarcarConsultaDetalheSaude,
      @NonNull TextView textViewMarcarConsultaDetalheOdonto,
      @NonNull TextView textViewMarcarConsultaDetalheSaude) {
    this.rootView = rootView;
    this.cardViewMarcarExame = cardViewMarcarExame;
    this.cardViewResultadoExames = cardViewResultadoExames;
    this.imageViewMarcarConsultaDetalheOdonto = imageViewMarcarConsultaDetalheOdonto;
    this.imageViewMarcarConsultaDetalheSaude = imageViewMarcarConsultaDetalheSaude;
    this.textViewMarcarConsultaDetalheOdonto = textViewMarcarConsultaDetalheOdonto;
    this.textViewMarcarConsultaDetalheSaude = textViewMarcarConsultaDetalheSaude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalhesProxExamesButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with false and adding
   * afterwards keeps root as the layout's own top view, which bind needs to search and cast.
   */
  @NonNull
  public static ItemDetalhesProxExamesButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detalhes_prox_exames_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all six IDs at or below it. If an ID is
   * duplicated, findViewById binds the first match in the tree.
   */
  @NonNull
  public static ItemDetalhesProxExamesButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed check breaks out with id holding that ID. Example: if only
    // cardViewResultadoExames is absent, the first lookup succeeds and the second breaks. The
    // message then names cardViewResultadoExames.
    missingId: {
      id = R.id.cardViewMarcarExame;
      CardView cardViewMarcarExame = rootView.findViewById(id);
      if (cardViewMarcarExame == null) {
        break missingId;
      }

      id = R.id.cardViewResultadoExames;
      CardView cardViewResultadoExames = rootView.findViewById(id);
      if (cardViewResultadoExames == null) {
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

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is any other type.
      return new ItemDetalhesProxExamesButtonsBinding((ConstraintLayout) rootView,
          cardViewMarcarExame, cardViewResultadoExames, imageViewMarcarConsultaDetalheOdonto,
          imageViewMarcarConsultaDetalheSaude, textViewMarcarConsultaDetalheOdonto,
          textViewMarcarConsultaDetalheSaude);
    }
    // Reached only by a break, so id is always an ID that was not found. getResourceName expands
    // it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
