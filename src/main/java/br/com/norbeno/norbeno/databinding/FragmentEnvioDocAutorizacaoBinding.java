/*
 * Binds the fragment_envio_doc_autorizacao layout, keeping final references to its thirteen
 * identified child views. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each ID in order and constructs the binding only if all are present. A missing view
 * makes bind throw with that view's resource name instead of returning a partly filled object.
 * Callers reach the top-level layout through getRoot, whose value is the exact view bind received.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEnvioDocAutorizacaoBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout must use one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarAutorizacaoSolicitadaFragment;

  @NonNull
  public final Button buttonAdicionarImagemDoc;

  @NonNull
  public final Button buttonAvancarDoc;

  @NonNull
  public final Button buttonConcluirSolicitacaoAutorizacao;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout containerSendDoc;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView1EnvioDoc;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewLabelEnvioDocumentosAutorizacao;

  @NonNull
  public final TextView textViewNomeUsuarioEnvioDocumentosAutorizacao2;

  @NonNull
  public final View topView;

  /**
   * Private so that instances come only from bind, which checks each view for null before calling
   * here.
   */
  private FragmentEnvioDocAutorizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarAutorizacaoSolicitadaFragment,
      @NonNull Button buttonAdicionarImagemDoc, @NonNull Button buttonAvancarDoc,
      @NonNull Button buttonConcluirSolicitacaoAutorizacao, @NonNull CardView cardView85,
      @NonNull ConstraintLayout containerSendDoc, @NonNull RecyclerView rvNumbers,
      @NonNull TextView textView143, @NonNull TextView textView1EnvioDoc,
      @NonNull TextView textView35, @NonNull TextView textViewLabelEnvioDocumentosAutorizacao,
      @NonNull TextView textViewNomeUsuarioEnvioDocumentosAutorizacao2, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarAutorizacaoSolicitadaFragment = btnVoltarAutorizacaoSolicitadaFragment;
    this.buttonAdicionarImagemDoc = buttonAdicionarImagemDoc;
    this.buttonAvancarDoc = buttonAvancarDoc;
    this.buttonConcluirSolicitacaoAutorizacao = buttonConcluirSolicitacaoAutorizacao;
    this.cardView85 = cardView85;
    this.containerSendDoc = containerSendDoc;
    this.rvNumbers = rvNumbers;
    this.textView143 = textView143;
    this.textView1EnvioDoc = textView1EnvioDoc;
    this.textView35 = textView35;
    this.textViewLabelEnvioDocumentosAutorizacao = textViewLabelEnvioDocumentosAutorizacao;
    this.textViewNomeUsuarioEnvioDocumentosAutorizacao2 = textViewNomeUsuarioEnvioDocumentosAutorizacao2;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvioDocAutorizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no container until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvioDocAutorizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the inflated root itself and not parent.
    // The parent argument still lets the root's layout parameters be resolved against that
    // container.
    View root = inflater.inflate(R.layout.fragment_envio_doc_autorizacao, parent, false);
    if (attachToParent) {
      // Manual attachment replaces inflate's own, so a null parent combined with attachToParent
      // true cannot work here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvioDocAutorizacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Breaking from this labeled block skips the return below and jumps to the throw, with id left
    // at the lookup that failed. For example, if textView35 is missing, the nine earlier lookups
    // succeed, id equals R.id.textView35, and the exception message names it.
    missingId: {
      id = R.id.btnVoltarAutorizacaoSolicitadaFragment;
      ImageButton btnVoltarAutorizacaoSolicitadaFragment = rootView.findViewById(id);
      if (btnVoltarAutorizacaoSolicitadaFragment == null) {
        break missingId;
      }

      id = R.id.buttonAdicionarImagemDoc;
      Button buttonAdicionarImagemDoc = rootView.findViewById(id);
      if (buttonAdicionarImagemDoc == null) {
        break missingId;
      }

      id = R.id.buttonAvancarDoc;
      Button buttonAvancarDoc = rootView.findViewById(id);
      if (buttonAvancarDoc == null) {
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

      id = R.id.container_send_doc;
      ConstraintLayout containerSendDoc = rootView.findViewById(id);
      if (containerSendDoc == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = rootView.findViewById(id);
      if (rvNumbers == null) {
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

      id = R.id.textViewLabelEnvioDocumentosAutorizacao;
      TextView textViewLabelEnvioDocumentosAutorizacao = rootView.findViewById(id);
      if (textViewLabelEnvioDocumentosAutorizacao == null) {
        break missingId;
      }

      id = R.id.textViewNomeUsuarioEnvioDocumentosAutorizacao2;
      TextView textViewNomeUsuarioEnvioDocumentosAutorizacao2 = rootView.findViewById(id);
      if (textViewNomeUsuarioEnvioDocumentosAutorizacao2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned views. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new FragmentEnvioDocAutorizacaoBinding((ConstraintLayout) rootView,
          btnVoltarAutorizacaoSolicitadaFragment, buttonAdicionarImagemDoc, buttonAvancarDoc,
          buttonConcluirSolicitacaoAutorizacao, cardView85, containerSendDoc, rvNumbers,
          textView143, textView1EnvioDoc, textView35, textViewLabelEnvioDocumentosAutorizacao,
          textViewNomeUsuarioEnvioDocumentosAutorizacao2, topView);
    }
    // The resource name makes the message readable, unlike the raw integer ID. Because the block
    // exits at the first failure, later missing views go unreported until this one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
