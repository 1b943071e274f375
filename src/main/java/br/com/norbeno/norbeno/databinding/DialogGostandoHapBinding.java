/*
 * Wraps the R.layout.dialog_gostando_hap tree in a holder for the root ConstraintLayout and six
 * required children. Both inflate overloads produce the tree and delegate to bind. bind checks
 * each id in order and throws, naming the first one that is missing.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogGostandoHapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avaliarDepoisTexto;

  @NonNull
  public final AppCompatImageButton buttonGosteiHap;

  @NonNull
  public final AppCompatImageButton buttonNGosteiHap;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private DialogGostandoHapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avaliarDepoisTexto, @NonNull AppCompatImageButton buttonGosteiHap,
      @NonNull AppCompatImageButton buttonNGosteiHap,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.avaliarDepoisTexto = avaliarDepoisTexto;
    this.buttonGosteiHap = buttonGosteiHap;
    this.buttonNGosteiHap = buttonNGosteiHap;
    this.constraintLayout6 = constraintLayout6;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no params from a container.
   */
  @NonNull
  public static DialogGostandoHapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGostandoHapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so root is the inflated layout root rather than parent;
    // attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gostando_hap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGostandoHapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the six lookups, so after a break it still holds the id that
    // failed.
    missingId: {
      id = R.id.avaliarDepoisTexto;
      TextView avaliarDepoisTexto = rootView.findViewById(id);
      if (avaliarDepoisTexto == null) {
        break missingId;
      }

      id = R.id.buttonGosteiHap;
      // The result is cast to AppCompatImageButton on assignment, so a view of another class under
      // this id fails with ClassCastException.
      AppCompatImageButton buttonGosteiHap = rootView.findViewById(id);
      if (buttonGosteiHap == null) {
        break missingId;
      }

      id = R.id.buttonNGosteiHap;
      AppCompatImageButton buttonNGosteiHap = rootView.findViewById(id);
      if (buttonNGosteiHap == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only if all six views exist; rootView is cast to ConstraintLayout, so a root of
      // another type fails here.
      return new DialogGostandoHapBinding((ConstraintLayout) rootView, avaliarDepoisTexto,
          buttonGosteiHap, buttonNGosteiHap, constraintLayout6, textView, textView2);
    }
    // getResourceName turns the int id into package:id/name form; for example, a missing
    // R.id.textView2 is reported as id/textView2 after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
