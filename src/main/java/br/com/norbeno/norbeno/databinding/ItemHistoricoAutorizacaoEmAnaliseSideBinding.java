/*
 * Binds the views of the item_historico_autorizacao_em_analise_side layout, whose root is a
 * CardView, to typed final fields. Either inflate overload inflates the layout and hands its root
 * to bind, which finds each required child by ID and passes them all to the private constructor;
 * bind can also be called on a view inflated elsewhere. The binding holds nothing but these
 * references, and a missing child makes bind throw instead of returning a partly filled object.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemHistoricoAutorizacaoEmAnaliseSideBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same cast root as cardBoleto too, so both fields
   * refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonStatusAutorizacaoEmAnalise;

  @NonNull
  public final CardView cardBoleto;

  @NonNull
  public final ConstraintLayout iconColorConstraint;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textViewDataAutorizacaoRecebido;

  @NonNull
  public final TextView textViewLabelEnderecoAutorizacaoRecebido;

  @NonNull
  public final TextView textViewLabelHifenAutorizacaoRecebido;

  @NonNull
  public final TextView textViewLabelNumeroAutorizacaoRecebido;

  @NonNull
  public final TextView textViewLabelPrestadorAutorizacaoRecebido;

  @NonNull
  public final TextView textViewLabelRecebidoAutorizacaoRecebido;

  @NonNull
  public final TextView textViewNumeroAutorizacaoRecebido;

  /**
   * Called only from bind, which has already checked that every view argument is non-null.
   */
  private ItemHistoricoAutorizacaoEmAnaliseSideBinding(@NonNull CardView rootView,
      @NonNull Button buttonStatusAutorizacaoEmAnalise, @NonNull CardView cardBoleto,
      @NonNull ConstraintLayout iconColorConstraint, @NonNull ImageView iconImageView,
      @NonNull TextView textViewDataAutorizacaoRecebido,
      @NonNull TextView textViewLabelEnderecoAutorizacaoRecebido,
      @NonNull TextView textViewLabelHifenAutorizacaoRecebido,
      @NonNull TextView textViewLabelNumeroAutorizacaoRecebido,
      @NonNull TextView textViewLabelPrestadorAutorizacaoRecebido,
      @NonNull TextView textViewLabelRecebidoAutorizacaoRecebido,
      @NonNull TextView textViewNumeroAutorizacaoRecebido) {
    this.rootView = rootView;
    this.buttonStatusAutorizacaoEmAnalise = buttonStatusAutorizacaoEmAnalise;
    this.cardBoleto = cardBoleto;
    this.iconColorConstraint = iconColorConstraint;
    this.iconImageView = iconImageView;
    this.textViewDataAutorizacaoRecebido = textViewDataAutorizacaoRecebido;
    this.textViewLabelEnderecoAutorizacaoRecebido = textViewLabelEnderecoAutorizacaoRecebido;
    this.textViewLabelHifenAutorizacaoRecebido = textViewLabelHifenAutorizacaoRecebido;
    this.textViewLabelNumeroAutorizacaoRecebido = textViewLabelNumeroAutorizacaoRecebido;
    this.textViewLabelPrestadorAutorizacaoRecebido = textViewLabelPrestadorAutorizacaoRecebido;
    this.textViewLabelRecebidoAutorizacaoRecebido = textViewLabelRecebidoAutorizacaoRecebido;
    this.textViewNumeroAutorizacaoRecebido = textViewNumeroAutorizacaoRecebido;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root from its layout
   * attributes in the XML.
   */
  @NonNull
  public static ItemHistoricoAutorizacaoEmAnaliseSideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoAutorizacaoEmAnaliseSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's
    // LayoutParams and returns the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_historico_autorizacao_em_analise_side, parent, false);
    // parent is dereferenced here, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoAutorizacaoEmAnaliseSideBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the exception below names exactly
    // the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, so the return at its end runs only
    // when all views were found. Lookups run in field order, so if several views are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.buttonStatusAutorizacaoEmAnalise;
      Button buttonStatusAutorizacaoEmAnalise = rootView.findViewById(id);
      if (buttonStatusAutorizacaoEmAnalise == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup; the cast throws ClassCastException if bind
      // is given a view that is not a CardView.
      CardView cardBoleto = (CardView) rootView;

      id = R.id.iconColorConstraint;
      ConstraintLayout iconColorConstraint = rootView.findViewById(id);
      if (iconColorConstraint == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textViewDataAutorizacaoRecebido;
      TextView textViewDataAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewDataAutorizacaoRecebido == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnderecoAutorizacaoRecebido;
      TextView textViewLabelEnderecoAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewLabelEnderecoAutorizacaoRecebido == null) {
        break missingId;
      }

      id = R.id.textViewLabelHifenAutorizacaoRecebido;
      TextView textViewLabelHifenAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewLabelHifenAutorizacaoRecebido == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumeroAutorizacaoRecebido;
      TextView textViewLabelNumeroAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewLabelNumeroAutorizacaoRecebido == null) {
        break missingId;
      }

      id = R.id.textViewLabelPrestadorAutorizacaoRecebido;
      TextView textViewLabelPrestadorAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewLabelPrestadorAutorizacaoRecebido == null) {
        break missingId;
      }

      id = R.id.textViewLabelRecebidoAutorizacaoRecebido;
      TextView textViewLabelRecebidoAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewLabelRecebidoAutorizacaoRecebido == null) {
        break missingId;
      }

      id = R.id.textViewNumeroAutorizacaoRecebido;
      TextView textViewNumeroAutorizacaoRecebido = rootView.findViewById(id);
      if (textViewNumeroAutorizacaoRecebido == null) {
        break missingId;
      }

      // Casting the root again yields the same CardView that was stored as cardBoleto.
      return new ItemHistoricoAutorizacaoEmAnaliseSideBinding((CardView) rootView,
          buttonStatusAutorizacaoEmAnalise, cardBoleto, iconColorConstraint, iconImageView,
          textViewDataAutorizacaoRecebido, textViewLabelEnderecoAutorizacaoRecebido,
          textViewLabelHifenAutorizacaoRecebido, textViewLabelNumeroAutorizacaoRecebido,
          textViewLabelPrestadorAutorizacaoRecebido, textViewLabelRecebidoAutorizacaoRecebido,
          textViewNumeroAutorizacaoRecebido);
    }
    // Reached only through a break; turns the numeric ID into its full resource name
    // (package:type/entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
