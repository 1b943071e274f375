/*
 * Gives typed access to the views of the activity_cadastro_com_cpf layout, so callers use fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree from that
 * resource and passes its root to bind. bind looks up thirty-one views by id, stops at the first
 * one absent, and otherwise hands all of them with the root to the private constructor. After that
 * the instance does not change: every field is final and non-null. getRoot returns the
 * ConstraintLayout the tree was built on, which is the view a caller shows or adds to a container.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.CustomScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCadastroComCpfBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * root to ConstraintLayout, so a layout whose top view is some other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled once by the constructor with the view that bind found under the id
   * of the same name. It is a descendant of rootView, so it belongs to that one inflated tree and
   * to no other.
   */
  @NonNull
  public final Button buttonContinuarTelaCadastro;

  @NonNull
  public final Button buttonNaoRecebi;

  @NonNull
  public final Button buttonSalvarNovaSenhaTelaCadastroLogin;

  @NonNull
  public final Button buttonValidarCodigoTelaCadastroLogin;

  @NonNull
  public final EditText campoConfirmacaoEmail;

  @NonNull
  public final EditText campoConfirmeTelefone;

  @NonNull
  public final EditText campoDataNascimentoCadastroLogin;

  @NonNull
  public final EditText campoEmail;

  @NonNull
  public final EditText campoInicial;

  /**
   * Typed as the Material TextInputEditText rather than EditText, and the layout must use that
   * class or a subclass for this id.
   */
  @NonNull
  public final TextInputEditText campoRepitaSenhaTelaCadastro;

  @NonNull
  public final TextInputEditText campoSenhaTelaCadastro;

  @NonNull
  public final EditText campoTelefone;

  @NonNull
  public final CardView cardViewDicaSenha;

  @NonNull
  public final ImageView imageViewAlertDicaSenha;

  @NonNull
  public final ImageView imageViewVoltarTelaCadastro;

  @NonNull
  public final TextView labelConfirmeTelefone;

  @NonNull
  public final TextView labelCrieUmaSenha;

  @NonNull
  public final TextView labelEnvieiOCodigo;

  @NonNull
  public final TextView labelRepitaSenha;

  @NonNull
  public final TextView labelTelefone;

  /**
   * Typed as the app's CustomScrollView, so bind succeeds only if the view under this id is that
   * class or a subclass.
   */
  @NonNull
  public final CustomScrollView scrollViewCadastro;

  @NonNull
  public final TextView textViewLabelCampo6;

  @NonNull
  public final TextView textViewLabelNascimento;

  @NonNull
  public final TextView textViewLabelNavegacao;

  @NonNull
  public final TextView textoCampoEmail;

  @NonNull
  public final TextView textoCampoInicial;

  @NonNull
  public final TextView textoConfirmarEmail;

  @NonNull
  public final TextView textoContadorProcessoCadastro;

  @NonNull
  public final TextView textoDica;

  @NonNull
  public final TextView textoDicaCodigo;

  /**
   * The last view that bind looks up. If only this id is absent, every earlier lookup still runs
   * before the exception is thrown.
   */
  @NonNull
  public final EditText validateCode1;

  /**
   * Private, so an instance comes only from bind, and only after every lookup there has returned
   * non-null. It stores each argument unchanged in the field of the same name.
   */
  private ActivityCadastroComCpfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuarTelaCadastro, @NonNull Button buttonNaoRecebi,
      @NonNull Button buttonSalvarNovaSenhaTelaCadastroLogin,
      @NonNull Button buttonValidarCodigoTelaCadastroLogin, @NonNull EditText campoConfirmacaoEmail,
      @NonNull EditText campoConfirmeTelefone, @NonNull EditText campoDataNascimentoCadastroLogin,
      @NonNull EditText campoEmail, @NonNull EditText campoInicial,
      @NonNull TextInputEditText campoRepitaSenhaTelaCadastro,
      @NonNull TextInputEditText campoSenhaTelaCadastro, @NonNull EditText campoTelefone,
      @NonNull CardView cardViewDicaSenha, @NonNull ImageView imageViewAlertDicaSenha,
      @NonNull ImageView imageViewVoltarTelaCadastro, @NonNull TextView labelConfirmeTelefone,
      @NonNull TextView labelCrieUmaSenha, @NonNull TextView labelEnvieiOCodigo,
      @NonNull TextView labelRepitaSenha, @NonNull TextView labelTelefone,
      @NonNull CustomScrollView scrollViewCadastro, @NonNull TextView textViewLabelCampo6,
      @NonNull TextView textViewLabelNascimento, @NonNull TextView textViewLabelNavegacao,
      @NonNull TextView textoCampoEmail, @NonNull TextView textoCampoInicial,
      @NonNull TextView textoConfirmarEmail, @NonNull TextView textoContadorProcessoCadastro,
      @NonNull TextView textoDica, @NonNull TextView textoDicaCodigo,
      @NonNull EditText validateCode1) {
    this.rootView = rootView;
    this.buttonContinuarTelaCadastro = buttonContinuarTelaCadastro;
    this.buttonNaoRecebi = buttonNaoRecebi;
    this.buttonSalvarNovaSenhaTelaCadastroLogin = buttonSalvarNovaSenhaTelaCadastroLogin;
    this.buttonValidarCodigoTelaCadastroLogin = buttonValidarCodigoTelaCadastroLogin;
    this.campoConfirmacaoEmail = campoConfirmacaoEmail;
    this.campoConfirmeTelefone = campoConfirmeTelefone;
    this.campoDataNascimentoCadastroLogin = campoDataNascimentoCadastroLogin;
    this.campoEmail = campoEmail;
    this.campoInicial = campoInicial;
    this.campoRepitaSenhaTelaCadastro = campoRepitaSenhaTelaCadastro;
    this.campoSenhaTelaCadastro = campoSenhaTelaCadastro;
    this.campoTelefone = campoTelefone;
    this.cardViewDicaSenha = cardViewDicaSenha;
    this.imageViewAlertDicaSenha = imageViewAlertDicaSenha;
    this.imageViewVoltarTelaCadastro = imageViewVoltarTelaCadastro;
    this.labelConfirmeTelefone = labelConfirmeTelefone;
    this.labelCrieUmaSenha = labelCrieUmaSenha;
    this.labelEnvieiOCodigo = labelEnvieiOCodigo;
    this.labelRepitaSenha = labelRepitaSenha;
    this.labelTelefone = labelTelefone;
    this.scrollViewCadastro = scrollViewCadastro;
    this.textViewLabelCampo6 = textViewLabelCampo6;
    this.textViewLabelNascimento = textViewLabelNascimento;
    this.textViewLabelNavegacao = textViewLabelNavegacao;
    this.textoCampoEmail = textoCampoEmail;
    this.textoCampoInicial = textoCampoInicial;
    this.textoConfirmarEmail = textoConfirmarEmail;
    this.textoContadorProcessoCadastro = textoContadorProcessoCadastro;
    this.textoDica = textoDica;
    this.textoDicaCodigo = textoDicaCodigo;
    this.validateCode1 = validateCode1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind: either the view the inflater produced or a tree the
    // caller bound directly.
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached
   * anywhere, so the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityCadastroComCpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroComCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A non-null parent still
    // lets the inflater give the root layout params that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_cadastro_com_cpf, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // or addView is called on null; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, because findViewById searches
    // only the root's own subtree.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and every
   * required id is present. The local id always holds the id of the lookup in progress, so after a
   * failed lookup the code below the block knows which id was missing.
   */
  @NonNull
  public static ActivityCadastroComCpfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break. When
    // several ids are absent, the lookup order decides the one reported: it is the first missing
    // id in this sequence.
    missingId: {
      id = R.id.buttonContinuarTelaCadastro;
      // findViewById returns the first matching view in the subtree, or null. Its generic result
      // is cast to the declared local type at this assignment.
      Button buttonContinuarTelaCadastro = rootView.findViewById(id);
      if (buttonContinuarTelaCadastro == null) {
        break missingId;
      }

      id = R.id.buttonNaoRecebi;
      Button buttonNaoRecebi = rootView.findViewById(id);
      if (buttonNaoRecebi == null) {
        break missingId;
      }

      id = R.id.buttonSalvarNovaSenhaTelaCadastroLogin;
      Button buttonSalvarNovaSenhaTelaCadastroLogin = rootView.findViewById(id);
      if (buttonSalvarNovaSenhaTelaCadastroLogin == null) {
        break missingId;
      }

      id = R.id.buttonValidarCodigoTelaCadastroLogin;
      Button buttonValidarCodigoTelaCadastroLogin = rootView.findViewById(id);
      if (buttonValidarCodigoTelaCadastroLogin == null) {
        break missingId;
      }

      id = R.id.campoConfirmacaoEmail;
      EditText campoConfirmacaoEmail = rootView.findViewById(id);
      if (campoConfirmacaoEmail == null) {
        break missingId;
      }

      id = R.id.campoConfirmeTelefone;
      EditText campoConfirmeTelefone = rootView.findViewById(id);
      if (campoConfirmeTelefone == null) {
        break missingId;
      }

      id = R.id.campoDataNascimentoCadastroLogin;
      EditText campoDataNascimentoCadastroLogin = rootView.findViewById(id);
      if (campoDataNascimentoCadastroLogin == null) {
        break missingId;
      }

      id = R.id.campoEmail;
      EditText campoEmail = rootView.findViewById(id);
      if (campoEmail == null) {
        break missingId;
      }

      id = R.id.campoInicial;
      EditText campoInicial = rootView.findViewById(id);
      if (campoInicial == null) {
        break missingId;
      }

      id = R.id.campoRepitaSenhaTelaCadastro;
      // Here the result is cast to TextInputEditText, not EditText. A plain EditText under this id
      // throws ClassCastException at this line instead of taking the break.
      TextInputEditText campoRepitaSenhaTelaCadastro = rootView.findViewById(id);
      if (campoRepitaSenhaTelaCadastro == null) {
        break missingId;
      }

      id = R.id.campoSenhaTelaCadastro;
      TextInputEditText campoSenhaTelaCadastro = rootView.findViewById(id);
      if (campoSenhaTelaCadastro == null) {
        break missingId;
      }

      id = R.id.campoTelefone;
      EditText campoTelefone = rootView.findViewById(id);
      if (campoTelefone == null) {
        break missingId;
      }

      id = R.id.cardViewDicaSenha;
      CardView cardViewDicaSenha = rootView.findViewById(id);
      if (cardViewDicaSenha == null) {
        break missingId;
      }

      id = R.id.imageViewAlertDicaSenha;
      ImageView imageViewAlertDicaSenha = rootView.findViewById(id);
      if (imageViewAlertDicaSenha == null) {
        break missingId;
      }

      id = R.id.imageViewVoltarTelaCadastro;
      ImageView imageViewVoltarTelaCadastro = rootView.findViewById(id);
      if (imageViewVoltarTelaCadastro == null) {
        break missingId;
      }

      id = R.id.labelConfirmeTelefone;
      TextView labelConfirmeTelefone = rootView.findViewById(id);
      if (labelConfirmeTelefone == null) {
        break missingId;
      }

      id = R.id.labelCrieUmaSenha;
      TextView labelCrieUmaSenha = rootView.findViewById(id);
      if (labelCrieUmaSenha == null) {
        break missingId;
      }

      id = R.id.labelEnvieiOCodigo;
      TextView labelEnvieiOCodigo = rootView.findViewById(id);
      if (labelEnvieiOCodigo == null) {
        break missingId;
      }

      id = R.id.labelRepitaSenha;
      TextView labelRepitaSenha = rootView.findViewById(id);
      if (labelRepitaSenha == null) {
        break missingId;
      }

      id = R.id.labelTelefone;
      TextView labelTelefone = rootView.findViewById(id);
      if (labelTelefone == null) {
        break missingId;
      }

      id = R.id.scrollViewCadastro;
      CustomScrollView scrollViewCadastro = rootView.findViewById(id);
      if (scrollViewCadastro == null) {
        break missingId;
      }

      id = R.id.textViewLabelCampo6;
      TextView textViewLabelCampo6 = rootView.findViewById(id);
      if (textViewLabelCampo6 == null) {
        break missingId;
      }

      id = R.id.textViewLabelNascimento;
      TextView textViewLabelNascimento = rootView.findViewById(id);
      if (textViewLabelNascimento == null) {
        break missingId;
      }

      id = R.id.textViewLabelNavegacao;
      TextView textViewLabelNavegacao = rootView.findViewById(id);
      if (textViewLabelNavegacao == null) {
        break missingId;
      }

      id = R.id.textoCampoEmail;
      TextView textoCampoEmail = rootView.findViewById(id);
      if (textoCampoEmail == null) {
        break missingId;
      }

      id = R.id.textoCampoInicial;
      TextView textoCampoInicial = rootView.findViewById(id);
      if (textoCampoInicial == null) {
        break missingId;
      }

      id = R.id.textoConfirmarEmail;
      TextView textoConfirmarEmail = rootView.findViewById(id);
      if (textoConfirmarEmail == null) {
        break missingId;
      }

      id = R.id.textoContadorProcessoCadastro;
      TextView textoContadorProcessoCadastro = rootView.findViewById(id);
      if (textoContadorProcessoCadastro == null) {
        break missingId;
      }

      id = R.id.textoDica;
      TextView textoDica = rootView.findViewById(id);
      if (textoDica == null) {
        break missingId;
      }

      id = R.id.textoDicaCodigo;
      TextView textoDicaCodigo = rootView.findViewById(id);
      if (textoDicaCodigo == null) {
        break missingId;
      }

      id = R.id.validateCode1;
      EditText validateCode1 = rootView.findViewById(id);
      if (validateCode1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirty-one lookups succeed. A tree that
      // has every id but a different root type therefore throws ClassCastException here, not the
      // NullPointerException below.
      return new ActivityCadastroComCpfBinding((ConstraintLayout) rootView,
          buttonContinuarTelaCadastro, buttonNaoRecebi, buttonSalvarNovaSenhaTelaCadastroLogin,
          buttonValidarCodigoTelaCadastroLogin, campoConfirmacaoEmail, campoConfirmeTelefone,
          campoDataNascimentoCadastroLogin, campoEmail, campoInicial, campoRepitaSenhaTelaCadastro,
          campoSenhaTelaCadastro, campoTelefone, cardViewDicaSenha, imageViewAlertDicaSenha,
          imageViewVoltarTelaCadastro, labelConfirmeTelefone, labelCrieUmaSenha, labelEnvieiOCodigo,
          labelRepitaSenha, labelTelefone, scrollViewCadastro, textViewLabelCampo6,
          textViewLabelNascimento, textViewLabelNavegacao, textoCampoEmail, textoCampoInicial,
          textoConfirmarEmail, textoContadorProcessoCadastro, textoDica, textoDicaCodigo,
          validateCode1);
    }
    // Reached only through break missingId, since a successful run returns inside the block.
    // getResourceName turns the numeric id into package:type/name, e.g.
    // "br.com.norbeno.norbeno:id/campoEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to textoCampoInicial is present but campoInicial is absent, id
    // still equals R.id.campoInicial when the break is taken, so the message names campoInicial.
    // Throwing keeps the @NonNull return from ever being null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
