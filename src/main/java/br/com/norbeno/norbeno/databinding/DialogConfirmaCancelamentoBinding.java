/*
 * Turns the dialog_confirma_cancelamento layout into a typed holder of its views. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up twenty child views by id in a fixed order and calls the private constructor
 * only when every one is found. The resulting object keeps the root plus one final reference per
 * child, so callers read views through fields instead of repeating id lookups. A layout lacking
 * any of those ids fails inside bind with a NullPointerException naming the first absent id, not
 * later at first use.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogConfirmaCancelamentoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelarDialogConfirmaCancelmentoConsulta;

  @NonNull
  public final FloatingActionButton buttonFecharCancelarConsulta;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout fundoDetalhesConsulta;

  @NonNull
  public final Button iconExameDetalhesConsultaCancelarDialog;

  @NonNull
  public final Button iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento;

  @NonNull
  public final Button iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento;

  @NonNull
  public final ConstraintLayout layoutCardDetalhesCancelConsulta;

  @NonNull
  public final LinearLayout layoutMessageConsultaConfirmada;

  @NonNull
  public final TextView textView57vdf;

  @NonNull
  public final TextView textView59wed;

  @NonNull
  public final TextView textViewAgendamentoConfirmado;

  @NonNull
  public final TextView textViewTituloDialogCancelarConsulta;

  @NonNull
  public final TextView textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento;

  @NonNull
  public final TextView textviewDetalhesCancelarClinicaDialogConfirmarCancelamento;

  @NonNull
  public final TextView textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento;

  @NonNull
  public final TextView textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento;

  @NonNull
  public final TextView textviewDetalhesCancelarMedicoDialogConfirmarCancelamento;

  @NonNull
  public final View view23;

  @NonNull
  public final View view436fe;

  /**
   * Private, so instances come only from bind, which passes in views already found under rootView;
   * the constructor does no lookups or checks of its own and just stores the references.
   */
  private DialogConfirmaCancelamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelarDialogConfirmaCancelmentoConsulta,
      @NonNull FloatingActionButton buttonFecharCancelarConsulta, @NonNull CardView cardView85,
      @NonNull ConstraintLayout fundoDetalhesConsulta,
      @NonNull Button iconExameDetalhesConsultaCancelarDialog,
      @NonNull Button iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento,
      @NonNull Button iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento,
      @NonNull ConstraintLayout layoutCardDetalhesCancelConsulta,
      @NonNull LinearLayout layoutMessageConsultaConfirmada, @NonNull TextView textView57vdf,
      @NonNull TextView textView59wed, @NonNull TextView textViewAgendamentoConfirmado,
      @NonNull TextView textViewTituloDialogCancelarConsulta,
      @NonNull TextView textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento,
      @NonNull TextView textviewDetalhesCancelarClinicaDialogConfirmarCancelamento,
      @NonNull TextView textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento,
      @NonNull TextView textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento,
      @NonNull TextView textviewDetalhesCancelarMedicoDialogConfirmarCancelamento,
      @NonNull View view23, @NonNull View view436fe) {
    this.rootView = rootView;
    this.buttonCancelarDialogConfirmaCancelmentoConsulta = buttonCancelarDialogConfirmaCancelmentoConsulta;
    this.buttonFecharCancelarConsulta = buttonFecharCancelarConsulta;
    this.cardView85 = cardView85;
    this.fundoDetalhesConsulta = fundoDetalhesConsulta;
    this.iconExameDetalhesConsultaCancelarDialog = iconExameDetalhesConsultaCancelarDialog;
    this.iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento = iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento;
    this.iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento = iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento;
    this.layoutCardDetalhesCancelConsulta = layoutCardDetalhesCancelConsulta;
    this.layoutMessageConsultaConfirmada = layoutMessageConsultaConfirmada;
    this.textView57vdf = textView57vdf;
    this.textView59wed = textView59wed;
    this.textViewAgendamentoConfirmado = textViewAgendamentoConfirmado;
    this.textViewTituloDialogCancelarConsulta = textViewTituloDialogCancelarConsulta;
    this.textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento = textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento;
    this.textviewDetalhesCancelarClinicaDialogConfirmarCancelamento = textviewDetalhesCancelarClinicaDialogConfirmarCancelamento;
    this.textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento = textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento;
    this.textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento = textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento;
    this.textviewDetalhesCancelarMedicoDialogConfirmarCancelamento = textviewDetalhesCancelarMedicoDialogConfirmarCancelamento;
    this.view23 = view23;
    this.view436fe = view436fe;
  }

  /**
   * Satisfies ViewBinding while keeping the narrower ConstraintLayout return type, so callers that
   * need the layout type get it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree is built detached, and with no parent the inflater has no
   * parent type from which to create layout params for the root.
   */
  @NonNull
  public static DialogConfirmaCancelamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly;
   * with false, parent may be null and only guides inflation.
   */
  @NonNull
  public static DialogConfirmaCancelamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens in the step below, and the
    // value returned here is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirma_cancelamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, a root already added to parent stays
    // attached to it.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, since findViewById searches rootView
   * and its descendants; rootView itself must be a ConstraintLayout for the final cast to succeed,
   * and any other root type gives a ClassCastException.
   */
  @NonNull
  public static DialogConfirmaCancelamentoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the code after it and skips the constructor,
    // while a complete pass returns from inside; checking stops at the first null, so later
    // missing ids go unreported.
    missingId: {
      id = R.id.buttonCancelarDialogConfirmaCancelmentoConsulta;
      // findViewById is generic, so its result is cast to Button on assignment; a view of another
      // class under this id raises ClassCastException instead of reaching the null check.
      Button buttonCancelarDialogConfirmaCancelmentoConsulta = rootView.findViewById(id);
      if (buttonCancelarDialogConfirmaCancelmentoConsulta == null) {
        break missingId;
      }

      id = R.id.buttonFecharCancelarConsulta;
      // The declared type is the Material FloatingActionButton, so the view under this id must be
      // that class or a subclass of it.
      FloatingActionButton buttonFecharCancelarConsulta = rootView.findViewById(id);
      if (buttonFecharCancelarConsulta == null) {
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

      id = R.id.iconExameDetalhesConsultaCancelarDialog;
      Button iconExameDetalhesConsultaCancelarDialog = rootView.findViewById(id);
      if (iconExameDetalhesConsultaCancelarDialog == null) {
        break missingId;
      }

      id = R.id.iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento;
      Button iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento = rootView.findViewById(id);
      if (iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento;
      Button iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento = rootView.findViewById(id);
      if (iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.layoutCardDetalhesCancelConsulta;
      ConstraintLayout layoutCardDetalhesCancelConsulta = rootView.findViewById(id);
      if (layoutCardDetalhesCancelConsulta == null) {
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

      id = R.id.textViewTituloDialogCancelarConsulta;
      TextView textViewTituloDialogCancelarConsulta = rootView.findViewById(id);
      if (textViewTituloDialogCancelarConsulta == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento;
      TextView textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento = rootView.findViewById(id);
      if (textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarClinicaDialogConfirmarCancelamento;
      TextView textviewDetalhesCancelarClinicaDialogConfirmarCancelamento = rootView.findViewById(id);
      if (textviewDetalhesCancelarClinicaDialogConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento;
      TextView textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento = rootView.findViewById(id);
      if (textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento;
      TextView textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento = rootView.findViewById(id);
      if (textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.textviewDetalhesCancelarMedicoDialogConfirmarCancelamento;
      TextView textviewDetalhesCancelarMedicoDialogConfirmarCancelamento = rootView.findViewById(id);
      if (textviewDetalhesCancelarMedicoDialogConfirmarCancelamento == null) {
        break missingId;
      }

      // Typed only as View, so any widget class under this id passes; only its presence is
      // checked.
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

      // Reached only after all twenty lookups returned non-null; arguments must follow the
      // constructor's parameter order, because many neighbours share a type and a swapped pair
      // would still compile.
      return new DialogConfirmaCancelamentoBinding((ConstraintLayout) rootView,
          buttonCancelarDialogConfirmaCancelmentoConsulta, buttonFecharCancelarConsulta, cardView85,
          fundoDetalhesConsulta, iconExameDetalhesConsultaCancelarDialog,
          iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento,
          iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento,
          layoutCardDetalhesCancelConsulta, layoutMessageConsultaConfirmada, textView57vdf,
          textView59wed, textViewAgendamentoConfirmado, textViewTituloDialogCancelarConsulta,
          textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento,
          textviewDetalhesCancelarClinicaDialogConfirmarCancelamento,
          textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento,
          textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento,
          textviewDetalhesCancelarMedicoDialogConfirmarCancelamento, view23, view436fe);
    }
    // id still holds the lookup that failed; for example, if the first two views exist but
    // cardView85 does not, id is R.id.cardView85 and getResourceName yields a name of the form
    // package:id/cardView85.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name, so the failure points to the exact
    // id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
