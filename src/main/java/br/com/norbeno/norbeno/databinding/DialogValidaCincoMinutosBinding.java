/*
 * Holds the three child views of the dialog_valida_cinco_minutos layout in final fields: a Button,
 * an ImageView and a TextView under a ConstraintLayout root. The inflate overloads produce a root
 * and pass it to bind. bind returns a binding only when all three ids are found and throws
 * otherwise.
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

public final class DialogValidaCincoMinutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmMessage;

  /**
   * Typed as ImageView; a view of another type at R.id.close fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text5minutos;

  private DialogValidaCincoMinutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmMessage, @NonNull ImageView close,
      @NonNull TextView text5minutos) {
    this.rootView = rootView;
    this.buttonConfirmMessage = buttonConfirmMessage;
    this.close = close;
    this.text5minutos = text5minutos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidaCincoMinutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidaCincoMinutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout root itself. Attaching, when
    // asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_valida_cinco_minutos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidaCincoMinutosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run buttonConfirmMessage, close, text5minutos. The first null exits the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.buttonConfirmMessage;
      Button buttonConfirmMessage = rootView.findViewById(id);
      if (buttonConfirmMessage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text5minutos;
      TextView text5minutos = rootView.findViewById(id);
      if (text5minutos == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DialogValidaCincoMinutosBinding((ConstraintLayout) rootView, buttonConfirmMessage,
          close, text5minutos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
