/*
 * Binds the layout activity_escolha_beneficiario_off to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up three child views by id and uses the root itself as
 * layoutCarteirasOff. A missing child ends bind with a NullPointerException that names its
 * resource. A root that is not a ConstraintLayout fails at the cast.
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

public final class ActivityEscolhaBeneficiarioOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11d3;

  /**
   * Holds the same object as rootView and getRoot(), so changes made through either field act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutCarteirasOff;

  @NonNull
  public final RecyclerView recyclerViewBeneficiariosOff;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null once it returns.
   */
  private ActivityEscolhaBeneficiarioOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11d3, @NonNull ConstraintLayout layoutCarteirasOff,
      @NonNull RecyclerView recyclerViewBeneficiariosOff, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.imageView11d3 = imageView11d3;
    this.layoutCarteirasOff = layoutCarteirasOff;
    this.recyclerViewBeneficiariosOff = recyclerViewBeneficiariosOff;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscolhaBeneficiarioOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaBeneficiarioOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is always the layout's own root
    // and never parent.
    View root = inflater.inflate(R.layout.activity_escolha_beneficiario_off, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscolhaBeneficiarioOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If both imageView11d3 and textView37 are absent, only
    // imageView11d3 is reported.
    missingId: {
      id = R.id.imageView11d3;
      ImageView imageView11d3 = rootView.findViewById(id);
      if (imageView11d3 == null) {
        break missingId;
      }

      // No lookup happens here because the root is this view, so this step cannot fail. id still
      // holds R.id.imageView11d3 until the next assignment.
      ConstraintLayout layoutCarteirasOff = (ConstraintLayout) rootView;

      id = R.id.recyclerViewBeneficiariosOff;
      RecyclerView recyclerViewBeneficiariosOff = rootView.findViewById(id);
      if (recyclerViewBeneficiariosOff == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as the root and once as layoutCarteirasOff.
      return new ActivityEscolhaBeneficiarioOffBinding((ConstraintLayout) rootView, imageView11d3,
          layoutCarteirasOff, recyclerViewBeneficiariosOff, textView37);
    }
    // For example, a missing RecyclerView produces a message ending in
    // ":id/recyclerViewBeneficiariosOff".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
