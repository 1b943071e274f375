/*
 * Binds the dialog_confirma_obrigatorio layout to a holder with its root, one Button and two
 * TextViews. inflate builds the tree detached, optionally adds it to a parent, and calls bind.
 * bind returns an instance only if all three ids are found, and otherwise throws naming the first
 * missing one.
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

public final class DialogConfirmaObrigatorioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmar;

  @NonNull
  public final TextView textViewMensagem;

  @NonNull
  public final TextView textViewTituloAgendamentoCanceladoDialog;

  private DialogConfirmaObrigatorioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmar, @NonNull TextView textViewMensagem,
      @NonNull TextView textViewTituloAgendamentoCanceladoDialog) {
    this.rootView = rootView;
    this.buttonConfirmar = buttonConfirmar;
    this.textViewMensagem = textViewMensagem;
    this.textViewTituloAgendamentoCanceladoDialog = textViewTituloAgendamentoCanceladoDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmaObrigatorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmaObrigatorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the view returned is this layout's root whatever parent is; attaching,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_confirma_obrigatorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmaObrigatorioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Three lookups in field order; a null breaks out to the throw, so if buttonConfirmar is
    // absent the other two are never checked.
    missingId: {
      id = R.id.buttonConfirmar;
      Button buttonConfirmar = rootView.findViewById(id);
      if (buttonConfirmar == null) {
        break missingId;
      }

      id = R.id.textViewMensagem;
      TextView textViewMensagem = rootView.findViewById(id);
      if (textViewMensagem == null) {
        break missingId;
      }

      id = R.id.textViewTituloAgendamentoCanceladoDialog;
      TextView textViewTituloAgendamentoCanceladoDialog = rootView.findViewById(id);
      if (textViewTituloAgendamentoCanceladoDialog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // three views were found.
      return new DialogConfirmaObrigatorioBinding((ConstraintLayout) rootView, buttonConfirmar,
          textViewMensagem, textViewTituloAgendamentoCanceladoDialog);
    }
    // id is the last lookup tried, the one that came back null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
