/*
 * Binds the item_detalhes_prox_consultas_buttons_marcar layout: three CardViews, three ImageViews
 * and three TextViews found under a ConstraintLayout root. inflate inflates the layout, optionally
 * attaches it to a parent and hands the root to bind. bind looks up the nine IDs in field order.
 * It then either builds the instance or throws NullPointerException naming the first missing ID.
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
 * An instance exists only after bind has found all nine views, so each public field is non-null
 * from construction on.
 */
public final class ItemDetalhesProxConsultasButtonsMarcarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHistoricoConsulta;

  @NonNull
  public final CardView cardViewMarcarDentista;

  @NonNull
  public final CardView cardViewMarcarMedico;

  @NonNull
  public final ImageView imageViewHistoricoConsulta;

  @NonNull
  public final ImageView imageViewMarcarConsultaDetalheOdonto;

  @NonNull
  public final ImageView imageViewMarcarConsultaDetalheSaude;

  @NonNull
  public final TextView textViewHistoricoConsulta;

  @NonNull
  public final TextView textViewMarcarConsultaDetalheOdonto;

  @NonNull
  public final TextView textViewMarcarConsultaDetalheSaude;

  /**
   * Private, and bind is its only caller. Several parameters share a type, so a swapped argument
   * there would not fail at compile time; the call's order must line up with this list.
   */
  private ItemDetalhesProxConsultasButtonsMarcarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHistoricoConsulta, @NonNull CardView cardViewMarcarDentista,
      @NonNull CardView cardViewMarcarMedico, @NonNull ImageView imageViewHistoricoConsulta,
      @NonNull ImageView imageViewMarcarConsultaDetalheOdonto,
      @NonNull ImageView imageViewMarcarConsultaDetalheSaude,
      @NonNull TextView textViewHistoricoConsulta,
      @NonNull TextView textViewMarcarConsultaDetalheOdonto,
      @NonNull TextView textViewMarcarConsultaDetalheSaude) {
    this.rootView = rootView;
    this.cardViewHistoricoConsulta = cardViewHistoricoConsulta;
    this.cardViewMarcarDentista = cardViewMarcarDentista;
    this.cardViewMarcarMedico = cardViewMarcarMedico;
    this.imageViewHistoricoConsulta = imageViewHistoricoConsulta;
    this.imageViewMarcarConsultaDetalheOdonto = imageViewMarcarConsultaDetalheOdonto;
    this.imageViewMarcarConsultaDetalheSaude = imageViewMarcarConsultaDetalheSaude;
    this.textViewHistoricoConsulta = textViewHistoricoConsulta;
    this.textViewMarcarConsultaDetalheOdonto = textViewMarcarConsultaDetalheOdonto;
    this.textViewMarcarConsultaDetalheSaude = textViewMarcarConsultaDetalheSaude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root gets no parent-based LayoutParams until a
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemDetalhesProxConsultasButtonsMarcarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since only that branch uses it, for
   * addView.
   */
  @NonNull
  public static ItemDetalhesProxConsultasButtonsMarcarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, and that
    // root is what bind must search and cast. parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_detalhes_prox_consultas_buttons_marcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID in field declaration order. Example: if both cardViewMarcarDentista and
   * textViewHistoricoConsulta are missing, the first lookup succeeds and the second fails. The
   * error then names cardViewMarcarDentista only.
   */
  @NonNull
  public static ItemDetalhesProxConsultasButtonsMarcarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every break leaves the block with id set to the failing ID. The return inside runs only when
    // no lookup broke out.
    missingId: {
      id = R.id.cardViewHistoricoConsulta;
      CardView cardViewHistoricoConsulta = rootView.findViewById(id);
      if (cardViewHistoricoConsulta == null) {
        break missingId;
      }

      id = R.id.cardViewMarcarDentista;
      CardView cardViewMarcarDentista = rootView.findViewById(id);
      if (cardViewMarcarDentista == null) {
        break missingId;
      }

      id = R.id.cardViewMarcarMedico;
      CardView cardViewMarcarMedico = rootView.findViewById(id);
      if (cardViewMarcarMedico == null) {
        break missingId;
      }

      id = R.id.imageViewHistoricoConsulta;
      ImageView imageViewHistoricoConsulta = rootView.findViewById(id);
      if (imageViewHistoricoConsulta == null) {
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

      id = R.id.textViewHistoricoConsulta;
      TextView textViewHistoricoConsulta = rootView.findViewById(id);
      if (textViewHistoricoConsulta == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new ItemDetalhesProxConsultasButtonsMarcarBinding((ConstraintLayout) rootView,
          cardViewHistoricoConsulta, cardViewMarcarDentista, cardViewMarcarMedico,
          imageViewHistoricoConsulta, imageViewMarcarConsultaDetalheOdonto,
          imageViewMarcarConsultaDetalheSaude, textViewHistoricoConsulta,
          textViewMarcarConsultaDetalheOdonto, textViewMarcarConsultaDetalheSaude);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
