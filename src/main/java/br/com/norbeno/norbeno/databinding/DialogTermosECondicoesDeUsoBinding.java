/*
 * Maps the dialog_termos_e_condicoes_de_uso layout to a binding object with one final field per
 * child view. Its ConstraintLayout root holds two buttons, a floating action button and two
 * TextViews. The three-argument inflate creates the view tree, attaches it to a parent if asked,
 * and passes the root to bind. bind looks each child up by id and returns a complete binding or
 * throws, so no returned instance has a null field.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogTermosECondicoesDeUsoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntendiTermosDeUso;

  @NonNull
  public final Button buttonEntendiTermosDeUso2;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharTermosUso;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView6;

  private DialogTermosECondicoesDeUsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntendiTermosDeUso, @NonNull Button buttonEntendiTermosDeUso2,
      @NonNull FloatingActionButton floatingActionButtonFecharTermosUso,
      @NonNull TextView textView22, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonEntendiTermosDeUso = buttonEntendiTermosDeUso;
    this.buttonEntendiTermosDeUso2 = buttonEntendiTermosDeUso2;
    this.floatingActionButtonFecharTermosUso = floatingActionButtonFecharTermosUso;
    this.textView22 = textView22;
    this.textView6 = textView6;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermosECondicoesDeUsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermosECondicoesDeUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is. Inflating with true and a non-null
    // parent would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_termos_e_condicoes_de_uso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermosECondicoesDeUsoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break on the first null lookup. Control never falls off its end,
    // because the last statement inside is a return.
    missingId: {
      id = R.id.buttonEntendiTermosDeUso;
      Button buttonEntendiTermosDeUso = rootView.findViewById(id);
      if (buttonEntendiTermosDeUso == null) {
        break missingId;
      }

      id = R.id.buttonEntendiTermosDeUso2;
      Button buttonEntendiTermosDeUso2 = rootView.findViewById(id);
      if (buttonEntendiTermosDeUso2 == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharTermosUso;
      FloatingActionButton floatingActionButtonFecharTermosUso = rootView.findViewById(id);
      if (floatingActionButtonFecharTermosUso == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new DialogTermosECondicoesDeUsoBinding((ConstraintLayout) rootView,
          buttonEntendiTermosDeUso, buttonEntendiTermosDeUso2, floatingActionButtonFecharTermosUso,
          textView22, textView6);
    }
    // Fires for the first missing child in lookup order, for example textView22 when both it and
    // textView6 are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
