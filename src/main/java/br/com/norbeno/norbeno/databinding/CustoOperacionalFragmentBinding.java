/*
 * Binds the custo_operacional_fragment layout to typed references: a ConstraintLayout root plus
 * eleven required child views. Both inflate overloads inflate the layout and hand the result to
 * bind, and bind can also take a view that was inflated elsewhere. bind looks up each child by id
 * in a fixed order and calls the private constructor only when every lookup succeeds, so each
 * public field is non-null for the object's whole life. getRoot returns the same root view that
 * bind received.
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

public final class CustoOperacionalFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnValidatePassword;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextSenhaCustoOperacional;

  @NonNull
  public final ProgressBar progressCustoOperacional;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewNaoTenhoASenha;

  @NonNull
  public final TextView textViewProgressSenhaCustoOperacional;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtDescritivoCustoOperacional;

  @NonNull
  public final TextView txtInvalidPassword;

  /**
   * Private, so an instance can only come from bind, which calls this constructor only after all
   * eleven lookups return non-null views.
   */
  private CustoOperacionalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnValidatePassword,
      @NonNull CardView cardView, @NonNull EditText editTextSenhaCustoOperacional,
      @NonNull ProgressBar progressCustoOperacional, @NonNull TextView textView3,
      @NonNull TextView textViewNaoTenhoASenha,
      @NonNull TextView textViewProgressSenhaCustoOperacional, @NonNull View topView,
      @NonNull TextView txtDescritivoCustoOperacional, @NonNull TextView txtInvalidPassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnValidatePassword = btnValidatePassword;
    this.cardView = cardView;
    this.editTextSenhaCustoOperacional = editTextSenhaCustoOperacional;
    this.progressCustoOperacional = progressCustoOperacional;
    this.textView3 = textView3;
    this.textViewNaoTenhoASenha = textViewNaoTenhoASenha;
    this.textViewProgressSenhaCustoOperacional = textViewProgressSenhaCustoOperacional;
    this.topView = topView;
    this.txtDescritivoCustoOperacional = txtDescritivoCustoOperacional;
    this.txtInvalidPassword = txtInvalidPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not turn the root's layout attributes into layout
   * params for any container.
   */
  @NonNull
  public static CustoOperacionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustoOperacionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching, LayoutInflater would return the parent
    // rather than the layout's root, but bind needs the root. The parent only supplies layout
    // params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.custo_operacional_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because with null this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustoOperacionalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw below, where id still holds the id
    // of the lookup that failed.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_validate_password;
      Button btnValidatePassword = rootView.findViewById(id);
      if (btnValidatePassword == null) {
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

      id = R.id.progress_custo_operacional;
      ProgressBar progressCustoOperacional = rootView.findViewById(id);
      if (progressCustoOperacional == null) {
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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_descritivo_custo_operacional;
      TextView txtDescritivoCustoOperacional = rootView.findViewById(id);
      if (txtDescritivoCustoOperacional == null) {
        break missingId;
      }

      id = R.id.txt_invalid_password;
      TextView txtInvalidPassword = rootView.findViewById(id);
      if (txtInvalidPassword == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a ConstraintLayout; a different root type makes
      // bind throw ClassCastException rather than the missing-view exception.
      return new CustoOperacionalFragmentBinding((ConstraintLayout) rootView, btnBack,
          btnValidatePassword, cardView, editTextSenhaCustoOperacional, progressCustoOperacional,
          textView3, textViewNaoTenhoASenha, textViewProgressSenhaCustoOperacional, topView,
          txtDescritivoCustoOperacional, txtInvalidPassword);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if top_view were
    // absent, the first eight lookups pass, the ninth breaks out, and the message ends in
    // ":id/top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
