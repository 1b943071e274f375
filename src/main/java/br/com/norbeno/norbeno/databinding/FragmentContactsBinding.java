/*
 * Binds the fragment_contacts layout, rooted in a NestedScrollView, to nineteen typed view
 * references: buttons, a phone EditText, a RecyclerView, a progress bar, an error layout, dividers
 * and text views. inflate loads the layout and forwards the root to bind. bind checks the IDs in a
 * fixed order and reports the first missing one by resource name; otherwise it builds the binding
 * through the private constructor. Every field is final, so an instance keeps pointing at the tree
 * it was bound to.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, so getRoot returns that type and bind casts the root to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardViewDescription;

  /**
   * A CoordinatorLayout found by ID inside the tree, a separate view from the root, and required
   * like the others.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * divider and divider2 are plain View references: bind only checks that they exist, so any View
   * subclass carrying these IDs passes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgAlert;

  /**
   * Typed ConstraintLayout; a view with this ID of another class makes bind throw
   * ClassCastException at the assignment rather than the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final ProgressBar progressContacts;

  @NonNull
  public final RecyclerView recyclerTelefones;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFailed;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtSecondaryDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the twenty references in the order bind finds them, rootView first; keep the parameter
   * list, the assignments and the call in bind aligned, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentContactsBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnConfirmar, @NonNull Button btnRetry,
      @NonNull CardView cardViewDescription, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull View divider2, @NonNull EditText edtPhone,
      @NonNull ImageView imgAlert, @NonNull ConstraintLayout layoutError,
      @NonNull ProgressBar progressContacts, @NonNull RecyclerView recyclerTelefones,
      @NonNull View topView, @NonNull TextView txtDescription, @NonNull TextView txtFailed,
      @NonNull TextView txtLoading, @NonNull TextView txtOr,
      @NonNull TextView txtSecondaryDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmar = btnConfirmar;
    this.btnRetry = btnRetry;
    this.cardViewDescription = cardViewDescription;
    this.coordinator = coordinator;
    this.divider = divider;
    this.divider2 = divider2;
    this.edtPhone = edtPhone;
    this.imgAlert = imgAlert;
    this.layoutError = layoutError;
    this.progressContacts = progressContacts;
    this.recyclerTelefones = recyclerTelefones;
    this.topView = topView;
    this.txtDescription = txtDescription;
    this.txtFailed = txtFailed;
    this.txtLoading = txtLoading;
    this.txtOr = txtOr;
    this.txtSecondaryDescription = txtSecondaryDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // still returning the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // A null from any of the nineteen lookups leaves this block with id set to that lookup's ID;
    // if txt_or is absent, for example, btn_back through txt_loading have passed and
    // txt_secondary_description and txt_title are never tried.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.card_view_description;
      CardView cardViewDescription = rootView.findViewById(id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.layout_error;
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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_failed;
      TextView txtFailed = rootView.findViewById(id);
      if (txtFailed == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_secondary_description;
      TextView txtSecondaryDescription = rootView.findViewById(id);
      if (txtSecondaryDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a NestedScrollView throws
      // ClassCastException only after all lookups succeed.
      return new FragmentContactsBinding((NestedScrollView) rootView, btnBack, btnConfirmar,
          btnRetry, cardViewDescription, coordinator, divider, divider2, edtPhone, imgAlert,
          layoutError, progressContacts, recyclerTelefones, topView, txtDescription, txtFailed,
          txtLoading, txtOr, txtSecondaryDescription, txtTitle);
    }
    // Converts the failing ID to "<package>:id/<name>" form, e.g. ":id/edt_phone" at the end when
    // the phone field is missing, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
