/*
 * Binds the activity_digitar_login layout to typed fields, so callers reach its views without
 * their own lookups. The inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by ID in a fixed order and calls the private constructor only when all are
 * present. On a missing ID it stops at the first failure and throws a NullPointerException naming
 * it; the root must be a ConstraintLayout, because bind casts it.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityDigitarLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuarTelaDigitarCpf;

  /**
   * Typed EditText, so callers can read what the user typed through getText.
   */
  @NonNull
  public final EditText campoLogin;

  @NonNull
  public final CardView cardViewfeedbackTelaDigiteSeuLogin;

  @NonNull
  public final ImageView imageViewAlertDicaSenha;

  @NonNull
  public final ImageView imageViewVoltarTelaDigiteSeuCpf;

  /**
   * Nothing in this class changes its visibility; showing or hiding it is left to callers.
   */
  @NonNull
  public final ProgressBar progressBarValidacaoCpf;

  @NonNull
  public final TextView textViewLabelCampo;

  @NonNull
  public final TextView textViewLabelCampo2;

  @NonNull
  public final TextView textoDicaLogin;

  /**
   * Private, so instances come only from bind; the parameter order must match bind's constructor
   * call, since same-typed parameters such as the two ImageViews could be swapped without a
   * compile error.
   */
  private ActivityDigitarLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuarTelaDigitarCpf, @NonNull EditText campoLogin,
      @NonNull CardView cardViewfeedbackTelaDigiteSeuLogin,
      @NonNull ImageView imageViewAlertDicaSenha,
      @NonNull ImageView imageViewVoltarTelaDigiteSeuCpf,
      @NonNull ProgressBar progressBarValidacaoCpf, @NonNull TextView textViewLabelCampo,
      @NonNull TextView textViewLabelCampo2, @NonNull TextView textoDicaLogin) {
    this.rootView = rootView;
    this.buttonContinuarTelaDigitarCpf = buttonContinuarTelaDigitarCpf;
    this.campoLogin = campoLogin;
    this.cardViewfeedbackTelaDigiteSeuLogin = cardViewfeedbackTelaDigiteSeuLogin;
    this.imageViewAlertDicaSenha = imageViewAlertDicaSenha;
    this.imageViewVoltarTelaDigiteSeuCpf = imageViewVoltarTelaDigiteSeuCpf;
    this.progressBarValidacaoCpf = progressBarValidacaoCpf;
    this.textViewLabelCampo = textViewLabelCampo;
    this.textViewLabelCampo2 = textViewLabelCampo2;
    this.textoDicaLogin = textoDicaLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached below, so bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_digitar_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitarLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first ID that returned
    // null, which the code after this block reports.
    missingId: {
      id = R.id.buttonContinuarTelaDigitarCpf;
      Button buttonContinuarTelaDigitarCpf = rootView.findViewById(id);
      if (buttonContinuarTelaDigitarCpf == null) {
        break missingId;
      }

      id = R.id.campoLogin;
      EditText campoLogin = rootView.findViewById(id);
      if (campoLogin == null) {
        break missingId;
      }

      id = R.id.cardViewfeedbackTelaDigiteSeuLogin;
      CardView cardViewfeedbackTelaDigiteSeuLogin = rootView.findViewById(id);
      if (cardViewfeedbackTelaDigiteSeuLogin == null) {
        break missingId;
      }

      id = R.id.imageViewAlertDicaSenha;
      ImageView imageViewAlertDicaSenha = rootView.findViewById(id);
      if (imageViewAlertDicaSenha == null) {
        break missingId;
      }

      id = R.id.imageViewVoltarTelaDigiteSeuCpf;
      ImageView imageViewVoltarTelaDigiteSeuCpf = rootView.findViewById(id);
      if (imageViewVoltarTelaDigiteSeuCpf == null) {
        break missingId;
      }

      id = R.id.progressBarValidacaoCpf;
      ProgressBar progressBarValidacaoCpf = rootView.findViewById(id);
      if (progressBarValidacaoCpf == null) {
        break missingId;
      }

      id = R.id.textViewLabelCampo;
      TextView textViewLabelCampo = rootView.findViewById(id);
      if (textViewLabelCampo == null) {
        break missingId;
      }

      id = R.id.textViewLabelCampo2;
      TextView textViewLabelCampo2 = rootView.findViewById(id);
      if (textViewLabelCampo2 == null) {
        break missingId;
      }

      id = R.id.textoDicaLogin;
      TextView textoDicaLogin = rootView.findViewById(id);
      if (textoDicaLogin == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, separately
      // from the missing-ID check.
      return new ActivityDigitarLoginBinding((ConstraintLayout) rootView,
          buttonContinuarTelaDigitarCpf, campoLogin, cardViewfeedbackTelaDigiteSeuLogin,
          imageViewAlertDicaSenha, imageViewVoltarTelaDigiteSeuCpf, progressBarValidacaoCpf,
          textViewLabelCampo, textViewLabelCampo2, textoDicaLogin);
    }
    // getResourceName turns the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
