/*
 * Binds a screen layout whose root is a FrameLayout and exposes its parts as public final fields:
 * floating action buttons, buttons, cards, nested ConstraintLayouts, a Guideline, an ImageView,
 * many TextViews and one plain View. Both inflate overloads lead into bind. bind walks a fixed
 * list of ids in order, stops at the first id that has no matching view, and otherwise hands every
 * found view to the private constructor. An instance therefore exists only when all listed views
 * were found, so callers can use any field without null checks; the only state is these
 * references, fixed at construction.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ConsultaMarcadaActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout so getRoot can return the concrete type. It is the same
   * object passed to bind, not a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonConsultaMarcadaBaixar;

  @NonNull
  public final FloatingActionButton buttonConsultaMarcadaCalendario;

  @NonNull
  public final FloatingActionButton buttonConsultaMarcadaCompartlhar;

  @NonNull
  public final Button buttonConsultaMarcadaPronto;

  @NonNull
  public final Button buttonLembreteEntendi;

  @NonNull
  public final CardView cardConsultaMarcadaInfo;

  @NonNull
  public final CardView cardLembrete;

  @NonNull
  public final CardView cardViewPorOrdemDeChegada;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayoutOrdemDeChegada;

  /**
   * A Guideline is a ConstraintLayout helper, but bind still requires it by id like any visible
   * view and throws if it is absent.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView41;

  /**
   * Typed ImageView, and bind receives it through the generic findViewById. The view under
   * R.id.textView75 must therefore be an ImageView or a subclass, otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView textView75;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textViewConsultaMarcadaClinica;

  @NonNull
  public final TextView textViewConsultaMarcadaData;

  @NonNull
  public final TextView textViewConsultaMarcadaEspecialidade;

  @NonNull
  public final TextView textViewConsultaMarcadaHora;

  @NonNull
  public final TextView textViewConsultaMarcadaMedico;

  @NonNull
  public final TextView textViewConsultaMarcadaPaciente;

  @NonNull
  public final TextView textViewConsultaMarcadaProtocolo;

  @NonNull
  public final TextView textViewDiaSemanaTelaConsultaMarcada;

  @NonNull
  public final TextView textViewInformacaoDiaConsulta;

  @NonNull
  public final TextView textViewPacienteReciboAgendamento;

  @NonNull
  public final TextView textViewTituloReciboAgendamento;

  @NonNull
  public final TextView textoDica;

  @NonNull
  public final TextView txtAcompanhante;

  @NonNull
  public final TextView txtAlcoolGel;

  @NonNull
  public final TextView txtAlertDescription;

  @NonNull
  public final TextView txtDistancia;

  @NonNull
  public final TextView txtTeleconsulta;

  /**
   * Typed as plain View, so bind accepts any widget under this id, and callers get only the View
   * API without a cast.
   */
  @NonNull
  public final View viewUltimaConsulta;

  /**
   * Parameter order must match the argument order in bind's single call. Many parameters share the
   * TextView type, so a swap would still compile but wire the wrong view to a field.
   */
  private ConsultaMarcadaActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonConsultaMarcadaBaixar,
      @NonNull FloatingActionButton buttonConsultaMarcadaCalendario,
      @NonNull FloatingActionButton buttonConsultaMarcadaCompartlhar,
      @NonNull Button buttonConsultaMarcadaPronto, @NonNull Button buttonLembreteEntendi,
      @NonNull CardView cardConsultaMarcadaInfo, @NonNull CardView cardLembrete,
      @NonNull CardView cardViewPorOrdemDeChegada, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayoutOrdemDeChegada, @NonNull Guideline guideline4,
      @NonNull TextView textView119, @NonNull TextView textView36, @NonNull TextView textView41,
      @NonNull ImageView textView75, @NonNull TextView textView85,
      @NonNull TextView textViewConsultaMarcadaClinica,
      @NonNull TextView textViewConsultaMarcadaData,
      @NonNull TextView textViewConsultaMarcadaEspecialidade,
      @NonNull TextView textViewConsultaMarcadaHora,
      @NonNull TextView textViewConsultaMarcadaMedico,
      @NonNull TextView textViewConsultaMarcadaPaciente,
      @NonNull TextView textViewConsultaMarcadaProtocolo,
      @NonNull TextView textViewDiaSemanaTelaConsultaMarcada,
      @NonNull TextView textViewInformacaoDiaConsulta,
      @NonNull TextView textViewPacienteReciboAgendamento,
      @NonNull TextView textViewTituloReciboAgendamento, @NonNull TextView textoDica,
      @NonNull TextView txtAcompanhante, @NonNull TextView txtAlcoolGel,
      @NonNull TextView txtAlertDescription, @NonNull TextView txtDistancia,
      @NonNull TextView txtTeleconsulta, @NonNull View viewUltimaConsulta) {
    this.rootView = rootView;
    this.buttonConsultaMarcadaBaixar = buttonConsultaMarcadaBaixar;
    this.buttonConsultaMarcadaCalendario = buttonConsultaMarcadaCalendario;
    this.buttonConsultaMarcadaCompartlhar = buttonConsultaMarcadaCompartlhar;
    this.buttonConsultaMarcadaPronto = buttonConsultaMarcadaPronto;
    this.buttonLembreteEntendi = buttonLembreteEntendi;
    this.cardConsultaMarcadaInfo = cardConsultaMarcadaInfo;
    this.cardLembrete = cardLembrete;
    this.cardViewPorOrdemDeChegada = cardViewPorOrdemDeChegada;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayoutOrdemDeChegada = constraintLayoutOrdemDeChegada;
    this.guideline4 = guideline4;
    this.textView119 = textView119;
    this.textView36 = textView36;
    this.textView41 = textView41;
    this.textView75 = textView75;
    this.textView85 = textView85;
    this.textViewConsultaMarcadaClinica = textViewConsultaMarcadaClinica;
    this.textViewConsultaMarcadaData = textViewConsultaMarcadaData;
    this.textViewConsultaMarcadaEspecialidade = textViewConsultaMarcadaEspecialidade;
    this.textViewConsultaMarcadaHora = textViewConsultaMarcadaHora;
    this.textViewConsultaMarcadaMedico = textViewConsultaMarcadaMedico;
    this.textViewConsultaMarcadaPaciente = textViewConsultaMarcadaPaciente;
    this.textViewConsultaMarcadaProtocolo = textViewConsultaMarcadaProtocolo;
    this.textViewDiaSemanaTelaConsultaMarcada = textViewDiaSemanaTelaConsultaMarcada;
    this.textViewInformacaoDiaConsulta = textViewInformacaoDiaConsulta;
    this.textViewPacienteReciboAgendamento = textViewPacienteReciboAgendamento;
    this.textViewTituloReciboAgendamento = textViewTituloReciboAgendamento;
    this.textoDica = textoDica;
    this.txtAcompanhante = txtAcompanhante;
    this.txtAlcoolGel = txtAlcoolGel;
    this.txtAlertDescription = txtAlertDescription;
    this.txtDistancia = txtDistancia;
    this.txtTeleconsulta = txtTeleconsulta;
    this.viewUltimaConsulta = viewUltimaConsulta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; after the one-argument inflate it stays detached
    // until the caller adds it to a window or parent.
    return rootView;
  }

  @NonNull
  public static ConsultaMarcadaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultaMarcadaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. bind must receive the FrameLayout root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.consulta_marcada_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultaMarcadaActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block. That skips the constructor call and falls
    // through to the error code with id still set to the missing view's id.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both this button and textoDica are absent, the
      // message names this button.
      id = R.id.buttonConsultaMarcadaBaixar;
      // findViewById searches rootView and its descendants. The result's type comes from the local
      // variable, so a view of another class under this id throws ClassCastException here rather
      // than returning null.
      FloatingActionButton buttonConsultaMarcadaBaixar = rootView.findViewById(id);
      if (buttonConsultaMarcadaBaixar == null) {
        break missingId;
      }

      id = R.id.buttonConsultaMarcadaCalendario;
      FloatingActionButton buttonConsultaMarcadaCalendario = rootView.findViewById(id);
      if (buttonConsultaMarcadaCalendario == null) {
        break missingId;
      }

      id = R.id.buttonConsultaMarcadaCompartlhar;
      FloatingActionButton buttonConsultaMarcadaCompartlhar = rootView.findViewById(id);
      if (buttonConsultaMarcadaCompartlhar == null) {
        break missingId;
      }

      // These are plain Button lookups. A FloatingActionButton is not a Button, so the two groups
      // cannot trade places in the layout without changing these types.
      id = R.id.buttonConsultaMarcadaPronto;
      Button buttonConsultaMarcadaPronto = rootView.findViewById(id);
      if (buttonConsultaMarcadaPronto == null) {
        break missingId;
      }

      id = R.id.buttonLembreteEntendi;
      Button buttonLembreteEntendi = rootView.findViewById(id);
      if (buttonLembreteEntendi == null) {
        break missingId;
      }

      // Cards must sit inside rootView's own tree; a view outside it is reported as missing even
      // if it is on screen.
      id = R.id.cardConsultaMarcadaInfo;
      CardView cardConsultaMarcadaInfo = rootView.findViewById(id);
      if (cardConsultaMarcadaInfo == null) {
        break missingId;
      }

      id = R.id.cardLembrete;
      CardView cardLembrete = rootView.findViewById(id);
      if (cardLembrete == null) {
        break missingId;
      }

      id = R.id.cardViewPorOrdemDeChegada;
      CardView cardViewPorOrdemDeChegada = rootView.findViewById(id);
      if (cardViewPorOrdemDeChegada == null) {
        break missingId;
      }

      // Nested ConstraintLayouts are bound as well, so renaming or removing any of these container
      // ids in the layout makes bind throw.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOrdemDeChegada;
      ConstraintLayout constraintLayoutOrdemDeChegada = rootView.findViewById(id);
      if (constraintLayoutOrdemDeChegada == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // Each of these ids must still exist. A missing one is reported by its full resource name in
      // the form package:type/entry, not by its int value.
      id = R.id.textView119;
      TextView textView119 = rootView.findViewById(id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView75;
      ImageView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      // From here on every lookup is a TextView except the last, which is a plain View. Any id in
      // this run whose view is not a TextView throws ClassCastException on assignment.
      id = R.id.textViewConsultaMarcadaClinica;
      TextView textViewConsultaMarcadaClinica = rootView.findViewById(id);
      if (textViewConsultaMarcadaClinica == null) {
        break missingId;
      }

      id = R.id.textViewConsultaMarcadaData;
      TextView textViewConsultaMarcadaData = rootView.findViewById(id);
      if (textViewConsultaMarcadaData == null) {
        break missingId;
      }

      id = R.id.textViewConsultaMarcadaEspecialidade;
      TextView textViewConsultaMarcadaEspecialidade = rootView.findViewById(id);
      if (textViewConsultaMarcadaEspecialidade == null) {
        break missingId;
      }

      id = R.id.textViewConsultaMarcadaHora;
      TextView textViewConsultaMarcadaHora = rootView.findViewById(id);
      if (textViewConsultaMarcadaHora == null) {
        break missingId;
      }

      id = R.id.textViewConsultaMarcadaMedico;
      TextView textViewConsultaMarcadaMedico = rootView.findViewById(id);
      if (textViewConsultaMarcadaMedico == null) {
        break missingId;
      }

      id = R.id.textViewConsultaMarcadaPaciente;
      TextView textViewConsultaMarcadaPaciente = rootView.findViewById(id);
      if (textViewConsultaMarcadaPaciente == null) {
        break missingId;
      }

      id = R.id.textViewConsultaMarcadaProtocolo;
      TextView textViewConsultaMarcadaProtocolo = rootView.findViewById(id);
      if (textViewConsultaMarcadaProtocolo == null) {
        break missingId;
      }

      id = R.id.textViewDiaSemanaTelaConsultaMarcada;
      TextView textViewDiaSemanaTelaConsultaMarcada = rootView.findViewById(id);
      if (textViewDiaSemanaTelaConsultaMarcada == null) {
        break missingId;
      }

      id = R.id.textViewInformacaoDiaConsulta;
      TextView textViewInformacaoDiaConsulta = rootView.findViewById(id);
      if (textViewInformacaoDiaConsulta == null) {
        break missingId;
      }

      id = R.id.textViewPacienteReciboAgendamento;
      TextView textViewPacienteReciboAgendamento = rootView.findViewById(id);
      if (textViewPacienteReciboAgendamento == null) {
        break missingId;
      }

      id = R.id.textViewTituloReciboAgendamento;
      TextView textViewTituloReciboAgendamento = rootView.findViewById(id);
      if (textViewTituloReciboAgendamento == null) {
        break missingId;
      }

      id = R.id.textoDica;
      TextView textoDica = rootView.findViewById(id);
      if (textoDica == null) {
        break missingId;
      }

      // From here the resource ids use underscores while the fields use camel case. The R.id name,
      // not the field name, is what the layout must define and what the error message shows.
      id = R.id.txt_acompanhante;
      TextView txtAcompanhante = rootView.findViewById(id);
      if (txtAcompanhante == null) {
        break missingId;
      }

      id = R.id.txt_alcool_gel;
      TextView txtAlcoolGel = rootView.findViewById(id);
      if (txtAlcoolGel == null) {
        break missingId;
      }

      id = R.id.txt_alert_description;
      TextView txtAlertDescription = rootView.findViewById(id);
      if (txtAlertDescription == null) {
        break missingId;
      }

      id = R.id.txt_distancia;
      TextView txtDistancia = rootView.findViewById(id);
      if (txtDistancia == null) {
        break missingId;
      }

      id = R.id.txt_teleconsulta;
      TextView txtTeleconsulta = rootView.findViewById(id);
      if (txtTeleconsulta == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, so only the view's absence can make it fail.
      id = R.id.viewUltimaConsulta;
      View viewUltimaConsulta = rootView.findViewById(id);
      if (viewUltimaConsulta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // FrameLayout, and a different root type throws ClassCastException even though all children
      // were found.
      return new ConsultaMarcadaActivityBinding((FrameLayout) rootView,
          buttonConsultaMarcadaBaixar, buttonConsultaMarcadaCalendario,
          buttonConsultaMarcadaCompartlhar, buttonConsultaMarcadaPronto, buttonLembreteEntendi,
          cardConsultaMarcadaInfo, cardLembrete, cardViewPorOrdemDeChegada, constraintLayout10,
          constraintLayout3, constraintLayout5, constraintLayoutOrdemDeChegada, guideline4,
          textView119, textView36, textView41, textView75, textView85, textViewConsultaMarcadaClinica,
          textViewConsultaMarcadaData, textViewConsultaMarcadaEspecialidade,
          textViewConsultaMarcadaHora, textViewConsultaMarcadaMedico,
          textViewConsultaMarcadaPaciente, textViewConsultaMarcadaProtocolo,
          textViewDiaSemanaTelaConsultaMarcada, textViewInformacaoDiaConsulta,
          textViewPacienteReciboAgendamento, textViewTituloReciboAgendamento, textoDica,
          txtAcompanhante, txtAlcoolGel, txtAlertDescription, txtDistancia, txtTeleconsulta,
          viewUltimaConsulta);
    }
    // getResourceName turns the stored int id into a readable name such as package:id/entry for
    // the message. The exception type stays NullPointerException, so callers that catch it see the
    // name only in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
