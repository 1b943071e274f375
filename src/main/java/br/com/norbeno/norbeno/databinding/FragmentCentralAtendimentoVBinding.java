/*
 * Exposes the nine required views of the fragment_central_atendimento_v layout as typed, non-null
 * fields. inflate builds the tree from the layout and passes its root to bind, or a caller can
 * bind a tree it already has. bind checks each child in turn and returns a binding only when all
 * were found, throwing with the first missing id otherwise. Instances come only from bind, because
 * the constructor is private.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentCentralAtendimentoVBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarMinhaAjuda;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final CardView cardViewAjuda1;

  @NonNull
  public final ProgressBar progressBarResultadosExames;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textViewMandeSuaMensagem;

  /**
   * Declared as plain View, so the lookup accepts any view type with the top_view id.
   */
  @NonNull
  public final View topView;

  private FragmentCentralAtendimentoVBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarMinhaAjuda, @NonNull CardView cardView85,
      @NonNull CardView cardViewAjuda1, @NonNull ProgressBar progressBarResultadosExames,
      @NonNull TextView textView109, @NonNull TextView textView113, @NonNull TextView textView120,
      @NonNull TextView textViewMandeSuaMensagem, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarMinhaAjuda = btnVoltarMinhaAjuda;
    this.cardView85 = cardView85;
    this.cardViewAjuda1 = cardViewAjuda1;
    this.progressBarResultadosExames = progressBarResultadosExames;
    this.textView109 = textView109;
    this.textView113 = textView113;
    this.textView120 = textView120;
    this.textViewMandeSuaMensagem = textViewMandeSuaMensagem;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCentralAtendimentoVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the inflater drops the layout parameters set on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCentralAtendimentoVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view that bind needs, while the parent
    // still supplies its layout parameters. addView below does the attaching, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_central_atendimento_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCentralAtendimentoVBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, and the first child that cannot be found exits the block with id
    // still set to it.
    missingId: {
      id = R.id.btnVoltarMinhaAjuda;
      ImageButton btnVoltarMinhaAjuda = rootView.findViewById(id);
      if (btnVoltarMinhaAjuda == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      // Two CardView fields come from separate ids, cardView85 and cardViewAjuda1. Each one is
      // checked on its own, and either one missing stops the binding.
      id = R.id.cardViewAjuda1;
      CardView cardViewAjuda1 = rootView.findViewById(id);
      if (cardViewAjuda1 == null) {
        break missingId;
      }

      id = R.id.progressBarResultadosExames;
      ProgressBar progressBarResultadosExames = rootView.findViewById(id);
      if (progressBarResultadosExames == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = rootView.findViewById(id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = rootView.findViewById(id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textViewMandeSuaMensagem;
      TextView textViewMandeSuaMensagem = rootView.findViewById(id);
      if (textViewMandeSuaMensagem == null) {
        break missingId;
      }

      // Looked up by top_view even though the field is named topView.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement. Any other root type throws
      // ClassCastException even after all nine lookups succeed.
      return new FragmentCentralAtendimentoVBinding((ConstraintLayout) rootView,
          btnVoltarMinhaAjuda, cardView85, cardViewAjuda1, progressBarResultadosExames, textView109,
          textView113, textView120, textViewMandeSuaMensagem, topView);
    }
    // Example: if textView113 is missing, the lookups for textView120 and later are skipped and
    // the message ends with the package:id/textView113 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
