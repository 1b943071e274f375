/*
 * Wraps the viewholder_empty_exames layout in typed fields; its root is a CardView that doubles as
 * the card field. inflate builds the tree and passes the root to bind, which checks for the one
 * TextView and fails fast, naming its id, if it is absent.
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

public final class ViewholderEmptyExamesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, so it and getRoot return the same CardView.
   */
  @NonNull
  public final CardView cardEmptyConsultas;

  @NonNull
  public final TextView textViewCardSemConsultas;

  private ViewholderEmptyExamesBinding(@NonNull CardView rootView,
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
  public static ViewholderEmptyExamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEmptyExamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is added afterwards so bind receives the
    // layout's root, not the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_empty_exames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEmptyExamesBinding bind(@NonNull View rootView) {
    // The root itself is the card; on a missing view, break out with its id and report it.
    CardView cardEmptyConsultas = (CardView) rootView;

    int id;
    missingId: {
      // The id is shared with the consultas layout, so this layout must also declare a TextView
      // under that same id for binding to succeed.
      id = R.id.textViewCardSemConsultas;
      TextView textViewCardSemConsultas = rootView.findViewById(id);
      if (textViewCardSemConsultas == null) {
        break missingId;
      }

      return new ViewholderEmptyExamesBinding((CardView) rootView, cardEmptyConsultas,
          textViewCardSemConsultas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
