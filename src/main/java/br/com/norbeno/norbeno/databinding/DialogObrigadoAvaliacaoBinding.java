/*
 * Connects the dialog_obrigado_avaliacao layout to typed fields for one Button, one
 * FloatingActionButton, one ImageView and two TextViews. inflate creates the view tree and passes
 * its root to bind. bind looks up the five views by ID, throws on the first absent one, and
 * otherwise builds the binding through the private constructor. The views are then read from the
 * public final fields and the root from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Final fields keep each instance tied to the single view tree it was bound from.
 */
public final class DialogObrigadoAvaliacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonQueroParticiparNascerBem;

  @NonNull
  public final FloatingActionButton floatingActionButton6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textViewobg;

  /**
   * Private, so callers cannot pass null views in; bind has checked all five first.
   */
  private DialogObrigadoAvaliacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonQueroParticiparNascerBem,
      @NonNull FloatingActionButton floatingActionButton6, @NonNull ImageView imageView21,
      @NonNull TextView textView22, @NonNull TextView textViewobg) {
    this.rootView = rootView;
    this.buttonQueroParticiparNascerBem = buttonQueroParticiparNascerBem;
    this.floatingActionButton6 = floatingActionButton6;
    this.imageView21 = imageView21;
    this.textView22 = textView22;
    this.textViewobg = textViewobg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObrigadoAvaliacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObrigadoAvaliacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is this layout's own and the optional
    // parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_obrigado_avaliacao, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObrigadoAvaliacaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every lookup a common exit. Since id holds the most recent ID tried, the
    // message names the first missing view in this order.
    missingId: {
      id = R.id.buttonQueroParticiparNascerBem;
      Button buttonQueroParticiparNascerBem = rootView.findViewById(id);
      if (buttonQueroParticiparNascerBem == null) {
        break missingId;
      }

      id = R.id.floatingActionButton6;
      FloatingActionButton floatingActionButton6 = rootView.findViewById(id);
      if (floatingActionButton6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textViewobg;
      TextView textViewobg = rootView.findViewById(id);
      if (textViewobg == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The root must be a ConstraintLayout or
      // the cast throws.
      return new DialogObrigadoAvaliacaoBinding((ConstraintLayout) rootView,
          buttonQueroParticiparNascerBem, floatingActionButton6, imageView21, textView22,
          textViewobg);
    }
    // Yields a name such as br.com.norbeno.norbeno:id/imageView21 when that ImageView is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
