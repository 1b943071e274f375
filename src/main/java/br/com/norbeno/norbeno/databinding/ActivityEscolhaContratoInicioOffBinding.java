/*
 * Binds the layout activity_escolha_contrato_inicio_off to typed fields. inflate builds the tree
 * and hands its root to bind. bind finds three child views by id and takes the root itself as
 * layoutCarteirasOff. A missing child makes bind throw a NullPointerException that names its
 * resource, and a root of another type fails at the cast.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityEscolhaContratoInicioOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11d3;

  /**
   * Same object as rootView and getRoot(): bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout layoutCarteirasOff;

  @NonNull
  public final RecyclerView recyclerViewContratosOff;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so only bind creates instances, after its lookups succeed.
   */
  private ActivityEscolhaContratoInicioOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11d3, @NonNull ConstraintLayout layoutCarteirasOff,
      @NonNull RecyclerView recyclerViewContratosOff, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.imageView11d3 = imageView11d3;
    this.layoutCarteirasOff = layoutCarteirasOff;
    this.recyclerViewContratosOff = recyclerViewContratosOff;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscolhaContratoInicioOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaContratoInicioOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_escolha_contrato_inicio_off, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscolhaContratoInicioOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView11d3;
      ImageView imageView11d3 = rootView.findViewById(id);
      if (imageView11d3 == null) {
        break missingId;
      }

      // The root is this view, so nothing is searched and this step cannot fail.
      ConstraintLayout layoutCarteirasOff = (ConstraintLayout) rootView;

      id = R.id.recyclerViewContratosOff;
      RecyclerView recyclerViewContratosOff = rootView.findViewById(id);
      if (recyclerViewContratosOff == null) {
        break missingId;
      }

      // Checked last. If only textView37 is absent, the exception names ":id/textView37".
      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      return new ActivityEscolhaContratoInicioOffBinding((ConstraintLayout) rootView,
          imageView11d3, layoutCarteirasOff, recyclerViewContratosOff, textView37);
    }
    // getResourceName turns the id left after the break into a "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
