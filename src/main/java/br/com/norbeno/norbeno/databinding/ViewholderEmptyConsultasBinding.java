/*
 * Wraps the viewholder_empty_consultas layout, whose root is itself a CardView, in typed fields.
 * inflate builds the tree and hands the root to bind, which reuses the root as the card and looks
 * up one TextView by id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderEmptyConsultasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CardView cardEmptyConsultas;

  @NonNull
  public final TextView textViewCardSemConsultas;

  private ViewholderEmptyConsultasBinding(@NonNull CardView rootView,
      @NonNull CardView cardEmptyConsultas, @NonNull TextView textViewCardSemConsultas) {
    this.rootView = rootView;
    this.cardEmptyConsultas = cardEmptyConsultas;
    this.textViewCardSemConsultas = textViewCardSemConsultas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEmptyConsultasBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached view whose root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEmptyConsultasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so root is the card itself rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_empty_consultas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEmptyConsultasBinding bind(@NonNull View rootView) {
    // The root itself is the card; on a missing view, break out with its id and report it.
    CardView cardEmptyConsultas = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.textViewCardSemConsultas;
      TextView textViewCardSemConsultas = rootView.findViewById(id);
      if (textViewCardSemConsultas == null) {
        break missingId;
      }

      return new ViewholderEmptyConsultasBinding((CardView) rootView, cardEmptyConsultas,
          textViewCardSemConsultas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
