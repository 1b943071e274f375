/*
 * Binds R.layout.dialog_minhas_autorizacoes_status: a ConstraintLayout root, one button, a
 * Material floating action button, a RecyclerView and seven text views. The inflate overloads
 * build the tree and pass its root to bind. bind finds each child by ID and either hands all ten
 * to the private constructor or throws for the first one that is absent. The binding stores
 * references only. Filling the text views and giving the RecyclerView an adapter are left to the
 * code that uses it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogMinhasAutorizacoesStatusBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts it to ConstraintLayout, so a layout with a
   * different root class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMinhasAutorizacoesStatus;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharDialog;

  /**
   * Only found by ID here. No adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView recyclerViewStatus;

  /**
   * Bound from R.id.textView89. Like every field here, it is non-null once the instance exists.
   */
  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewPrestadorTimeline;

  @NonNull
  public final TextView textViewProtocolo;

  @NonNull
  public final TextView textViewSolicitado;

  @NonNull
  public final TextView textViewTextoProcedimentoTimeline;

  @NonNull
  public final TextView textViewTopText;

  /**
   * Reached only from bind, which has already rejected any missing view, so all ten arguments are
   * non-null.
   */
  private DialogMinhasAutorizacoesStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMinhasAutorizacoesStatus,
      @NonNull FloatingActionButton floatingActionButtonFecharDialog,
      @NonNull RecyclerView recyclerViewStatus, @NonNull TextView textView89,
      @NonNull TextView textViewData, @NonNull TextView textViewPrestadorTimeline,
      @NonNull TextView textViewProtocolo, @NonNull TextView textViewSolicitado,
      @NonNull TextView textViewTextoProcedimentoTimeline, @NonNull TextView textViewTopText) {
    this.rootView = rootView;
    this.btnMinhasAutorizacoesStatus = btnMinhasAutorizacoesStatus;
    this.floatingActionButtonFecharDialog = floatingActionButtonFecharDialog;
    this.recyclerViewStatus = recyclerViewStatus;
    this.textView89 = textView89;
    this.textViewData = textViewData;
    this.textViewPrestadorTimeline = textViewPrestadorTimeline;
    this.textViewProtocolo = textViewProtocolo;
    this.textViewSolicitado = textViewSolicitado;
    this.textViewTextoProcedimentoTimeline = textViewTextoProcedimentoTimeline;
    this.textViewTopText = textViewTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinhasAutorizacoesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinhasAutorizacoesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root and not parent. parent is
    // used only to derive layout params before the optional manual add.
    View root = inflater.inflate(R.layout.dialog_minhas_autorizacoes_status, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinhasAutorizacoesStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The ten lookups follow alphabetical order of ID name, which decides what is reported when
    // several are missing. For example, if textViewData and textViewTopText are both absent, the
    // break happens at textViewData, so that name appears in the exception.
    missingId: {
      id = R.id.btnMinhasAutorizacoesStatus;
      Button btnMinhasAutorizacoesStatus = rootView.findViewById(id);
      if (btnMinhasAutorizacoesStatus == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharDialog;
      FloatingActionButton floatingActionButtonFecharDialog = rootView.findViewById(id);
      if (floatingActionButtonFecharDialog == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatus;
      RecyclerView recyclerViewStatus = rootView.findViewById(id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textViewData;
      TextView textViewData = rootView.findViewById(id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.textViewPrestadorTimeline;
      TextView textViewPrestadorTimeline = rootView.findViewById(id);
      if (textViewPrestadorTimeline == null) {
        break missingId;
      }

      id = R.id.textViewProtocolo;
      TextView textViewProtocolo = rootView.findViewById(id);
      if (textViewProtocolo == null) {
        break missingId;
      }

      id = R.id.textViewSolicitado;
      TextView textViewSolicitado = rootView.findViewById(id);
      if (textViewSolicitado == null) {
        break missingId;
      }

      id = R.id.textViewTextoProcedimentoTimeline;
      TextView textViewTextoProcedimentoTimeline = rootView.findViewById(id);
      if (textViewTextoProcedimentoTimeline == null) {
        break missingId;
      }

      id = R.id.textViewTopText;
      TextView textViewTopText = rootView.findViewById(id);
      if (textViewTopText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even though
      // all ten lookups succeeded.
      return new DialogMinhasAutorizacoesStatusBinding((ConstraintLayout) rootView,
          btnMinhasAutorizacoesStatus, floatingActionButtonFecharDialog, recyclerViewStatus,
          textView89, textViewData, textViewPrestadorTimeline, textViewProtocolo,
          textViewSolicitado, textViewTextoProcedimentoTimeline, textViewTopText);
    }
    // id still holds the ID from the failed lookup, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
