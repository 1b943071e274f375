/*
 * Looks up the widgets of the fragment_envio_docs_info_adicionais layout once and keeps them in
 * final fields, so callers can reach each widget without searching the tree again. Control enters
 * through either inflate overload, which builds the view tree and hands its root to bind, or
 * straight through bind when a tree already exists. bind walks a fixed list of view ids and throws
 * at the first id that finds nothing. Otherwise it passes every found widget to the private
 * constructor, which only stores them. After that the object never changes: each field refers to
 * the same widget for the life of the tree, and getRoot returns the layout's outer
 * ConstraintLayout.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code obtain the top view without
 * knowing the concrete widget fields held here.
 */
public final class FragmentEnvioDocsInfoAdicionaisBinding implements ViewBinding {
  /**
   * Outer view of the tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public widget field is final and non-null once an instance exists, because bind refuses
   * to build one when any of them is absent, so callers can dereference these fields without null
   * checks.
   */
  @NonNull
  public final ImageButton btnVoltarAutorizacaoSolicitadaFragment;

  @NonNull
  public final Button buttonConcluirSolicitacaoAutorizacao;

  @NonNull
  public final Button buttonEnviarInformacoesAdicionais2;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Fields mostly carry the same names as their layout ids. When the layout renames or removes one
   * of these ids, bind fails at that lookup until the matching R.id reference and field change
   * with it.
   */
  @NonNull
  public final EditText digiteEmailCapturaAzul;

  @NonNull
  public final EditText digiteEmailCapturaLaranja;

  @NonNull
  public final EditText digiteEmailCapturaVermelho;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView171;

  @NonNull
  public final ImageView imageView1w71;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView50;

  /**
   * Typed as ConstraintLayout like the root, but it is a separate child found by its own id; the
   * root itself is never looked up by id, only cast.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerEstado;

  @NonNull
  public final EditText observacoesAdicionaisCaptura;

  @NonNull
  public final EditText repitaEmail2;

  @NonNull
  public final EditText repitaEmail3;

  @NonNull
  public final EditText repitaEmailCapturaAzul;

  @NonNull
  public final EditText repitaEmailCapturaLaranja;

  @NonNull
  public final EditText repitaEmailCapturaVermelho;

  /**
   * The two TextInputLayout fields come from the ids shipper_layout2 and shipper_layout3, so
   * searching the layout XML for the field names will not find them; topView maps to top_view the
   * same way.
   */
  @NonNull
  public final TextInputLayout shipperLayout2;

  @NonNull
  public final TextInputLayout shipperLayout3;

  @NonNull
  public final CustomSpinner spinnerEscolhaBairro;

  @NonNull
  public final CustomSpinner spinnerEscolhaCidade;

  @NonNull
  public final CustomSpinner spinnerEscolhaEstado;

  @NonNull
  public final EditText telefoneContato;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView1EnvioDoc;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewEscolhaCidade;

  @NonNull
  public final TextView textViewEscolhaEstado;

  @NonNull
  public final TextView textViewLabelDigiteEmail;

  @NonNull
  public final TextView textViewLabelDigiteEmailLaranja;

  @NonNull
  public final TextView textViewLabelDigiteEmailVermelho;

  @NonNull
  public final TextView textViewLabelEnvioDocumentosAutorizacao;

  @NonNull
  public final TextView textViewLabelEnvioDocumentosAutorizacao4;

  @NonNull
  public final TextView textViewLabelEnvioDocumentosAutorizacao5;

  @NonNull
  public final TextView textViewLabelEnvioDocumentosAutorizacao8;

  @NonNull
  public final TextView textViewLabelEnvioDocumentosAutorizacao9;

  @NonNull
  public final TextView textViewLabelRepitaEmail;

  @NonNull
  public final TextView textViewLabelRepitaEmail2;

  @NonNull
  public final TextView textViewLabelRepitaEmailLaranja;

  @NonNull
  public final TextView textViewLabelRepitaEmailVermelho;

