/*
 * Binds the viewholder_minhas_autorizacoes_status layout: inflate builds the tree and bind finds
 * five child views by id, a nested ConstraintLayout, an ImageView, a TextView and two plain Views,
 * and stores them with the ConstraintLayout root. Lookups run in a fixed order and the first
 * absent view stops binding with a NullPointerException that names it.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderMinhasAutorizacoesStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id rather than taken from the root, so it is a separate object unless the root itself
   * carries that id, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout buttonItemStatusMinhasAutorizacao;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  /**
   * Plain View fields, so setting anything beyond View properties needs a cast.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLine;

  private ViewholderMinhasAutorizacoesStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonItemStatusMinhasAutorizacao,
      @NonNull ImageView statusIcon, @NonNull TextView statusTitle, @NonNull View viewCircle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonItemStatusMinhasAutorizacao = buttonItemStatusMinhasAutorizacao;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.viewCircle = viewCircle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMinhasAutorizacoesStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMinhasAutorizacoesStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below attaches, so root is the layout's top
    // view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_minhas_autorizacoes_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMinhasAutorizacoesStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.buttonItemStatusMinhasAutorizacao;
      ConstraintLayout buttonItemStatusMinhasAutorizacao = rootView.findViewById(id);
      if (buttonItemStatusMinhasAutorizacao == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ViewholderMinhasAutorizacoesStatusBinding((ConstraintLayout) rootView,
          buttonItemStatusMinhasAutorizacao, statusIcon, statusTitle, viewCircle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
