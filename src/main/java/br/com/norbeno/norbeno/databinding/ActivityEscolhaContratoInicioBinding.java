/*
 * Binds the layout activity_escolha_contrato_inicio to four typed view fields: a progress bar, a
 * RecyclerView and two text views. inflate creates the tree and passes its root to bind, which
 * finds each view by id in field order. bind constructs the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing view.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityEscolhaContratoInicioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarEscolhaContratoInicial;

  @NonNull
  public final RecyclerView recyclerViewEscolhaContratoInicial;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textViewEscolhaContratoInicialCarregando;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private ActivityEscolhaContratoInicioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarEscolhaContratoInicial,
      @NonNull RecyclerView recyclerViewEscolhaContratoInicial, @NonNull TextView textView90,
      @NonNull TextView textViewEscolhaContratoInicialCarregando) {
    this.rootView = rootView;
    this.progressBarEscolhaContratoInicial = progressBarEscolhaContratoInicial;
    this.recyclerViewEscolhaContratoInicial = recyclerViewEscolhaContratoInicial;
    this.textView90 = textView90;
    this.textViewEscolhaContratoInicialCarregando = textViewEscolhaContratoInicialCarregando;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscolhaContratoInicioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-built LayoutParams, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaContratoInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_escolha_contrato_inicio, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscolhaContratoInicioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the progress bar is found but the RecyclerView is not, id is left equal to
    // R.id.recyclerViewEscolhaContratoInicial.
    missingId: {
      id = R.id.progressBarEscolhaContratoInicial;
      ProgressBar progressBarEscolhaContratoInicial = rootView.findViewById(id);
      if (progressBarEscolhaContratoInicial == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaContratoInicial;
      RecyclerView recyclerViewEscolhaContratoInicial = rootView.findViewById(id);
      if (recyclerViewEscolhaContratoInicial == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaContratoInicialCarregando;
      TextView textViewEscolhaContratoInicialCarregando = rootView.findViewById(id);
      if (textViewEscolhaContratoInicialCarregando == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityEscolhaContratoInicioBinding((ConstraintLayout) rootView,
          progressBarEscolhaContratoInicial, recyclerViewEscolhaContratoInicial, textView90,
          textViewEscolhaContratoInicialCarregando);
    }
    // The resource name, such as "br.com.norbeno.norbeno:id/textView90", identifies the view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