  /**
   * Held as a plain View, so any widget class at top_view satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View topView;

  /**
   * Private so instances come only from bind, which has already proved every argument non-null;
   * the constructor itself runs no checks and just stores what it receives.
   */
  private FragmentEnvioDocsInfoAdicionaisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarAutorizacaoSolicitadaFragment,
      @NonNull Button buttonConcluirSolicitacaoAutorizacao,
      @NonNull Button buttonEnviarInformacoesAdicionais2, @NonNull CardView cardView85,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText digiteEmailCapturaAzul,
      @NonNull EditText digiteEmailCapturaLaranja, @NonNull EditText digiteEmailCapturaVermelho,
      @NonNull ImageView imageView17, @NonNull ImageView imageView171,
      @NonNull ImageView imageView1w71, @NonNull ImageView imageView49,
      @NonNull ImageView imageView50, @NonNull ConstraintLayout layoutSpinnerEstado,
      @NonNull EditText observacoesAdicionaisCaptura, @NonNull EditText repitaEmail2,
      @NonNull EditText repitaEmail3, @NonNull EditText repitaEmailCapturaAzul,
      @NonNull EditText repitaEmailCapturaLaranja, @NonNull EditText repitaEmailCapturaVermelho,
      @NonNull TextInputLayout shipperLayout2, @NonNull TextInputLayout shipperLayout3,
      @NonNull CustomSpinner spinnerEscolhaBairro, @NonNull CustomSpinner spinnerEscolhaCidade,
      @NonNull CustomSpinner spinnerEscolhaEstado, @NonNull EditText telefoneContato,
      @NonNull TextView textView100, @NonNull TextView textView109, @NonNull TextView textView143,
      @NonNull TextView textView1EnvioDoc, @NonNull TextView textView35,
      @NonNull TextView textViewEscolhaCidade, @NonNull TextView textViewEscolhaEstado,
      @NonNull TextView textViewLabelDigiteEmail, @NonNull TextView textViewLabelDigiteEmailLaranja,
      @NonNull TextView textViewLabelDigiteEmailVermelho,
      @NonNull TextView textViewLabelEnvioDocumentosAutorizacao,
      @NonNull TextView textViewLabelEnvioDocumentosAutorizacao4,
      @NonNull TextView textViewLabelEnvioDocumentosAutorizacao5,
      @NonNull TextView textViewLabelEnvioDocumentosAutorizacao8,
      @NonNull TextView textViewLabelEnvioDocumentosAutorizacao9,
      @NonNull TextView textViewLabelRepitaEmail, @NonNull TextView textViewLabelRepitaEmail2,
      @NonNull TextView textViewLabelRepitaEmailLaranja,
      @NonNull TextView textViewLabelRepitaEmailVermelho, @NonNull View topView) {
    // Plain assignments with no calls on the views, so creating the binding changes nothing on
    // screen and cannot fail once bind reaches it.
    this.rootView = rootView;
    this.btnVoltarAutorizacaoSolicitadaFragment = btnVoltarAutorizacaoSolicitadaFragment;
    this.buttonConcluirSolicitacaoAutorizacao = buttonConcluirSolicitacaoAutorizacao;
    this.buttonEnviarInformacoesAdicionais2 = buttonEnviarInformacoesAdicionais2;
    this.cardView85 = cardView85;
    this.constraintLayout8 = constraintLayout8;
    this.digiteEmailCapturaAzul = digiteEmailCapturaAzul;
    this.digiteEmailCapturaLaranja = digiteEmailCapturaLaranja;
    this.digiteEmailCapturaVermelho = digiteEmailCapturaVermelho;
    this.imageView17 = imageView17;
    this.imageView171 = imageView171;
    this.imageView1w71 = imageView1w71;
    this.imageView49 = imageView49;
    this.imageView50 = imageView50;
    this.layoutSpinnerEstado = layoutSpinnerEstado;
    this.observacoesAdicionaisCaptura = observacoesAdicionaisCaptura;
    this.repitaEmail2 = repitaEmail2;
    this.repitaEmail3 = repitaEmail3;
    this.repitaEmailCapturaAzul = repitaEmailCapturaAzul;
    this.repitaEmailCapturaLaranja = repitaEmailCapturaLaranja;
    this.repitaEmailCapturaVermelho = repitaEmailCapturaVermelho;
    this.shipperLayout2 = shipperLayout2;
    this.shipperLayout3 = shipperLayout3;
    this.spinnerEscolhaBairro = spinnerEscolhaBairro;
    this.spinnerEscolhaCidade = spinnerEscolhaCidade;
    this.spinnerEscolhaEstado = spinnerEscolhaEstado;
    this.telefoneContato = telefoneContato;
    this.textView100 = textView100;
    this.textView109 = textView109;
    this.textView143 = textView143;
    this.textView1EnvioDoc = textView1EnvioDoc;
    this.textView35 = textView35;
    this.textViewEscolhaCidade = textViewEscolhaCidade;
    this.textViewEscolhaEstado = textViewEscolhaEstado;
    this.textViewLabelDigiteEmail = textViewLabelDigiteEmail;
    this.textViewLabelDigiteEmailLaranja = textViewLabelDigiteEmailLaranja;
    this.textViewLabelDigiteEmailVermelho = textViewLabelDigiteEmailVermelho;
    this.textViewLabelEnvioDocumentosAutorizacao = textViewLabelEnvioDocumentosAutorizacao;
    this.textViewLabelEnvioDocumentosAutorizacao4 = textViewLabelEnvioDocumentosAutorizacao4;
    this.textViewLabelEnvioDocumentosAutorizacao5 = textViewLabelEnvioDocumentosAutorizacao5;
    this.textViewLabelEnvioDocumentosAutorizacao8 = textViewLabelEnvioDocumentosAutorizacao8;
    this.textViewLabelEnvioDocumentosAutorizacao9 = textViewLabelEnvioDocumentosAutorizacao9;
    this.textViewLabelRepitaEmail = textViewLabelRepitaEmail;
    this.textViewLabelRepitaEmail2 = textViewLabelRepitaEmail2;
    this.textViewLabelRepitaEmailLaranja = textViewLabelRepitaEmailLaranja;
    this.textViewLabelRepitaEmailVermelho = textViewLabelRepitaEmailVermelho;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received. When inflate ran with attachToParent true, this is the child
    // that was added to the parent, not the parent itself.
    return rootView;
  }

  @NonNull
  public static FragmentEnvioDocsInfoAdicionaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no container to build
    // params from and the view is attached nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root should receive layout params matching its container's type; parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentEnvioDocsInfoAdicionaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attachment, because
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the layout's own root. Passing parent still lets the inflater build layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_envio_docs_info_adicionais, parent, false);
    // Attaching is done by hand after inflating. A true attachToParent with a null parent throws
    // NullPointerException at addView before bind runs, so true must come with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout missing a required id fails here in the same way as
    // a direct bind call.
    return bind(root);
  }

  /**
   * The given view must be the root of this layout. findViewById searches it and its descendants,
   * and the final cast throws ClassCastException when the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentEnvioDocsInfoAdicionaisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that failed. The return inside the block is reached only when all lookups
    // succeed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. For example,
      // if both cardView85 and telefoneContato were absent, id would hold R.id.cardView85 when the
      // block exits, and the message would name only that one.
      id = R.id.btnVoltarAutorizacaoSolicitadaFragment;
      ImageButton btnVoltarAutorizacaoSolicitadaFragment = rootView.findViewById(id);
      if (btnVoltarAutorizacaoSolicitadaFragment == null) {
        break missingId;
      }

      id = R.id.buttonConcluirSolicitacaoAutorizacao;
      Button buttonConcluirSolicitacaoAutorizacao = rootView.findViewById(id);
      if (buttonConcluirSolicitacaoAutorizacao == null) {
        break missingId;
      }

      id = R.id.buttonEnviarInformacoesAdicionais2;
      Button buttonEnviarInformacoesAdicionais2 = rootView.findViewById(id);
      if (buttonEnviarInformacoesAdicionais2 == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.digiteEmailCapturaAzul;
      // findViewById's generic result is cast to the declared type on assignment. Any EditText
      // subclass at this id passes, while a widget of another class throws ClassCastException here
      // instead of being reported as missing.
      EditText digiteEmailCapturaAzul = rootView.findViewById(id);
      if (digiteEmailCapturaAzul == null) {
        break missingId;
      }

      id = R.id.digiteEmailCapturaLaranja;
      EditText digiteEmailCapturaLaranja = rootView.findViewById(id);
      if (digiteEmailCapturaLaranja == null) {
        break missingId;
      }

      id = R.id.digiteEmailCapturaVermelho;
      EditText digiteEmailCapturaVermelho = rootView.findViewById(id);
      if (digiteEmailCapturaVermelho == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView171;
      ImageView imageView171 = rootView.findViewById(id);
      if (imageView171 == null) {
        break missingId;
      }

      id = R.id.imageView1w71;
      ImageView imageView1w71 = rootView.findViewById(id);
      if (imageView1w71 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = rootView.findViewById(id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerEstado;
      ConstraintLayout layoutSpinnerEstado = rootView.findViewById(id);
      if (layoutSpinnerEstado == null) {
        break missingId;
      }

      id = R.id.observacoesAdicionaisCaptura;
      EditText observacoesAdicionaisCaptura = rootView.findViewById(id);
      if (observacoesAdicionaisCaptura == null) {
        break missingId;
      }

      id = R.id.repitaEmail2;
      EditText repitaEmail2 = rootView.findViewById(id);
      if (repitaEmail2 == null) {
        break missingId;
      }

      id = R.id.repitaEmail3;
      EditText repitaEmail3 = rootView.findViewById(id);
      if (repitaEmail3 == null) {
        break missingId;
      }

      id = R.id.repitaEmailCapturaAzul;
      EditText repitaEmailCapturaAzul = rootView.findViewById(id);
      if (repitaEmailCapturaAzul == null) {
        break missingId;
      }

      id = R.id.repitaEmailCapturaLaranja;
      EditText repitaEmailCapturaLaranja = rootView.findViewById(id);
      if (repitaEmailCapturaLaranja == null) {
        break missingId;
      }

      id = R.id.repitaEmailCapturaVermelho;
      EditText repitaEmailCapturaVermelho = rootView.findViewById(id);
      if (repitaEmailCapturaVermelho == null) {
        break missingId;
      }

      id = R.id.shipper_layout2;
      TextInputLayout shipperLayout2 = rootView.findViewById(id);
      if (shipperLayout2 == null) {
        break missingId;
      }

      id = R.id.shipper_layout3;
      TextInputLayout shipperLayout3 = rootView.findViewById(id);
      if (shipperLayout3 == null) {
        break missingId;
      }

      // The same cast rule applies to the three spinner lookups: the layout must place
      // CustomSpinner, or a subclass of it, at each of these ids.
      id = R.id.spinnerEscolhaBairro;
      CustomSpinner spinnerEscolhaBairro = rootView.findViewById(id);
      if (spinnerEscolhaBairro == null) {
        break missingId;
      }

      id = R.id.spinnerEscolhaCidade;
      CustomSpinner spinnerEscolhaCidade = rootView.findViewById(id);
      if (spinnerEscolhaCidade == null) {
        break missingId;
      }

      id = R.id.spinnerEscolhaEstado;
      CustomSpinner spinnerEscolhaEstado = rootView.findViewById(id);
      if (spinnerEscolhaEstado == null) {
        break missingId;
      }

      id = R.id.telefoneContato;
      EditText telefoneContato = rootView.findViewById(id);
      if (telefoneContato == null) {
        break missingId;
      }

      // The plain TextView lookups accept any TextView subclass, including Button, since only the
      // cast and non-null result are checked, not the widget's role.
      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = rootView.findViewById(id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = rootView.findViewById(id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView1EnvioDoc;
      TextView textView1EnvioDoc = rootView.findViewById(id);
      if (textView1EnvioDoc == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaCidade;
      TextView textViewEscolhaCidade = rootView.findViewById(id);
      if (textViewEscolhaCidade == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaEstado;
      TextView textViewEscolhaEstado = rootView.findViewById(id);
      if (textViewEscolhaEstado == null) {
        break missingId;
      }

      id = R.id.textViewLabelDigiteEmail;
      TextView textViewLabelDigiteEmail = rootView.findViewById(id);
      if (textViewLabelDigiteEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelDigiteEmailLaranja;
      TextView textViewLabelDigiteEmailLaranja = rootView.findViewById(id);
      if (textViewLabelDigiteEmailLaranja == null) {
        break missingId;
      }

      id = R.id.textViewLabelDigiteEmailVermelho;
      TextView textViewLabelDigiteEmailVermelho = rootView.findViewById(id);
      if (textViewLabelDigiteEmailVermelho == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnvioDocumentosAutorizacao;
      TextView textViewLabelEnvioDocumentosAutorizacao = rootView.findViewById(id);
      if (textViewLabelEnvioDocumentosAutorizacao == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnvioDocumentosAutorizacao4;
      TextView textViewLabelEnvioDocumentosAutorizacao4 = rootView.findViewById(id);
      if (textViewLabelEnvioDocumentosAutorizacao4 == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnvioDocumentosAutorizacao5;
      TextView textViewLabelEnvioDocumentosAutorizacao5 = rootView.findViewById(id);
      if (textViewLabelEnvioDocumentosAutorizacao5 == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnvioDocumentosAutorizacao8;
      TextView textViewLabelEnvioDocumentosAutorizacao8 = rootView.findViewById(id);
      if (textViewLabelEnvioDocumentosAutorizacao8 == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnvioDocumentosAutorizacao9;
      TextView textViewLabelEnvioDocumentosAutorizacao9 = rootView.findViewById(id);
      if (textViewLabelEnvioDocumentosAutorizacao9 == null) {
        break missingId;
      }

      id = R.id.textViewLabelRepitaEmail;
      TextView textViewLabelRepitaEmail = rootView.findViewById(id);
      if (textViewLabelRepitaEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelRepitaEmail2;
      TextView textViewLabelRepitaEmail2 = rootView.findViewById(id);
      if (textViewLabelRepitaEmail2 == null) {
        break missingId;
      }

      id = R.id.textViewLabelRepitaEmailLaranja;
      TextView textViewLabelRepitaEmailLaranja = rootView.findViewById(id);
      if (textViewLabelRepitaEmailLaranja == null) {
        break missingId;
      }

      id = R.id.textViewLabelRepitaEmailVermelho;
      TextView textViewLabelRepitaEmailVermelho = rootView.findViewById(id);
      if (textViewLabelRepitaEmailVermelho == null) {
        break missingId;
      }

      // Last lookup in the chain. Getting past it means every id resolved, and that is the only
      // path to the constructor call.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A layout that both lacks a view and has
      // another root type therefore reports the missing view, not a ClassCastException.
      return new FragmentEnvioDocsInfoAdicionaisBinding((ConstraintLayout) rootView,
          btnVoltarAutorizacaoSolicitadaFragment, buttonConcluirSolicitacaoAutorizacao,
          buttonEnviarInformacoesAdicionais2, cardView85, constraintLayout8, digiteEmailCapturaAzul,
          digiteEmailCapturaLaranja, digiteEmailCapturaVermelho, imageView17, imageView171,
          imageView1w71, imageView49, imageView50, layoutSpinnerEstado, observacoesAdicionaisCaptura,
          repitaEmail2, repitaEmail3, repitaEmailCapturaAzul, repitaEmailCapturaLaranja,
          repitaEmailCapturaVermelho, shipperLayout2, shipperLayout3, spinnerEscolhaBairro,
          spinnerEscolhaCidade, spinnerEscolhaEstado, telefoneContato, textView100, textView109,
          textView143, textView1EnvioDoc, textView35, textViewEscolhaCidade, textViewEscolhaEstado,
          textViewLabelDigiteEmail, textViewLabelDigiteEmailLaranja, textViewLabelDigiteEmailVermelho,
          textViewLabelEnvioDocumentosAutorizacao, textViewLabelEnvioDocumentosAutorizacao4,
          textViewLabelEnvioDocumentosAutorizacao5, textViewLabelEnvioDocumentosAutorizacao8,
          textViewLabelEnvioDocumentosAutorizacao9, textViewLabelRepitaEmail,
          textViewLabelRepitaEmail2, textViewLabelRepitaEmailLaranja,
          textViewLabelRepitaEmailVermelho, topView);
    }
    // Runs only after a break, with id naming the failed lookup. getResourceName turns it into
    // package:type/entry form, so in the example above the message ends with id/cardView85.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so inflate and bind declare
    // no exceptions. Callers that do not catch it fail at binding time, not later on first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
