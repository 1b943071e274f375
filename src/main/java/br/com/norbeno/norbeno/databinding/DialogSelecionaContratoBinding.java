/*
 * Binds the views of the dialog_seleciona_contrato layout to typed final fields: a
 * ConstraintLayout root holding a floating action button, a RecyclerView and a TextView. Both
 * inflate overloads end in bind. bind looks up each child by id and either returns a binding with
 * every field non-null or throws, so callers never get a partly filled binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogSelecionaContratoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFecharDialog;

  @NonNull
  public final RecyclerView recyclerContratos;

  @NonNull
  public final TextView textView90;

  private DialogSelecionaContratoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonFecharDialog, @NonNull RecyclerView recyclerContratos,
      @NonNull TextView textView90) {
    this.rootView = rootView;
    this.buttonFecharDialog = buttonFecharDialog;
    this.recyclerContratos = recyclerContratos;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionaContratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionaContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
    // the parent. The parent only supplies layout parameters. addView then attaches the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seleciona_contrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionaContratoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id of the view that
      // was not found.
      id = R.id.button_fechar_dialog;
      FloatingActionButton buttonFecharDialog = rootView.findViewById(id);
      if (buttonFecharDialog == null) {
        break missingId;
      }

      id = R.id.recycler_contratos;
      RecyclerView recyclerContratos = rootView.findViewById(id);
      if (recyclerContratos == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      return new DialogSelecionaContratoBinding((ConstraintLayout) rootView, buttonFecharDialog,
          recyclerContratos, textView90);
    }
    // For example, a layout without recycler_contratos ends here with id equal to
    // R.id.recycler_contratos, and the message gets that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
