/*
 * Gives typed access to the twelve required views of the fragment_autorizacao_solicitada2 layout,
 * among them an app-specific CustomSpinner and a plain View bound from top_view. Either inflate
 * method builds the tree and passes its root to bind, the only path to an instance. Bind checks
 * the ids one by one in declaration order and gives up at the first absent view, throwing a
 * NullPointerException that names it. A successful bind yields fixed references the fragment can
 * use for its whole lifetime.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

public final class FragmentAutorizacaoSolicitada2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as the ConstraintLayout that bind cast it to; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarAutorizacaoSolicitadaFragment;

  @NonNull
  public final Button buttonConcluirSolicitacaoAutorizacao;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ImageView imageView1w71;

  @NonNull
  public final ImageView imageView48;

  /**
   * Typed as the app's own CustomSpinner, so the layout must declare that class under this id, not
   * a general spinner.
   */
  @NonNull
  public final CustomSpinner spinnerEscolhaBairro;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView1EnvioDoc;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewNumeroProtocolo;

  /**
   * Filled from the id top_view, so an error about this view reports the resource name top_view,
   * not topView.
   */
  @NonNull
  public final View topView;

  private FragmentAutorizacaoSolicitada2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarAutorizacaoSolicitadaFragment,
      @NonNull Button buttonConcluirSolicitacaoAutorizacao, @NonNull CardView cardView85,
      @NonNull ImageView imageView1w71, @NonNull ImageView imageView48,
      @NonNull CustomSpinner spinnerEscolhaBairro, @NonNull TextView textView104,
      @NonNull TextView textView143, @NonNull TextView textView1EnvioDoc,
      @NonNull TextView textView35, @NonNull TextView textViewNumeroProtocolo,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarAutorizacaoSolicitadaFragment = btnVoltarAutorizacaoSolicitadaFragment;
    this.buttonConcluirSolicitacaoAutorizacao = buttonConcluirSolicitacaoAutorizacao;
    this.cardView85 = cardView85;
    this.imageView1w71 = imageView1w71;
    this.imageView48 = imageView48;
    this.spinnerEscolhaBairro = spinnerEscolhaBairro;
    this.textView104 = textView104;
    this.textView143 = textView143;
    this.textView1EnvioDoc = textView1EnvioDoc;
    this.textView35 = textView35;
    this.textViewNumeroProtocolo = textViewNumeroProtocolo;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutorizacaoSolicitada2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutorizacaoSolicitada2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, which is what bind
    // expects. The manual addView below gives the same attached result and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_autorizacao_solicitada2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutorizacaoSolicitada2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check skips the constructor call and falls through to the throw, with id
    // set to the view that was not found.
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing: the earliest one wins.
      id = R.id.btnVoltarAutorizacaoSolicitadaFragment;
      ImageButton btnVoltarAutorizacaoSolicitadaFragment = rootView.findViewById(id);
      if (btnVoltarAutorizacaoSolicitadaFragment == null) {
        break missingId;
      }

      id = R.id.buttonConcluirSolicitacaoAutorizacao;
      Button buttonConcluirSolicitacaoAutorizacao = rootView.findViewById(id);
      if (buttonConcluirSolicitacaoAutorizacao == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.imageView1w71;
      ImageView imageView1w71 = rootView.findViewById(id);
      if (imageView1w71 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.spinnerEscolhaBairro;
      // The assignment casts to CustomSpinner. A different view class registered under this id
      // throws ClassCastException instead of reaching the null check.
      CustomSpinner spinnerEscolhaBairro = rootView.findViewById(id);
      if (spinnerEscolhaBairro == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = rootView.findViewById(id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = rootView.findViewById(id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView1EnvioDoc;
      TextView textView1EnvioDoc = rootView.findViewById(id);
      if (textView1EnvioDoc == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textViewNumeroProtocolo;
      TextView textViewNumeroProtocolo = rootView.findViewById(id);
      if (textViewNumeroProtocolo == null) {
        break missingId;
      }

      // Last lookup, so a missing top_view is reported only when all eleven earlier views were
      // found.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentAutorizacaoSolicitada2Binding((ConstraintLayout) rootView,
          btnVoltarAutorizacaoSolicitadaFragment, buttonConcluirSolicitacaoAutorizacao, cardView85,
          imageView1w71, imageView48, spinnerEscolhaBairro, textView104, textView143,
          textView1EnvioDoc, textView35, textViewNumeroProtocolo, topView);
    }
    // For a missing top view, the message ends with "br.com.norbeno.norbeno:id/top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
