/*
 * Wraps an inflated dialog layout so code reaches its two buttons and two text views through typed
 * fields instead of repeated findViewById calls. Inflation and binding are split: inflate builds
 * the view tree and passes its root to bind. bind resolves the four ids in order and constructs
 * the binding only if all of them are found.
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

public final class DialogOrientacoesExameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntendiOrientacaoExame;

  /**
   * A Material FloatingActionButton, separate from the plain Button above; both are required
   * views.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtonFecharOrientacoesExame;

  @NonNull
  public final TextView textViewExameDialogOrientacoes;

  @NonNull
  public final TextView textViewOrientacaoExame;

  /**
   * Takes views that were already found; no validation happens here.
   */
  private DialogOrientacoesExameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntendiOrientacaoExame,
      @NonNull FloatingActionButton floatingActionButtonFecharOrientacoesExame,
      @NonNull TextView textViewExameDialogOrientacoes, @NonNull TextView textViewOrientacaoExame) {
    this.rootView = rootView;
    this.buttonEntendiOrientacaoExame = buttonEntendiOrientacaoExame;
    this.floatingActionButtonFecharOrientacoesExame = floatingActionButtonFecharOrientacoesExame;
    this.textViewExameDialogOrientacoes = textViewExameDialogOrientacoes;
    this.textViewOrientacaoExame = textViewOrientacaoExame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrientacoesExameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrientacoesExameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_orientacoes_exame, parent, false);
    // Attaching is done by hand after inflating with false, so the root is bound the same way
    // whether or not it joins parent; a null parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrientacoesExameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // Each failed check breaks to the error path, leaving the id of that view in id.
    missingId: {
      id = R.id.buttonEntendiOrientacaoExame;
      Button buttonEntendiOrientacaoExame = rootView.findViewById(id);
      if (buttonEntendiOrientacaoExame == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharOrientacoesExame;
      FloatingActionButton floatingActionButtonFecharOrientacoesExame = rootView.findViewById(id);
      if (floatingActionButtonFecharOrientacoesExame == null) {
        break missingId;
      }

      id = R.id.textViewExameDialogOrientacoes;
      TextView textViewExameDialogOrientacoes = rootView.findViewById(id);
      if (textViewExameDialogOrientacoes == null) {
        break missingId;
      }

      id = R.id.textViewOrientacaoExame;
      TextView textViewOrientacaoExame = rootView.findViewById(id);
      if (textViewOrientacaoExame == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root cast fails with ClassCastException
      // if the root is another view class.
      return new DialogOrientacoesExameBinding((ConstraintLayout) rootView,
          buttonEntendiOrientacaoExame, floatingActionButtonFecharOrientacoesExame,
          textViewExameDialogOrientacoes, textViewOrientacaoExame);
    }
    // If only textViewOrientacaoExame is absent, this yields
    // "br.com.norbeno.norbeno:id/textViewOrientacaoExame" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
