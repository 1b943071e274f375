/*
 * Wraps one inflated item_detalhes_prox_consultas layout in an object whose public final fields
 * hold direct references to thirty-two views found in it, plus the root ConstraintLayout. Callers
 * either call inflate or call bind on a view tree they already have. inflate inflates the layout,
 * optionally adds it to a parent and passes the root on to bind. bind looks up each required ID
 * under the root in a fixed order. It then either builds the object through the private
 * constructor or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemDetalhesProxConsultasBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is that same view
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmarConsultaNao;

  @NonNull
  public final Button buttonConfirmarConsultaRemarcar;

  @NonNull
  public final Button buttonConfirmarConsultaSim;

  @NonNull
  public final Button buttonDetalhesCancelarConsulta;

  @NonNull
  public final Button buttonDetalhesOrientacaoExame;

  @NonNull
  public final Button buttonDetalhesRemarcar;

  @NonNull
  public final Button buttonIniciarTeleconsultaMinhasConsultas;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout fundoDetalhesConsulta;

  @NonNull
  public final ImageButton iconMedicoDetalhesConsulta;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageViewAbrirMapaMinhasConsultas;

  @NonNull
  public final LinearLayout layoutBotoesCancelaRemarca;

  @NonNull
  public final ConstraintLayout layoutCardDetalhesConsulta;

  @NonNull
  public final ConstraintLayout layoutConfirmarConsulta;

  @NonNull
  public final LinearLayout layoutMessageConsultaConfirmada;

  @NonNull
  public final TextView textView57vdf;

  @NonNull
  public final TextView textView59wed;

  @NonNull
  public final TextView textViewAgendamentoConfirmado;

  @NonNull
  public final TextView textViewAvisoCovidMinhasConsultas;

  @NonNull
  public final TextView textViewDetalhesEndereco;

  @NonNull
  public final TextView textViewIconeMapaMinhasConsultas;

  @NonNull
  public final TextView textViewTeleconsulta;

  @NonNull
  public final TextView textviewDetalhesCancelarBeneficiario;

  @NonNull
  public final TextView textviewDetalhesCancelarClinica;

  @NonNull
  public final TextView textviewDetalhesCancelarEspecialidade;

  @NonNull
  public final TextView textviewDetalhesCancelarMedico;

  @NonNull
  public final TextView textviewTextoConfirmarConsulta;

  /**
   * The field name is camel case, but bind finds it through R.id.txt_data_hora_marcacao. That
   * underscored name is what a missing-view error reports.
   */
  @NonNull
  public final TextView txtDataHoraMarcacao;

  @NonNull
  public final View view23;

  @NonNull
  public final View view436fe;

  @NonNull
  public final View viewSeparadorClinica;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate.
   * Many parameters share a type, so a swapped argument in the call at the end of bind would still
   * compile. The order there must match this list.
   */
  private ItemDetalhesProxConsultasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmarConsultaNao, @NonNull Button buttonConfirmarConsultaRemarcar,
      @NonNull Button buttonConfirmarConsultaSim, @NonNull Button buttonDetalhesCancelarConsulta,
      @NonNull Button buttonDetalhesOrientacaoExame, @NonNull Button buttonDetalhesRemarcar,
      @NonNull Button buttonIniciarTeleconsultaMinhasConsultas, @NonNull CardView cardView85,
      @NonNull ConstraintLayout fundoDetalhesConsulta,
      @NonNull ImageButton iconMedicoDetalhesConsulta, @NonNull ImageView imageView35,
      @NonNull ImageView imageViewAbrirMapaMinhasConsultas,
      @NonNull LinearLayout layoutBotoesCancelaRemarca,
      @NonNull ConstraintLayout layoutCardDetalhesConsulta,
      @NonNull ConstraintLayout layoutConfirmarConsulta,
      @NonNull LinearLayout layoutMessageConsultaConfirmada, @NonNull TextView textView57vdf,
      @NonNull TextView textView59wed, @NonNull TextView textViewAgendamentoConfirmado,
      @NonNull TextView textViewAvisoCovidMinhasConsultas,
      @NonNull TextView textViewDetalhesEndereco, @NonNull TextView textViewIconeMapaMinhasConsultas,
      @NonNull TextView textViewTeleconsulta,
      @NonNull TextView textviewDetalhesCancelarBeneficiario,
      @NonNull TextView textviewDetalhesCancelarClinica,
      @NonNull TextView textviewDetalhesCancelarEspecialidade,
      @NonNull TextView textviewDetalhesCancelarMedico,
      @NonNull TextView textviewTextoConfirmarConsulta, @NonNull TextView txtDataHoraMarcacao,
      @NonNull View view23, @NonNull View view436fe, @NonNull View viewSeparadorClinica) {
    this.rootView = rootView;
    this.buttonConfirmarConsultaNao = buttonConfirmarConsultaNao;
    this.buttonConfirmarConsultaRemarcar = buttonConfirmarConsultaRemarcar;
    this.buttonConfirmarConsultaSim = buttonConfirmarConsultaSim;
    this.buttonDetalhesCancelarConsulta = buttonDetalhesCancelarConsulta;
    this.buttonDetalhesOrientacaoExame = buttonDetalhesOrientacaoExame;
    this.buttonDetalhesRemarcar = buttonDetalhesRemarcar;
    this.buttonIniciarTeleconsultaMinhasConsultas = buttonIniciarTeleconsultaMinhasConsultas;
    this.cardView85 = cardView85;
    this.fundoDetalhesConsulta = fundoDetalhesConsulta;
    this.iconMedicoDetalhesConsulta = iconMedicoDetalhesConsulta;
    this.imageView35 = imageView35;
    this.imageViewAbrirMapaMinhasConsultas = imageViewAbrirMapaMinhasConsultas;
    this.layoutBotoesCancelaRemarca = layoutBotoesCancelaRemarca;
    this.layoutCardDetalhesConsulta = layoutCardDetalhesConsulta;
    this.layoutConfirmarConsulta = layoutConfirmarConsulta;
    this.layoutMessageConsultaConfirmada = layoutMessageConsultaConfirmada;
    this.textView57vdf = textView57vdf;
    this.textView59wed = textView59wed;
    this.textViewAgendamentoConfirmado = textViewAgendamentoConfirmado;
    this.textViewAvisoCovidMinhasConsultas = textViewAvisoCovidMinhasConsultas;
    this.textViewDetalhesEndereco = textViewDetalhesEndereco;
    this.textViewIconeMapaMinhasConsultas = textViewIconeMapaMinhasConsultas;
    this.textViewTeleconsulta = textViewTeleconsulta;
    this.textviewDetalhesCancelarBeneficiario = textviewDetalhesCancelarBeneficiario;
    this.textviewDetalhesCancelarClinica = textviewDetalhesCancelarClinica;
    this.textviewDetalhesCancelarEspecialidade = textviewDetalhesCancelarEspecialidade;
    this.textviewDetalhesCancelarMedico = textviewDetalhesCancelarMedico;
    this.textviewTextoConfirmarConsulta = textviewTextoConfirmarConsulta;
    this.txtDataHoraMarcacao = txtDataHoraMarcacao;
    this.view23 = view23;
    this.view436fe = view436fe;
    this.viewSeparadorClinica = viewSeparadorClinica;
  }

  /**
   * Implements ViewBinding. This root is the view that inflate may have added to a parent, and
   * every other field was found at or below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater has nothing to build
   * LayoutParams from, so the root's XML layout attributes are not applied until the root is added
   * somewhere.
   */
  @NonNull
  public static ItemDetalhesProxConsultasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the true branch calls parent.addView.
   */
  @NonNull
  public static ItemDetalhesProxConsultasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller wants attaching. With true, LayoutInflater returns
    // the parent rather than the inflated root, and bind would then search from and cast the wrong
    // view. Passing parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.item_detalhes_prox_consultas, parent, false);
    // Attaching by hand after inflation gives the same parent and child result, while root keeps
    // pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top view is a ConstraintLayout and that contains every required ID
   * at or below it. findViewById returns the first match it meets, so if an ID is duplicated, the
   * earlier view in the tree is the one bound.
   */
  @NonNull
  public static ItemDetalhesProxConsultasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // This labeled block gives the method a single exit for errors. Each failed lookup breaks out
    // with id still holding the ID just tried, and the code after the block turns it into the
    // error. The return inside runs only when every lookup succeeds.
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which ID is reported
      // when several are missing. Example: if both buttonDetalhesRemarcar and view23 are absent,
      // the first five lookups succeed and the sixth fails. The block breaks, view23 is never
      // checked, and the message names buttonDetalhesRemarcar.
      id = R.id.buttonConfirmarConsultaNao;
      Button buttonConfirmarConsultaNao = rootView.findViewById(id);
      // findViewById returns null rather than throwing when no view carries the ID, so each lookup
      // needs this explicit null check.
      if (buttonConfirmarConsultaNao == null) {
        break missingId;
      }

      id = R.id.buttonConfirmarConsultaRemarcar;
      Button buttonConfirmarConsultaRemarcar = rootView.findViewById(id);
      if (buttonConfirmarConsultaRemarcar == null) {
        break missingId;
      }

      id = R.id.buttonConfirmarConsultaSim;
      Button buttonConfirmarConsultaSim = rootView.findViewById(id);
      if (buttonConfirmarConsultaSim == null) {
        break missingId;
      }

      id = R.id.buttonDetalhesCancelarConsulta;
      Button buttonDetalhesCancelarConsulta = rootView.findViewById(id);
      if (buttonDetalhesCancelarConsulta == null) {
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

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.fundoDetalhesConsulta;
      ConstraintLayout fundoDetalhesConsulta = rootView.findViewById(id);
      if (fundoDetalhesConsulta == null) {
        break missingId;
      }

      id = R.id.iconMedicoDetalhesConsulta;
      ImageButton iconMedicoDetalhesConsulta = rootView.findViewById(id);
      if (iconMedicoDetalhesConsulta == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageViewAbrirMapaMinhasConsultas;
      ImageView imageViewAbrirMapaMinhasConsultas = rootView.findViewById(id);
      if (imageViewAbrirMapaMinhasConsultas == null) {
        break missingId;
      }

      id = R.id.layoutBotoesCancelaRemarca;
      LinearLayout layoutBotoesCancelaRemarca = rootView.findViewById(id);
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

      id = R.id.textView57vdf;
      TextView textView57vdf = rootView.findViewById(id);
      if (textView57vdf == null) {
        break missingId;
      }

      id = R.id.textView59wed;
      TextView textView59wed = rootView.findViewById(id);
      if (textView59wed == null) {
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

      id = R.id.textViewDetalhesEndereco;
      TextView textViewDetalhesEndereco = rootView.findViewById(id);
      if (textViewDetalhesEndereco == null) {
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

      id = R.id.textviewDetalhesCancelarBeneficiario;
      TextView textviewDetalhesCancelarBeneficiario = rootView.findViewById(id);
      if (textviewDetalhesCancelarBeneficiario == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarClinica;
      TextView textviewDetalhesCancelarClinica = rootView.findViewById(id);
      if (textviewDetalhesCancelarClinica == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarEspecialidade;
      TextView textviewDetalhesCancelarEspecialidade = rootView.findViewById(id);
      if (textviewDetalhesCancelarEspecialidade == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarMedico;
      TextView textviewDetalhesCancelarMedico = rootView.findViewById(id);
      if (textviewDetalhesCancelarMedico == null) {
        break missingId;
      }

      id = R.id.textviewTextoConfirmarConsulta;
      TextView textviewTextoConfirmarConsulta = rootView.findViewById(id);
      if (textviewTextoConfirmarConsulta == null) {
        break missingId;
      }

      id = R.id.txt_data_hora_marcacao;
      TextView txtDataHoraMarcacao = rootView.findViewById(id);
      if (txtDataHoraMarcacao == null) {
        break missingId;
      }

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

      id = R.id.viewSeparadorClinica;
      View viewSeparadorClinica = rootView.findViewById(id);
      if (viewSeparadorClinica == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The view passed to bind must be a
      // ConstraintLayout; any other type throws ClassCastException here, after every lookup has
      // already passed.
      return new ItemDetalhesProxConsultasBinding((ConstraintLayout) rootView,
          buttonConfirmarConsultaNao, buttonConfirmarConsultaRemarcar, buttonConfirmarConsultaSim,
          buttonDetalhesCancelarConsulta, buttonDetalhesOrientacaoExame, buttonDetalhesRemarcar,
          buttonIniciarTeleconsultaMinhasConsultas, cardView85, fundoDetalhesConsulta,
          iconMedicoDetalhesConsulta, imageView35, imageViewAbrirMapaMinhasConsultas,
          layoutBotoesCancelaRemarca, layoutCardDetalhesConsulta, layoutConfirmarConsulta,
          layoutMessageConsultaConfirmada, textView57vdf, textView59wed,
          textViewAgendamentoConfirmado, textViewAvisoCovidMinhasConsultas,
          textViewDetalhesEndereco, textViewIconeMapaMinhasConsultas, textViewTeleconsulta,
          textviewDetalhesCancelarBeneficiario, textviewDetalhesCancelarClinica,
          textviewDetalhesCancelarEspecialidade, textviewDetalhesCancelarMedico,
          textviewTextoConfirmarConsulta, txtDataHoraMarcacao, view23, view436fe,
          viewSeparadorClinica);
    }
    // Reached only through a break, so id is the first ID that findViewById could not resolve.
    // getResourceName turns it into its package:type/entry form, for example a name ending in
    // id/txt_data_hora_marcacao.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
