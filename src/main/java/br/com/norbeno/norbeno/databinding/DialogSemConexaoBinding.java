/*
 * Wraps the dialog_sem_conexao layout in an object with one final field per view; its
 * ConstraintLayout root holds two buttons, an ImageView and a TextView. The no-parent inflate
 * overload delegates to the three-argument one, which inflates, optionally attaches and hands the
 * root to bind. bind can also be called directly on a root inflated elsewhere. Instances are built
 * only through bind, so every field is set once and is non-null.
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

public final class DialogSemConexaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSemConexaoContinuarOff;

  @NonNull
  public final Button buttonTentarNovamenteDialogSemConexao;

  @NonNull
  public final ImageView imageView20c2z;

  @NonNull
  public final TextView textView09fj;

  private DialogSemConexaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSemConexaoContinuarOff,
      @NonNull Button buttonTentarNovamenteDialogSemConexao, @NonNull ImageView imageView20c2z,
      @NonNull TextView textView09fj) {
    this.rootView = rootView;
    this.buttonSemConexaoContinuarOff = buttonSemConexaoContinuarOff;
    this.buttonTentarNovamenteDialogSemConexao = buttonTentarNovamenteDialogSemConexao;
    this.imageView20c2z = imageView20c2z;
    this.textView09fj = textView09fj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSemConexaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout parameters are generated for the root.
    // attachToParent false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSemConexaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sem_conexao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSemConexaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight past the constructor call to the
    // error path. The four lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.buttonSemConexaoContinuarOff;
      Button buttonSemConexaoContinuarOff = rootView.findViewById(id);
      if (buttonSemConexaoContinuarOff == null) {
        break missingId;
      }

      id = R.id.buttonTentarNovamenteDialogSemConexao;
      Button buttonTentarNovamenteDialogSemConexao = rootView.findViewById(id);
      if (buttonTentarNovamenteDialogSemConexao == null) {
        break missingId;
      }

      id = R.id.imageView20c2z;
      ImageView imageView20c2z = rootView.findViewById(id);
      if (imageView20c2z == null) {
        break missingId;
      }

      id = R.id.textView09fj;
      TextView textView09fj = rootView.findViewById(id);
      if (textView09fj == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type raises
      // ClassCastException here, and only after all four children were found.
      return new DialogSemConexaoBinding((ConstraintLayout) rootView, buttonSemConexaoContinuarOff,
          buttonTentarNovamenteDialogSemConexao, imageView20c2z, textView09fj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
