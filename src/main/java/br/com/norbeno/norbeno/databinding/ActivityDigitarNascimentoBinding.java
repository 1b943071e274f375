/*
 * Keeps typed references to the root and nine named views of the activity_digitar_nascimento
 * layout, so callers reach them as fields instead of repeated lookups. A caller either uses
 * inflate, which builds that layout and hands it to bind, or calls bind on a view tree it already
 * has. bind resolves each ID under the root and casts it to its widget type. It calls the private
 * constructor only after every lookup succeeds, so a returned instance has every field set and
 * non-null. A missing ID ends binding with a NullPointerException rather than a partly filled
 * object.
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

public final class ActivityDigitarNascimentoBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the passed root to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuarTelaDigitarEmail;

  @NonNull
  public final EditText campoDataNascimentoLogin;

  @NonNull
  public final CardView cardViewfeedbackTelaDigiteSeuNasimento;

  @NonNull
  public final ImageView imageViewAlertDicaSenha;

  @NonNull
  public final ImageView imageViewVoltarTelaDigitarNascimento;

  @NonNull
  public final ProgressBar progressBarValidacaoEmail;

  /**
   * Filled from R.id.textView; findViewById searches only this root and its descendants, so the
   * same ID name in other layouts does not interfere.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewLabelCampo6;

  @NonNull
  public final TextView textoDicaErroNascimento;

  /**
   * Private, so instances come only from bind after all nine lookups passed; the arguments are
   * positional and several share a type, so a reordered call would still compile but bind the
   * wrong widgets.
   */
  private ActivityDigitarNascimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuarTelaDigitarEmail, @NonNull EditText campoDataNascimentoLogin,
      @NonNull CardView cardViewfeedbackTelaDigiteSeuNasimento,
      @NonNull ImageView imageViewAlertDicaSenha,
      @NonNull ImageView imageViewVoltarTelaDigitarNascimento,
      @NonNull ProgressBar progressBarValidacaoEmail, @NonNull TextView textView,
      @NonNull TextView textViewLabelCampo6, @NonNull TextView textoDicaErroNascimento) {
    this.rootView = rootView;
    this.buttonContinuarTelaDigitarEmail = buttonContinuarTelaDigitarEmail;
    this.campoDataNascimentoLogin = campoDataNascimentoLogin;
    this.cardViewfeedbackTelaDigiteSeuNasimento = cardViewfeedbackTelaDigiteSeuNasimento;
    this.imageViewAlertDicaSenha = imageViewAlertDicaSenha;
    this.imageViewVoltarTelaDigitarNascimento = imageViewVoltarTelaDigitarNascimento;
    this.progressBarValidacaoEmail = progressBarValidacaoEmail;
    this.textView = textView;
    this.textViewLabelCampo6 = textViewLabelCampo6;
    this.textoDicaErroNascimento = textoDicaErroNascimento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitarNascimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitarNascimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout's own root and bind would then cast the parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_digitar_nascimento, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if a required ID is absent the root stays attached to parent
    // while bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityDigitarNascimentoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the ID that failed; if the
      // Button is found but the EditText is not, the message ends with
      // id/campoDataNascimentoLogin.
      id = R.id.buttonContinuarTelaDigitarEmail;
      Button buttonContinuarTelaDigitarEmail = (Button) rootView.findViewById(id);
      if (buttonContinuarTelaDigitarEmail == null) {
        break missingId;
      }

      id = R.id.campoDataNascimentoLogin;
      EditText campoDataNascimentoLogin = (EditText) rootView.findViewById(id);
      if (campoDataNascimentoLogin == null) {
        break missingId;
      }

      id = R.id.cardViewfeedbackTelaDigiteSeuNasimento;
      CardView cardViewfeedbackTelaDigiteSeuNasimento = (CardView) rootView.findViewById(id);
      if (cardViewfeedbackTelaDigiteSeuNasimento == null) {
        break missingId;
      }

      id = R.id.imageViewAlertDicaSenha;
      ImageView imageViewAlertDicaSenha = (ImageView) rootView.findViewById(id);
      if (imageViewAlertDicaSenha == null) {
        break missingId;
      }

      id = R.id.imageViewVoltarTelaDigitarNascimento;
      ImageView imageViewVoltarTelaDigitarNascimento = (ImageView) rootView.findViewById(id);
      if (imageViewVoltarTelaDigitarNascimento == null) {
        break missingId;
      }

      id = R.id.progressBarValidacaoEmail;
      ProgressBar progressBarValidacaoEmail = (ProgressBar) rootView.findViewById(id);
      if (progressBarValidacaoEmail == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewLabelCampo6;
      TextView textViewLabelCampo6 = (TextView) rootView.findViewById(id);
      if (textViewLabelCampo6 == null) {
        break missingId;
      }

      id = R.id.textoDicaErroNascimento;
      TextView textoDicaErroNascimento = (TextView) rootView.findViewById(id);
      if (textoDicaErroNascimento == null) {
        break missingId;
      }

      return new ActivityDigitarNascimentoBinding((ConstraintLayout) rootView,
          buttonContinuarTelaDigitarEmail, campoDataNascimentoLogin,
          cardViewfeedbackTelaDigiteSeuNasimento, imageViewAlertDicaSenha,
          imageViewVoltarTelaDigitarNascimento, progressBarValidacaoEmail, textView,
          textViewLabelCampo6, textoDicaErroNascimento);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
