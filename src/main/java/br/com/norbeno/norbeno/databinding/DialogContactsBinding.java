/*
 * Holds typed references to the thirteen child views of the dialog_contacts layout plus its
 * ConstraintLayout root. Callers obtain an instance from inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on an already inflated view. bind resolves each
 * child by id in a fixed sequence and builds the binding only when none is null; otherwise it
 * throws a NullPointerException naming the first id that was not found. The loading, error and
 * list views are all resolved together, so each must exist in the layout even when hidden.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imgSadSemDias;

  /**
   * A nested ConstraintLayout found by id, distinct from the private root; it is a child inside
   * the same tree.
   */
  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final ProgressBar progressContacts;

  @NonNull
  public final RecyclerView recyclerTelefones;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textoSemDias;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and supplies all thirteen children in the same order as the
   * fields.
   */
  private DialogContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull Button btnConfirmar,
      @NonNull Button btnRetry, @NonNull ImageView imageView35, @NonNull ImageView imgSadSemDias,
      @NonNull ConstraintLayout layoutError, @NonNull ProgressBar progressContacts,
      @NonNull RecyclerView recyclerTelefones, @NonNull TextView textView9,
      @NonNull TextView textoSemDias, @NonNull TextView txtDescription, @NonNull TextView txtLoading,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmar = btnConfirmar;
    this.btnRetry = btnRetry;
    this.imageView35 = imageView35;
    this.imgSadSemDias = imgSadSemDias;
    this.layoutError = layoutError;
    this.progressContacts = progressContacts;
    this.recyclerTelefones = recyclerTelefones;
    this.textView9 = textView9;
    this.textoSemDias = textoSemDias;
    this.txtDescription = txtDescription;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; parent only
    // provides LayoutParams here and is attached below when requested, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirteen sequential findViewById calls; the first null breaks out of the block, skipping all
    // later lookups and the constructor.
    missingId: {
      // Field names are camel-cased from snake_case ids, so btnClose is found through
      // R.id.btn_close and the two must change together.
      id = R.id.btn_close;
      FloatingActionButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirmar;
      Button btnConfirmar = rootView.findViewById(id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.img_sad_sem_dias;
      ImageView imgSadSemDias = rootView.findViewById(id);
      if (imgSadSemDias == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // findViewById returns the declared type, so if this id belonged to a view of another type
      // in the layout a ClassCastException would occur here rather than a missing-view error.
      ConstraintLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress_contacts;
      ProgressBar progressContacts = rootView.findViewById(id);
      if (progressContacts == null) {
        break missingId;
      }

      id = R.id.recycler_telefones;
      RecyclerView recyclerTelefones = rootView.findViewById(id);
      if (recyclerTelefones == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.texto_sem_dias;
      TextView textoSemDias = rootView.findViewById(id);
      if (textoSemDias == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; the root must itself be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new DialogContactsBinding((ConstraintLayout) rootView, btnClose, btnConfirmar,
          btnRetry, imageView35, imgSadSemDias, layoutError, progressContacts, recyclerTelefones,
          textView9, textoSemDias, txtDescription, txtLoading, txtTitle);
    }
    // id is the last value assigned before the break; for instance, with every view present but
    // txt_loading, the message names R.id.txt_loading and txt_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
