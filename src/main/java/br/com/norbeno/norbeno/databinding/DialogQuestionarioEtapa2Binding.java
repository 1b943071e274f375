/*
 * Binds the views of the dialog_questionario_etapa_2 layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up the nine required views by ID and throws a NullPointerException
 * naming the first one absent; otherwise it passes all of them to the private constructor. Nothing
 * is reassigned after construction, so one instance describes exactly one inflated tree.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogQuestionarioEtapa2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so a layout whose top element is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnviarQuestionario;

  @NonNull
  public final EditText editTextDeixeComentario;

  @NonNull
  public final MaterialRatingBar ratingBarAvaliacaoEtapa2;

  @NonNull
  public final RecyclerView recyclerviewItensSelecionados;

  /**
   * Found under R.id.shipper_layout2; the snake_case ID becomes this camelCase field name.
   */
  @NonNull
  public final TextInputLayout shipperLayout2;

  @NonNull
  public final TextView textView26ed;

  @NonNull
  public final TextView textView27fds;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textViewQuestionario2Descricao;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogQuestionarioEtapa2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEnviarQuestionario, @NonNull EditText editTextDeixeComentario,
      @NonNull MaterialRatingBar ratingBarAvaliacaoEtapa2,
      @NonNull RecyclerView recyclerviewItensSelecionados,
      @NonNull TextInputLayout shipperLayout2, @NonNull TextView textView26ed,
      @NonNull TextView textView27fds, @NonNull TextView textView29,
      @NonNull TextView textViewQuestionario2Descricao) {
    this.rootView = rootView;
    this.buttonEnviarQuestionario = buttonEnviarQuestionario;
    this.editTextDeixeComentario = editTextDeixeComentario;
    this.ratingBarAvaliacaoEtapa2 = ratingBarAvaliacaoEtapa2;
    this.recyclerviewItensSelecionados = recyclerviewItensSelecionados;
    this.shipperLayout2 = shipperLayout2;
    this.textView26ed = textView26ed;
    this.textView27fds = textView27fds;
    this.textView29 = textView29;
    this.textViewQuestionario2Descricao = textViewQuestionario2Descricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionarioEtapa2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionarioEtapa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater call even when attachToParent is true, so the call
    // returns the layout's own root rather than parent. parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_questionario_etapa_2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionarioEtapa2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so id names exactly the view that was not found;
    // if several are missing, this order decides which one is reported.
    missingId: {
      id = R.id.buttonEnviarQuestionario;
      // findViewById searches rootView and its descendants; the assignment casts to Button, so a
      // view of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      Button buttonEnviarQuestionario = rootView.findViewById(id);
      if (buttonEnviarQuestionario == null) {
        break missingId;
      }

      id = R.id.editTextDeixeComentario;
      EditText editTextDeixeComentario = rootView.findViewById(id);
      if (editTextDeixeComentario == null) {
        break missingId;
      }

      id = R.id.ratingBarAvaliacaoEtapa2;
      MaterialRatingBar ratingBarAvaliacaoEtapa2 = rootView.findViewById(id);
      if (ratingBarAvaliacaoEtapa2 == null) {
        break missingId;
      }

      id = R.id.recyclerviewItensSelecionados;
      RecyclerView recyclerviewItensSelecionados = rootView.findViewById(id);
      if (recyclerviewItensSelecionados == null) {
        break missingId;
      }

      id = R.id.shipper_layout2;
      TextInputLayout shipperLayout2 = rootView.findViewById(id);
      if (shipperLayout2 == null) {
        break missingId;
      }

      id = R.id.textView26ed;
      TextView textView26ed = rootView.findViewById(id);
      if (textView26ed == null) {
        break missingId;
      }

      id = R.id.textView27fds;
      TextView textView27fds = rootView.findViewById(id);
      if (textView27fds == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textViewQuestionario2Descricao;
      TextView textViewQuestionario2Descricao = rootView.findViewById(id);
      if (textViewQuestionario2Descricao == null) {
        break missingId;
      }

      return new DialogQuestionarioEtapa2Binding((ConstraintLayout) rootView,
          buttonEnviarQuestionario, editTextDeixeComentario, ratingBarAvaliacaoEtapa2,
          recyclerviewItensSelecionados, shipperLayout2, textView26ed, textView27fds, textView29,
          textViewQuestionario2Descricao);
    }
    // getResourceName turns the int ID into its full name, of the form
    // package:id/editTextDeixeComentario when that view is the one absent, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
