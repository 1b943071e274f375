/*
 * Binds the root and twenty-three named views of activity_envio_mensagem to final fields for
 * direct use; among them are three EditTexts, three TextInputLayouts and a CustomSpinner. inflate
 * builds the tree from that layout and hands it to bind, and bind can also wrap an existing tree.
 * bind resolves the IDs one by one in a fixed order, casting each to its declared type. It calls
 * the private constructor only when all of them have been found, so every field of a returned
 * instance is set. The first missing ID stops binding and is reported by name in a
 * NullPointerException.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEnvioMensagemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and a root of another
   * type fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarResultadoExames;

  @NonNull
  public final Button buttonEnviarMessage2;

  @NonNull
  public final CardView cardViewAjuda1;

  /**
   * One of three ConstraintLayouts this binding holds, together with layoutSpinnerAssunto and the
   * root; only the root is the view passed to bind, the other two are found by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  /**
   * email, mensagem and telefone are all EditText, each found by its own ID and separately from
   * the TextInputLayouts, so no field is derived from another.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ConstraintLayout layoutSpinnerAssunto;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final EditText mensagem;

  /**
   * The field names are camelCase while the IDs they come from are snake_case, such as
   * R.id.shipper_layout_email; a search for the field name among the IDs will not find it.
   */
  @NonNull
  public final TextInputLayout shipperLayoutEmail;

  @NonNull
  public final TextInputLayout shipperLayoutMensagem;

  @NonNull
  public final TextInputLayout shipperLayoutTelefone;

  /**
   * Typed as CustomSpinner, so the view carrying this ID must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSpinner spinnerFiltroBairro;

  @NonNull
  public final EditText telefone;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView178;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final ImageView useLogo;

  /**
   * Private, so instances come only from bind; its 24 parameters are positional and many share a
   * type, for example three EditTexts and three TextInputLayouts, so a swapped pair compiles but
   * binds the wrong views.
   */
  private ActivityEnvioMensagemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarResultadoExames, @NonNull Button buttonEnviarMessage2,
      @NonNull CardView cardViewAjuda1, @NonNull ConstraintLayout constraintLayout21,
      @NonNull EditText email, @NonNull TextView error, @NonNull ImageView imageView17,
      @NonNull ConstraintLayout layoutSpinnerAssunto, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull EditText mensagem,
      @NonNull TextInputLayout shipperLayoutEmail, @NonNull TextInputLayout shipperLayoutMensagem,
      @NonNull TextInputLayout shipperLayoutTelefone, @NonNull CustomSpinner spinnerFiltroBairro,
      @NonNull EditText telefone, @NonNull TextView textView100, @NonNull TextView textView120,
      @NonNull TextView textView178, @NonNull TextView textView179, @NonNull TextView textView180,
      @NonNull TextView textView184, @NonNull ImageView useLogo) {
    this.rootView = rootView;
    this.btnVoltarResultadoExames = btnVoltarResultadoExames;
    this.buttonEnviarMessage2 = buttonEnviarMessage2;
    this.cardViewAjuda1 = cardViewAjuda1;
    this.constraintLayout21 = constraintLayout21;
    this.email = email;
    this.error = error;
    this.imageView17 = imageView17;
    this.layoutSpinnerAssunto = layoutSpinnerAssunto;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mensagem = mensagem;
    this.shipperLayoutEmail = shipperLayoutEmail;
    this.shipperLayoutMensagem = shipperLayoutMensagem;
    this.shipperLayoutTelefone = shipperLayoutTelefone;
    this.spinnerFiltroBairro = spinnerFiltroBairro;
    this.telefone = telefone;
    this.textView100 = textView100;
    this.textView120 = textView120;
    this.textView178 = textView178;
    this.textView179 = textView179;
    this.textView180 = textView180;
    this.textView184 = textView184;
    this.useLogo = useLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvioMensagemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvioMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_envio_mensagem, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, or ClassCastException when a found
   * view is not the type it is cast to.
   */
  @NonNull
  public static ActivityEnvioMensagemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // With 23 lookups in this fixed order, only the first absent ID is reported even if several
      // are missing; once that one is present, the next run reports the next absent one.
      id = R.id.btnVoltarResultadoExames;
      ImageButton btnVoltarResultadoExames = (ImageButton) rootView.findViewById(id);
      if (btnVoltarResultadoExames == null) {
        break missingId;
      }

      id = R.id.buttonEnviarMessage2;
      Button buttonEnviarMessage2 = (Button) rootView.findViewById(id);
      if (buttonEnviarMessage2 == null) {
        break missingId;
      }

      id = R.id.cardViewAjuda1;
      CardView cardViewAjuda1 = (CardView) rootView.findViewById(id);
      if (cardViewAjuda1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerAssunto;
      ConstraintLayout layoutSpinnerAssunto = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSpinnerAssunto == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mensagem;
      EditText mensagem = (EditText) rootView.findViewById(id);
      if (mensagem == null) {
        break missingId;
      }

      // This ID is snake_case while the local variable and field are camelCase; the lookup goes by
      // the ID.
      id = R.id.shipper_layout_email;
      TextInputLayout shipperLayoutEmail = (TextInputLayout) rootView.findViewById(id);
      if (shipperLayoutEmail == null) {
        break missingId;
      }

      id = R.id.shipper_layout_mensagem;
      TextInputLayout shipperLayoutMensagem = (TextInputLayout) rootView.findViewById(id);
      if (shipperLayoutMensagem == null) {
        break missingId;
      }

      id = R.id.shipper_layout_telefone;
      TextInputLayout shipperLayoutTelefone = (TextInputLayout) rootView.findViewById(id);
      if (shipperLayoutTelefone == null) {
        break missingId;
      }

      id = R.id.spinnerFiltroBairro;
      // A null result passes the cast and is caught by the check below; a non-null view of another
      // class makes the cast itself throw.
      CustomSpinner spinnerFiltroBairro = (CustomSpinner) rootView.findViewById(id);
      if (spinnerFiltroBairro == null) {
        break missingId;
      }

      id = R.id.telefone;
      EditText telefone = (EditText) rootView.findViewById(id);
      if (telefone == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = (TextView) rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = (TextView) rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView178;
      TextView textView178 = (TextView) rootView.findViewById(id);
      if (textView178 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = (TextView) rootView.findViewById(id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = (TextView) rootView.findViewById(id);
      if (textView180 == null) {
        break missingId;
      }

      id = R.id.textView184;
      TextView textView184 = (TextView) rootView.findViewById(id);
      if (textView184 == null) {
        break missingId;
      }

      id = R.id.useLogo;
      ImageView useLogo = (ImageView) rootView.findViewById(id);
      if (useLogo == null) {
        break missingId;
      }

      // Reached only after all 23 views were found and cast.
      return new ActivityEnvioMensagemBinding((ConstraintLayout) rootView, btnVoltarResultadoExames,
          buttonEnviarMessage2, cardViewAjuda1, constraintLayout21, email, error, imageView17,
          layoutSpinnerAssunto, linearLayout3, linearLayout4, mensagem, shipperLayoutEmail,
          shipperLayoutMensagem, shipperLayoutTelefone, spinnerFiltroBairro, telefone, textView100,
          textView120, textView178, textView179, textView180, textView184, useLogo);
    }
    // id holds the lookup that broke out; if every view up to spinnerFiltroBairro is found but
    // telefone is not, the message ends with id/telefone, the package:type/entry form given by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
