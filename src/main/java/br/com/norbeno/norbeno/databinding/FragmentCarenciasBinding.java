/*
 * Provides typed, non-null fields for the nine required views of the fragment_carencias layout,
 * including a RecyclerView, a ProgressBar and a NestedScrollView. inflate creates the view tree
 * and passes its root to bind, and bind can be applied to a tree built elsewhere. bind finds each
 * child by id inside the root and returns a binding only when all are present, otherwise it throws
 * with the missing id's name. The private constructor leaves bind as the sole factory.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentCarenciasBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarCarencias;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar progressBarCarencias;

  @NonNull
  public final RecyclerView recyclerviewCarencias;

  @NonNull
  public final TextView textView329;

  @NonNull
  public final TextView textViewCarenciasCarregando;

  @NonNull
  public final TextView textViewTituloHeaderCarencias;

  /**
   * Typed as plain View, so any view class carrying the top_view id satisfies it.
   */
  @NonNull
  public final View topView;

  private FragmentCarenciasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarCarencias, @NonNull CardView cardView85,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar progressBarCarencias,
      @NonNull RecyclerView recyclerviewCarencias, @NonNull TextView textView329,
      @NonNull TextView textViewCarenciasCarregando,
      @NonNull TextView textViewTituloHeaderCarencias, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarCarencias = btnVoltarCarencias;
    this.cardView85 = cardView85;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressBarCarencias = progressBarCarencias;
    this.recyclerviewCarencias = recyclerviewCarencias;
    this.textView329 = textView329;
    this.textViewCarenciasCarregando = textViewCarenciasCarregando;
    this.textViewTituloHeaderCarencias = textViewTituloHeaderCarencias;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout parameters written on the root element are lost during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept from the inflater so the returned view is the new root. The parent only
    // supplies layout parameters, and attaching happens through addView. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_carencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarenciasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null result ends the block before later ids are
    // searched.
    missingId: {
      id = R.id.btnVoltarCarencias;
      ImageButton btnVoltarCarencias = rootView.findViewById(id);
      if (btnVoltarCarencias == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.progressBarCarencias;
      ProgressBar progressBarCarencias = rootView.findViewById(id);
      if (progressBarCarencias == null) {
        break missingId;
      }

      id = R.id.recyclerviewCarencias;
      // If a view with this id exists but is not a RecyclerView, the implicit cast in this
      // assignment throws ClassCastException instead of reaching the missing-view message.
      RecyclerView recyclerviewCarencias = rootView.findViewById(id);
      if (recyclerviewCarencias == null) {
        break missingId;
      }

      id = R.id.textView329;
      TextView textView329 = rootView.findViewById(id);
      if (textView329 == null) {
        break missingId;
      }

      id = R.id.textViewCarenciasCarregando;
      TextView textViewCarenciasCarregando = rootView.findViewById(id);
      if (textViewCarenciasCarregando == null) {
        break missingId;
      }

      id = R.id.textViewTituloHeaderCarencias;
      TextView textViewTituloHeaderCarencias = rootView.findViewById(id);
      if (textViewTituloHeaderCarencias == null) {
        break missingId;
      }

      // The resource id is top_view while the field is topView, so renaming in the layout means
      // using the underscored name.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCarenciasBinding((ConstraintLayout) rootView, btnVoltarCarencias,
          cardView85, nestedScrollView2, progressBarCarencias, recyclerviewCarencias, textView329,
          textViewCarenciasCarregando, textViewTituloHeaderCarencias, topView);
    }
    // Example: without progressBarCarencias, the three earlier views are found, id is left at
    // R.id.progressBarCarencias, and its package:id/progressBarCarencias name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
