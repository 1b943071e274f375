/*
 * Wraps the inflated viewholder_agendamento layout and exposes each of its required child views as
 * a public final field, so callers reach them without their own findViewById calls. An instance is
 * built either through inflate, which inflates the layout and hands the root to bind, or through
 * bind directly on a view inflated elsewhere. bind looks up every child by id in a fixed order. It
 * either builds the object with all of them or throws on the first one missing, so an instance
 * never holds a null view. The root is kept privately and returned by getRoot.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ViewholderAgendamentoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor and is non-null, because bind
   * aborts before construction when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout avisoTeleconsulta;

  @NonNull
  public final Button btnCancelarAgendamento;

  @NonNull
  public final Button buttonCancelarAgendamento;

  @NonNull
  public final Button buttonConfirmarConsulta;

  @NonNull
  public final Button buttonConfirmarConsultaRemarcar;

  @NonNull
  public final Button buttonDetalhesOrientacaoExame;

  @NonNull
  public final Button buttonDetalhesRemarcar;

  @NonNull
  public final Button buttonIniciarTeleconsultaMinhasConsultas;

  @NonNull
  public final CardView cardConsulta;

  @NonNull
  public final ConstraintLayout fundoDetalhesConsulta;

  @NonNull
  public final ImageButton iconAgendamento;

  @NonNull
  public final ImageView imageViewAbrirMapaMinhasConsultas;

  @NonNull
  public final ConstraintLayout layoutBotoesCancelaRemarca;

  @NonNull
  public final ConstraintLayout layoutCardDetalhesConsulta;

  @NonNull
  public final ConstraintLayout layoutConfirmarConsulta;

  @NonNull
  public final LinearLayout layoutMessageConsultaConfirmada;

  @NonNull
  public final ImageView mapaImageView;

  @NonNull
  public final TextView textViewAgendamentoConfirmado;

  @NonNull
  public final TextView textViewAvisoCovidMinhasConsultas;

  @NonNull
  public final TextView textViewIconeMapaMinhasConsultas;

  @NonNull
  public final TextView textViewTeleconsulta;

  @NonNull
  public final TextView txtDataHoraMarcacao;

  @NonNull
  public final TextView txtEndereco;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtMedico;

  @NonNull
  public final TextView txtNomeBeneficiario;

  @NonNull
  public final TextView txtNomePrestadorFisico;

  @NonNull
  public final TextView txtNomePrestadorJuridico;

  @NonNull
  public final TextView txtNumeroProtocolo;

  @NonNull
  public final TextView txtPara;

  @NonNull
  public final TextView txtProtocolo;

  @NonNull
  public final TextView txtTeleconsulta;

  @NonNull
  public final TextView txtTitleConfirmarMarcacao;

  @NonNull
  public final View view23;

  @NonNull
  public final View view436fe;

  @NonNull
  public final View viewProtocolo;

  @NonNull
  public final View viewSeparadorClinica;

  /**
   * Private, so bind is its only caller; arguments are positional and many share a type such as
   * TextView or Button, so a swapped pair still compiles but wires the wrong view to a field.
   */
  private ViewholderAgendamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avisoTeleconsulta, @NonNull Button btnCancelarAgendamento,
      @NonNull Button buttonCancelarAgendamento, @NonNull Button buttonConfirmarConsulta,
      @NonNull Button buttonConfirmarConsultaRemarcar,
      @NonNull Button buttonDetalhesOrientacaoExame, @NonNull Button buttonDetalhesRemarcar,
      @NonNull Button buttonIniciarTeleconsultaMinhasConsultas, @NonNull CardView cardConsulta,
      @NonNull ConstraintLayout fundoDetalhesConsulta, @NonNull ImageButton iconAgendamento,
      @NonNull ImageView imageViewAbrirMapaMinhasConsultas,
      @NonNull ConstraintLayout layoutBotoesCancelaRemarca,
      @NonNull ConstraintLayout layoutCardDetalhesConsulta,
      @NonNull ConstraintLayout layoutConfirmarConsulta,
      @NonNull LinearLayout layoutMessageConsultaConfirmada, @NonNull ImageView mapaImageView,
      @NonNull TextView textViewAgendamentoConfirmado,
      @NonNull TextView textViewAvisoCovidMinhasConsultas,
      @NonNull TextView textViewIconeMapaMinhasConsultas, @NonNull TextView textViewTeleconsulta,
      @NonNull TextView txtDataHoraMarcacao, @NonNull TextView txtEndereco,
      @NonNull TextView txtEspecialidade, @NonNull TextView txtMedico,
      @NonNull TextView txtNomeBeneficiario, @NonNull TextView txtNomePrestadorFisico,
      @NonNull TextView txtNomePrestadorJuridico, @NonNull TextView txtNumeroProtocolo,
      @NonNull TextView txtPara, @NonNull TextView txtProtocolo, @NonNull TextView txtTeleconsulta,
      @NonNull TextView txtTitleConfirmarMarcacao, @NonNull View view23, @NonNull View view436fe,
      @NonNull View viewProtocolo, @NonNull View viewSeparadorClinica) {
    // Plain reference assignments; the holder points at the same view objects that live in the
    // inflated hierarchy.
    this.rootView = rootView;
    this.avisoTeleconsulta = avisoTeleconsulta;
    this.btnCancelarAgendamento = btnCancelarAgendamento;
    this.buttonCancelarAgendamento = buttonCancelarAgendamento;
    this.buttonConfirmarConsulta = buttonConfirmarConsulta;
    this.buttonConfirmarConsultaRemarcar = buttonConfirmarConsultaRemarcar;
    this.buttonDetalhesOrientacaoExame = buttonDetalhesOrientacaoExame;
    this.buttonDetalhesRemarcar = buttonDetalhesRemarcar;
    this.buttonIniciarTeleconsultaMinhasConsultas = buttonIniciarTeleconsultaMinhasConsultas;
    this.cardConsulta = cardConsulta;
    this.fundoDetalhesConsulta = fundoDetalhesConsulta;
    this.iconAgendamento = iconAgendamento;
    this.imageViewAbrirMapaMinhasConsultas = imageViewAbrirMapaMinhasConsultas;
    this.layoutBotoesCancelaRemarca = layoutBotoesCancelaRemarca;
    this.layoutCardDetalhesConsulta = layoutCardDetalhesConsulta;
    this.layoutConfirmarConsulta = layoutConfirmarConsulta;
    this.layoutMessageConsultaConfirmada = layoutMessageConsultaConfirmada;
    this.mapaImageView = mapaImageView;
    this.textViewAgendamentoConfirmado = textViewAgendamentoConfirmado;
    this.textViewAvisoCovidMinhasConsultas = textViewAvisoCovidMinhasConsultas;
    this.textViewIconeMapaMinhasConsultas = textViewIconeMapaMinhasConsultas;
    this.textViewTeleconsulta = textViewTeleconsulta;
    this.txtDataHoraMarcacao = txtDataHoraMarcacao;
    this.txtEndereco = txtEndereco;
    this.txtEspecialidade = txtEspecialidade;
    this.txtMedico = txtMedico;
    this.txtNomeBeneficiario = txtNomeBeneficiario;
    this.txtNomePrestadorFisico = txtNomePrestadorFisico;
    this.txtNomePrestadorJuridico = txtNomePrestadorJuridico;
    this.txtNumeroProtocolo = txtNumeroProtocolo;
    this.txtPara = txtPara;
    this.txtProtocolo = txtProtocolo;
    this.txtTeleconsulta = txtTeleconsulta;
    this.txtTitleConfirmarMarcacao = txtTitleConfirmarMarcacao;
    this.view23 = view23;
    this.view436fe = view436fe;
    this.viewProtocolo = viewProtocolo;
    this.viewSeparadorClinica = viewSeparadorClinica;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ViewholderAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater use parent to build the
   * root's layout params while leaving the view unattached; attachToParent true requires a
   * non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ViewholderAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent, which is what bind needs; attachment, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.viewholder_agendamento, parent, false);
    if (attachToParent) {
      // The view joins parent before bind checks its children, so a throw from bind leaves it
      // already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, not only one from inflate; the view itself
   * must be a ConstraintLayout, and that is checked only by the cast at construction after all
   * lookups pass.
   */
  @NonNull
  public static ViewholderAgendamentoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed check breaks out past the return to the throw at the end, so the
    // throw runs only when some lookup returned null, and id then holds that lookup's resource id.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing one; if both txt_medico and
      // view_protocolo were absent, only txt_medico would be named in the message.
      id = R.id.aviso_teleconsulta;
      ConstraintLayout avisoTeleconsulta = rootView.findViewById(id);
      if (avisoTeleconsulta == null) {
        break missingId;
      }

      // btn_cancelar_agendamento and buttonCancelarAgendamento are distinct ids, each bound to its
      // own field, and both must exist.
      id = R.id.btn_cancelar_agendamento;
      Button btnCancelarAgendamento = rootView.findViewById(id);
      if (btnCancelarAgendamento == null) {
        break missingId;
      }

      id = R.id.buttonCancelarAgendamento;
      Button buttonCancelarAgendamento = rootView.findViewById(id);
      if (buttonCancelarAgendamento == null) {
        break missingId;
      }

      id = R.id.buttonConfirmarConsulta;
      Button buttonConfirmarConsulta = rootView.findViewById(id);
      if (buttonConfirmarConsulta == null) {
        break missingId;
      }

      id = R.id.buttonConfirmarConsultaRemarcar;
      Button buttonConfirmarConsultaRemarcar = rootView.findViewById(id);
      if (buttonConfirmarConsultaRemarcar == null) {
        break missingId;
      }

      id = R.id.buttonDetalhesOrientacaoExame;
      Button buttonDetalhesOrientacaoExame = rootView.findViewById(id);
      if (buttonDetalhesOrientacaoExame == null) {
        break missingId;
      }

      id = R.id.buttonDetalhesRemarcar;
      Button buttonDetalhesRemarcar = rootView.findViewById(id);
      if (buttonDetalhesRemarcar == null) {
        break missingId;
      }

      id = R.id.buttonIniciarTeleconsultaMinhasConsultas;
      Button buttonIniciarTeleconsultaMinhasConsultas = rootView.findViewById(id);
      if (buttonIniciarTeleconsultaMinhasConsultas == null) {
        break missingId;
      }

      // findViewById is generic, so its target type is inferred from this CardView variable; a
      // view with this id of an unrelated class fails with ClassCastException on assignment
      // instead of taking the missing-view path.
      id = R.id.card_consulta;
      CardView cardConsulta = rootView.findViewById(id);
      if (cardConsulta == null) {
        break missingId;
      }

      id = R.id.fundoDetalhesConsulta;
      ConstraintLayout fundoDetalhesConsulta = rootView.findViewById(id);
      if (fundoDetalhesConsulta == null) {
        break missingId;
      }

      id = R.id.icon_agendamento;
      ImageButton iconAgendamento = rootView.findViewById(id);
      if (iconAgendamento == null) {
        break missingId;
      }

      id = R.id.imageViewAbrirMapaMinhasConsultas;
      ImageView imageViewAbrirMapaMinhasConsultas = rootView.findViewById(id);
      if (imageViewAbrirMapaMinhasConsultas == null) {
        break missingId;
      }

      id = R.id.layoutBotoesCancelaRemarca;
      ConstraintLayout layoutBotoesCancelaRemarca = rootView.findViewById(id);
      if (layoutBotoesCancelaRemarca == null) {
        break missingId;
      }

      id = R.id.layoutCardDetalhesConsulta;
      ConstraintLayout layoutCardDetalhesConsulta = rootView.findViewById(id);
      if (layoutCardDetalhesConsulta == null) {
        break missingId;
      }

      id = R.id.layoutConfirmarConsulta;
      ConstraintLayout layoutConfirmarConsulta = rootView.findViewById(id);
      if (layoutConfirmarConsulta == null) {
        break missingId;
      }

      id = R.id.layoutMessageConsultaConfirmada;
      LinearLayout layoutMessageConsultaConfirmada = rootView.findViewById(id);
      if (layoutMessageConsultaConfirmada == null) {
        break missingId;
      }

      id = R.id.mapaImageView;
      ImageView mapaImageView = rootView.findViewById(id);
      if (mapaImageView == null) {
        break missingId;
      }

      id = R.id.textViewAgendamentoConfirmado;
      TextView textViewAgendamentoConfirmado = rootView.findViewById(id);
      if (textViewAgendamentoConfirmado == null) {
        break missingId;
      }

      id = R.id.textViewAvisoCovidMinhasConsultas;
      TextView textViewAvisoCovidMinhasConsultas = rootView.findViewById(id);
      if (textViewAvisoCovidMinhasConsultas == null) {
        break missingId;
      }

      id = R.id.textViewIconeMapaMinhasConsultas;
      TextView textViewIconeMapaMinhasConsultas = rootView.findViewById(id);
      if (textViewIconeMapaMinhasConsultas == null) {
        break missingId;
      }

      id = R.id.textViewTeleconsulta;
      TextView textViewTeleconsulta = rootView.findViewById(id);
      if (textViewTeleconsulta == null) {
        break missingId;
      }

      // Each R.id reference must match the layout's id exactly, including its mix of snake_case
      // and camelCase; renaming an id in the layout means changing the reference here, or this no
      // longer compiles against R.
      id = R.id.txt_data_hora_marcacao;
      TextView txtDataHoraMarcacao = rootView.findViewById(id);
      if (txtDataHoraMarcacao == null) {
        break missingId;
      }

      id = R.id.txt_endereco;
      TextView txtEndereco = rootView.findViewById(id);
      if (txtEndereco == null) {
        break missingId;
      }

      id = R.id.txt_especialidade;
      TextView txtEspecialidade = rootView.findViewById(id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txt_medico;
      TextView txtMedico = rootView.findViewById(id);
      if (txtMedico == null) {
        break missingId;
      }

      id = R.id.txt_nome_beneficiario;
      TextView txtNomeBeneficiario = rootView.findViewById(id);
      if (txtNomeBeneficiario == null) {
        break missingId;
      }

      id = R.id.txt_nome_prestador_fisico;
      TextView txtNomePrestadorFisico = rootView.findViewById(id);
      if (txtNomePrestadorFisico == null) {
        break missingId;
      }

      id = R.id.txt_nome_prestador_juridico;
      TextView txtNomePrestadorJuridico = rootView.findViewById(id);
      if (txtNomePrestadorJuridico == null) {
        break missingId;
      }

      id = R.id.txt_numero_protocolo;
      TextView txtNumeroProtocolo = rootView.findViewById(id);
      if (txtNumeroProtocolo == null) {
        break missingId;
      }

      id = R.id.txt_para;
      TextView txtPara = rootView.findViewById(id);
      if (txtPara == null) {
        break missingId;
      }

      id = R.id.txt_protocolo;
      TextView txtProtocolo = rootView.findViewById(id);
      if (txtProtocolo == null) {
        break missingId;
      }

      id = R.id.txt_teleconsulta;
      TextView txtTeleconsulta = rootView.findViewById(id);
      if (txtTeleconsulta == null) {
        break missingId;
      }

      id = R.id.txt_title_confirmar_marcacao;
      TextView txtTitleConfirmarMarcacao = rootView.findViewById(id);
      if (txtTitleConfirmarMarcacao == null) {
        break missingId;
      }

      // view23 and view436fe are looked up as plain View, so any view class satisfies them and
      // only their presence is checked.
      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view436fe;
      View view436fe = rootView.findViewById(id);
      if (view436fe == null) {
        break missingId;
      }

      id = R.id.view_protocolo;
      View viewProtocolo = rootView.findViewById(id);
      if (viewProtocolo == null) {
        break missingId;
      }

      // Last of the 37 checks; getting past it means every local passed to the constructor is
      // non-null.
      id = R.id.viewSeparadorClinica;
      View viewSeparadorClinica = rootView.findViewById(id);
      if (viewSeparadorClinica == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and runs after all lookups, so a root of
      // another class with all children present throws ClassCastException here.
      return new ViewholderAgendamentoBinding((ConstraintLayout) rootView, avisoTeleconsulta,
          btnCancelarAgendamento, buttonCancelarAgendamento, buttonConfirmarConsulta,
          buttonConfirmarConsultaRemarcar, buttonDetalhesOrientacaoExame, buttonDetalhesRemarcar,
          buttonIniciarTeleconsultaMinhasConsultas, cardConsulta, fundoDetalhesConsulta,
          iconAgendamento, imageViewAbrirMapaMinhasConsultas, layoutBotoesCancelaRemarca,
          layoutCardDetalhesConsulta, layoutConfirmarConsulta, layoutMessageConsultaConfirmada,
          mapaImageView, textViewAgendamentoConfirmado, textViewAvisoCovidMinhasConsultas,
          textViewIconeMapaMinhasConsultas, textViewTeleconsulta, txtDataHoraMarcacao, txtEndereco,
          txtEspecialidade, txtMedico, txtNomeBeneficiario, txtNomePrestadorFisico,
          txtNomePrestadorJuridico, txtNumeroProtocolo, txtPara, txtProtocolo, txtTeleconsulta,
          txtTitleConfirmarMarcacao, view23, view436fe, viewProtocolo, viewSeparadorClinica);
    }
    // getResourceName gives the full package:type/entry name, so a missing txt_endereco yields a
    // name ending in id/txt_endereco, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return; a broken layout fails at
    // bind time rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
