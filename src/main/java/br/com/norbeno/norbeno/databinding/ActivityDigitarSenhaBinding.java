/*
 * Collects the root and eleven named views of the activity_digitar_senha layout into final fields
 * so callers use them directly. inflate builds the view tree from that layout and forwards it to
 * bind, and bind can also be called alone on an existing tree. bind looks up each ID in a fixed
 * order, stops at the first one it cannot find and throws. It constructs the object only after
 * every lookup has succeeded, so no instance holds a null field. getRoot hands back the same root
 * view that bind received.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDigitarSenhaBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntrarTelaDigiteSuaSenha;

  @NonNull
  public final Button buttonEsqueciASenhaTelaDigiteSuaSenha;

  @NonNull
  public final CheckBox checkBoxContinuarLogado;

  /**
   * A ConstraintLayout found under the root by its own ID; it is a different view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constrantLayoutErrSenha;

  /**
   * Found by its own ID, independently of textInputLayoutSenhaTelaDigiteSuaSenha; neither
   * reference is obtained from the other.
   */
  @NonNull
  public final EditText editTextSenhaTelaDigiteSuaSenha;

  /**
   * Same field name and ID as in ActivityDigitarNascimentoBinding; each binding searches only the
   * root it was given.
   */
  @NonNull
  public final ImageView imageViewAlertDicaSenha;

  @NonNull
  public final ImageView imageViewVoltarTelaDigiteSuaSenha;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextInputLayout textInputLayoutSenhaTelaDigiteSuaSenha;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textoDicaLogin;

  /**
   * Private constructor whose positional arguments follow the field order; with two Buttons, two
   * ImageViews and two TextViews, a swapped pair would still compile.
   */
  private ActivityDigitarSenhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntrarTelaDigiteSuaSenha,
      @NonNull Button buttonEsqueciASenhaTelaDigiteSuaSenha, @NonNull CheckBox checkBoxContinuarLogado,
      @NonNull ConstraintLayout constrantLayoutErrSenha, @NonNull EditText editTextSenhaTelaDigiteSuaSenha,
      @NonNull ImageView imageViewAlertDicaSenha, @NonNull ImageView imageViewVoltarTelaDigiteSuaSenha,
      @NonNull ProgressBar progressBarLogin, @NonNull TextInputLayout textInputLayoutSenhaTelaDigiteSuaSenha,
      @NonNull TextView textView, @NonNull TextView textoDicaLogin) {
    this.rootView = rootView;
    this.buttonEntrarTelaDigiteSuaSenha = buttonEntrarTelaDigiteSuaSenha;
    this.buttonEsqueciASenhaTelaDigiteSuaSenha = buttonEsqueciASenhaTelaDigiteSuaSenha;
    this.checkBoxContinuarLogado = checkBoxContinuarLogado;
    this.constrantLayoutErrSenha = constrantLayoutErrSenha;
    this.editTextSenhaTelaDigiteSuaSenha = editTextSenhaTelaDigiteSuaSenha;
    this.imageViewAlertDicaSenha = imageViewAlertDicaSenha;
    this.imageViewVoltarTelaDigiteSuaSenha = imageViewVoltarTelaDigiteSuaSenha;
    this.progressBarLogin = progressBarLogin;
    this.textInputLayoutSenhaTelaDigiteSuaSenha = textInputLayoutSenhaTelaDigiteSuaSenha;
    this.textView = textView;
    this.textoDicaLogin = textoDicaLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; parent,
    // when given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_digitar_senha, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing ID throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent ID, or with ClassCastException if a
   * view exists but is not the widget type it is cast to.
   */
  @NonNull
  public static ActivityDigitarSenhaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent: only the first failure
      // in the order below reaches the message.
      id = R.id.buttonEntrarTelaDigiteSuaSenha;
      Button buttonEntrarTelaDigiteSuaSenha = (Button) rootView.findViewById(id);
      if (buttonEntrarTelaDigiteSuaSenha == null) {
        break missingId;
      }

      id = R.id.buttonEsqueciASenhaTelaDigiteSuaSenha;
      Button buttonEsqueciASenhaTelaDigiteSuaSenha = (Button) rootView.findViewById(id);
      if (buttonEsqueciASenhaTelaDigiteSuaSenha == null) {
        break missingId;
      }

      id = R.id.checkBoxContinuarLogado;
      CheckBox checkBoxContinuarLogado = (CheckBox) rootView.findViewById(id);
      if (checkBoxContinuarLogado == null) {
        break missingId;
      }

      id = R.id.constrantLayoutErrSenha;
      ConstraintLayout constrantLayoutErrSenha = (ConstraintLayout) rootView.findViewById(id);
      if (constrantLayoutErrSenha == null) {
        break missingId;
      }

      id = R.id.editTextSenhaTelaDigiteSuaSenha;
      EditText editTextSenhaTelaDigiteSuaSenha = (EditText) rootView.findViewById(id);
      if (editTextSenhaTelaDigiteSuaSenha == null) {
        break missingId;
      }

      id = R.id.imageViewAlertDicaSenha;
      ImageView imageViewAlertDicaSenha = (ImageView) rootView.findViewById(id);
      if (imageViewAlertDicaSenha == null) {
        break missingId;
      }

      id = R.id.imageViewVoltarTelaDigiteSuaSenha;
      ImageView imageViewVoltarTelaDigiteSuaSenha = (ImageView) rootView.findViewById(id);
      if (imageViewVoltarTelaDigiteSuaSenha == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = (ProgressBar) rootView.findViewById(id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSenhaTelaDigiteSuaSenha;
      // A view under this ID but of another type makes the cast throw ClassCastException; a null
      // result passes the cast and is caught by the check below.
      TextInputLayout textInputLayoutSenhaTelaDigiteSuaSenha = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayoutSenhaTelaDigiteSuaSenha == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textoDicaLogin;
      TextView textoDicaLogin = (TextView) rootView.findViewById(id);
      if (textoDicaLogin == null) {
        break missingId;
      }

      // Reached only after all eleven views were found and cast.
      return new ActivityDigitarSenhaBinding((ConstraintLayout) rootView,
          buttonEntrarTelaDigiteSuaSenha, buttonEsqueciASenhaTelaDigiteSuaSenha, checkBoxContinuarLogado,
          constrantLayoutErrSenha, editTextSenhaTelaDigiteSuaSenha, imageViewAlertDicaSenha,
          imageViewVoltarTelaDigiteSuaSenha, progressBarLogin, textInputLayoutSenhaTelaDigiteSuaSenha,
          textView, textoDicaLogin);
    }
    // id still holds the lookup that failed; if the first seven succeed, it is
    // R.id.progressBarLogin, and getResourceName turns it into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
