/*
 * Holds direct references to the root and twelve child views of the
 * informe_a_senha_custo_operacional_fragment layout, so callers can reach them without repeating
 * lookups. Both inflate overloads end in bind, and bind is the only place an instance is built: it
 * resolves each child by id in a fixed order and either returns a fully filled binding or throws,
 * naming the first id it could not find. Every reference is final and set once, so a binding stays
 * tied to the one view tree it was built from. Inflating again gives a new tree and needs a new
 * binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class InformeASenhaCustoOperacionalFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAtendente;

  @NonNull
  public final ImageButton btnVoltarInformeASenhaCustoOperacional;

  @NonNull
  public final Button buttonValidarSenhaCustoOperacional;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextSenhaCustoOperacional;

  @NonNull
  public final ProgressBar progressBarSenhaCustoOperacional;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewNaoTenhoASenha;

  @NonNull
  public final TextView textViewProgressSenhaCustoOperacional;

  @NonNull
  public final TextView textViewSenhaInvalidaCustoOperacional;

  @NonNull
  public final TextView textViewTextoTelaCustoOperacional;

  /**
   * Looked up under the layout id top_view, not topView, so renaming either the field or the
   * layout id on its own breaks the lookup in bind.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only way to get an instance, and every argument is a view already
   * found under the root.
   */
  private InformeASenhaCustoOperacionalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAtendente, @NonNull ImageButton btnVoltarInformeASenhaCustoOperacional,
      @NonNull Button buttonValidarSenhaCustoOperacional, @NonNull CardView cardView,
      @NonNull EditText editTextSenhaCustoOperacional,
      @NonNull ProgressBar progressBarSenhaCustoOperacional, @NonNull TextView textView3,
      @NonNull TextView textViewNaoTenhoASenha,
      @NonNull TextView textViewProgressSenhaCustoOperacional,
      @NonNull TextView textViewSenhaInvalidaCustoOperacional,
      @NonNull TextView textViewTextoTelaCustoOperacional, @NonNull View topView) {
    this.rootView = rootView;
    this.btnAtendente = btnAtendente;
    this.btnVoltarInformeASenhaCustoOperacional = btnVoltarInformeASenhaCustoOperacional;
    this.buttonValidarSenhaCustoOperacional = buttonValidarSenhaCustoOperacional;
    this.cardView = cardView;
    this.editTextSenhaCustoOperacional = editTextSenhaCustoOperacional;
    this.progressBarSenhaCustoOperacional = progressBarSenhaCustoOperacional;
    this.textView3 = textView3;
    this.textViewNaoTenhoASenha = textViewNaoTenhoASenha;
    this.textViewProgressSenhaCustoOperacional = textViewProgressSenhaCustoOperacional;
    this.textViewSenhaInvalidaCustoOperacional = textViewSenhaInvalidaCustoOperacional;
    this.textViewTextoTelaCustoOperacional = textViewTextoTelaCustoOperacional;
    this.topView = topView;
  }

  /**
   * Returns the same root object on every call, the one passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InformeASenhaCustoOperacionalFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so the inflater returns the layout's own root rather
   * than the parent, and the parent only supplies layout params. Attaching is then done by hand
   * with addView. When attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static InformeASenhaCustoOperacionalFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.informe_a_senha_custo_operacional_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches each child with findViewById under rootView, in field order. The labeled block lets
   * any failed lookup jump straight to the error path, past the constructor.
   */
  @NonNull
  public static InformeASenhaCustoOperacionalFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break and identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnAtendente;
      Button btnAtendente = rootView.findViewById(id);
      if (btnAtendente == null) {
        break missingId;
      }

      id = R.id.btnVoltarInformeASenhaCustoOperacional;
      ImageButton btnVoltarInformeASenhaCustoOperacional = rootView.findViewById(id);
      if (btnVoltarInformeASenhaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.buttonValidarSenhaCustoOperacional;
      Button buttonValidarSenhaCustoOperacional = rootView.findViewById(id);
      if (buttonValidarSenhaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editTextSenhaCustoOperacional;
      EditText editTextSenhaCustoOperacional = rootView.findViewById(id);
      if (editTextSenhaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.progressBarSenhaCustoOperacional;
      ProgressBar progressBarSenhaCustoOperacional = rootView.findViewById(id);
      if (progressBarSenhaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewNaoTenhoASenha;
      TextView textViewNaoTenhoASenha = rootView.findViewById(id);
      if (textViewNaoTenhoASenha == null) {
        break missingId;
      }

      id = R.id.textViewProgressSenhaCustoOperacional;
      TextView textViewProgressSenhaCustoOperacional = rootView.findViewById(id);
      if (textViewProgressSenhaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.textViewSenhaInvalidaCustoOperacional;
      TextView textViewSenhaInvalidaCustoOperacional = rootView.findViewById(id);
      if (textViewSenhaInvalidaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.textViewTextoTelaCustoOperacional;
      TextView textViewTextoTelaCustoOperacional = rootView.findViewById(id);
      if (textViewTextoTelaCustoOperacional == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new InformeASenhaCustoOperacionalFragmentBinding((ConstraintLayout) rootView,
          btnAtendente, btnVoltarInformeASenhaCustoOperacional, buttonValidarSenhaCustoOperacional,
          cardView, editTextSenhaCustoOperacional, progressBarSenhaCustoOperacional, textView3,
          textViewNaoTenhoASenha, textViewProgressSenhaCustoOperacional,
          textViewSenhaInvalidaCustoOperacional, textViewTextoTelaCustoOperacional, topView);
    }
    // Reached only through a break. For example, if every lookup through cardView succeeds but
    // editTextSenhaCustoOperacional returns null, id still holds
    // R.id.editTextSenhaCustoOperacional, and getResourceName turns it into the
    // package:id/editTextSenhaCustoOperacional form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first absent view, so only one missing id is reported even when
    // several are absent; the exception is unchecked, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
