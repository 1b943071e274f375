/*
 * Holds typed references to the views of the activity_consulta_marcada layout, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required view by its resource ID in a fixed order. Only when every lookup
 * succeeds does it pass them all to the private constructor, which stores them in final fields. If
 * any ID is absent from the tree, no binding is built and a NullPointerException names the first
 * missing ID; the root must also be a FrameLayout, since bind casts it to that type.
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

/**
 * Every field is final and set once by the constructor, so one instance maps exactly one inflated
 * tree; inflating again produces a separate binding over separate views.
 */
public final class ActivityConsultaMarcadaBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and reachable only through getRoot; its FrameLayout type
   * is fixed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final fields let callers use the views directly, for example to set click listeners;
   * the references cannot be reassigned, but the views they point to remain mutable.
   */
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
   * A Guideline only positions other ConstraintLayout children, yet it is still a required lookup,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView41;

  /**
   * Typed ImageView, unlike the TextView fields around it, so callers get image methods such as
   * setImageResource rather than setText.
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

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewUltimaConsulta;

  /**
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null. The parameter order must match the argument order in bind's return statement; many
   * parameters share a type, so swapping two would still compile but wire the wrong views.
   */
  private ActivityConsultaMarcadaBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonConsultaMarcadaBaixar,
      @NonNull FloatingActionButton buttonConsultaMarcadaCalendario,
      @NonNull FloatingActionButton buttonConsultaMarcadaCompartlhar,
      @NonNull Button buttonConsultaMarcadaPronto, @NonNull Button buttonLembreteEntendi,
      @NonNull CardView cardConsultaMarcadaInfo, @NonNull CardView cardLembrete,
      @NonNull CardView cardViewPorOrdemDeChegada, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayoutOrdemDeChegada, @NonNull Guideline guideline4,
      @NonNull TextView textView119, @NonNull TextView textView156, @NonNull TextView textView157,
      @NonNull TextView textView158, @NonNull TextView textView159, @NonNull TextView textView36,
      @NonNull TextView textView41, @NonNull ImageView textView75, @NonNull TextView textView85,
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
      @NonNull View viewUltimaConsulta) {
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
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView159 = textView159;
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
    this.viewUltimaConsulta = viewUltimaConsulta;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultaMarcadaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultaMarcadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies layout params here,
    // and the root is added by hand below, so inflate returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_consulta_marcada, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate; rootView itself must be a
   * FrameLayout containing every required ID, or this method throws instead of returning.
   */
  @NonNull
  public static ActivityConsultaMarcadaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, then breaks out of this block
    // on null. After a break, id still holds the ID that failed, so the code after the block can
    // report it; when several are missing, only the first in this order is reported.
    missingId: {
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this ID throws ClassCastException
      // instead of reaching the missing-ID path.
      id = R.id.buttonConsultaMarcadaBaixar;
      FloatingActionButton buttonConsultaMarcadaBaixar = rootView.findViewById(id);
      if (buttonConsultaMarcadaBaixar == null) {
        break missingId;
      }

      // Same pattern as above: id is overwritten before the lookup, so a null here reports this
      // ID, not the previous one.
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

      // Looked up with the same null check as the visible views, so the Guideline is as mandatory
      // as any of them.
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = rootView.findViewById(id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = rootView.findViewById(id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = rootView.findViewById(id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = rootView.findViewById(id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = rootView.findViewById(id);
      if (textView159 == null) {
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

      // Looked up as ImageView; a TextView placed under this ID would fail the cast rather than
      // count as missing.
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

      // Last lookup; if it fails, id is already set to R.id.viewUltimaConsulta, so the message
      // names this view.
      id = R.id.viewUltimaConsulta;
      View viewUltimaConsulta = rootView.findViewById(id);
      if (viewUltimaConsulta == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The FrameLayout cast throws
      // ClassCastException for any other root type, and that failure is not reported as a missing
      // ID.
      return new ActivityConsultaMarcadaBinding((FrameLayout) rootView,
          buttonConsultaMarcadaBaixar, buttonConsultaMarcadaCalendario,
          buttonConsultaMarcadaCompartlhar, buttonConsultaMarcadaPronto, buttonLembreteEntendi,
          cardConsultaMarcadaInfo, cardLembrete, cardViewPorOrdemDeChegada, constraintLayout10,
          constraintLayout3, constraintLayout5, constraintLayoutOrdemDeChegada, guideline4,
          textView119, textView156, textView157, textView158, textView159, textView36, textView41,
          textView75, textView85, textViewConsultaMarcadaClinica, textViewConsultaMarcadaData,
          textViewConsultaMarcadaEspecialidade, textViewConsultaMarcadaHora,
          textViewConsultaMarcadaMedico, textViewConsultaMarcadaPaciente,
          textViewConsultaMarcadaProtocolo, textViewDiaSemanaTelaConsultaMarcada,
          textViewInformacaoDiaConsulta, textViewPacienteReciboAgendamento,
          textViewTituloReciboAgendamento, textoDica, viewUltimaConsulta);
    }
    // Converts the int ID into its full resource name, such as
    // br.com.norbeno.norbeno:id/textoDica, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout no longer matches this class; adding or removing a required view
    // means keeping the field, constructor parameter, lookup and constructor call in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
