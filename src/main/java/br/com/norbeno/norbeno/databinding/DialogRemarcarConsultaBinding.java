/*
 * Binds the views of the dialog_remarcar_consulta layout to typed final fields: 21 required views
 * plus the ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks each
 * ID in the order the fields are declared, stops at the first absent one and throws a
 * NullPointerException with its resource name; otherwise it builds the instance through the
 * private constructor. If a layout change removes or renames any of these IDs, or changes a view's
 * class, every bind of this layout fails at run time.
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

public final class DialogRemarcarConsultaBinding implements ViewBinding {
  /**
   * Root of the tree; fundoDetalhesConsultaRemarcacaoDialog and
   * layoutCardDetalhesCancelConsultaRemarcacaoDialog are ConstraintLayouts too, but only this one
   * is cast directly from the view passed to bind rather than looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuarRemarcacao;

  @NonNull
  public final Button buttonVoltarRemarcacao;

  /**
   * Bound from R.id.cardView85 and checked third; the lookup casts to CardView, so a view of
   * another class under that ID throws ClassCastException.
   */
  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout fundoDetalhesConsultaRemarcacaoDialog;

  /**
   * Typed as Button, and the assignment in bind casts to Button, so the view under this ID must be
   * a Button or a subclass of it.
   */
  @NonNull
  public final Button iconMedicoDetalhesConsultaRemarcar;

  @NonNull
  public final Button iconMedicoDetalhesConsultaRemarcarDentista;

  @NonNull
  public final Button iconMedicoDetalhesExameRemarcar;

  @NonNull
  public final ConstraintLayout layoutCardDetalhesCancelConsultaRemarcacaoDialog;

  @NonNull
  public final LinearLayout layoutMessageConsultaConfirmada;

  @NonNull
  public final TextView textView57vdf;

  @NonNull
  public final TextView textView59wed;

  @NonNull
  public final TextView textViewAgendamentoConfirmado;

  @NonNull
  public final TextView textViewDesejaContinuarDialogRemarcacao;

  @NonNull
  public final TextView textViewTextoDialogRemarcacaoConsulta;

  @NonNull
  public final TextView textviewRemarcarBeneficiario;

  @NonNull
  public final TextView textviewRemarcarClinica;

  @NonNull
  public final TextView textviewRemarcarEspecialidade;

  @NonNull
  public final TextView textviewRemarcarHoraConsulta;

  @NonNull
  public final TextView textviewRemarcarMedico;

  /**
   * view23 and view436fe are held as plain View, so only the base View API is reachable through
   * them, and a view of any class under their IDs is accepted.
   */
  @NonNull
  public final View view23;

  @NonNull
  public final View view436fe;

  /**
   * Takes the root plus 21 views in the same order bind finds them; private, so only bind can call
   * it, after its null checks.
   */
  private DialogRemarcarConsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuarRemarcacao, @NonNull Button buttonVoltarRemarcacao,
      @NonNull CardView cardView85, @NonNull ConstraintLayout fundoDetalhesConsultaRemarcacaoDialog,
      @NonNull Button iconMedicoDetalhesConsultaRemarcar,
      @NonNull Button iconMedicoDetalhesConsultaRemarcarDentista,
      @NonNull Button iconMedicoDetalhesExameRemarcar,
      @NonNull ConstraintLayout layoutCardDetalhesCancelConsultaRemarcacaoDialog,
      @NonNull LinearLayout layoutMessageConsultaConfirmada, @NonNull TextView textView57vdf,
      @NonNull TextView textView59wed, @NonNull TextView textViewAgendamentoConfirmado,
      @NonNull TextView textViewDesejaContinuarDialogRemarcacao,
      @NonNull TextView textViewTextoDialogRemarcacaoConsulta,
      @NonNull TextView textviewRemarcarBeneficiario, @NonNull TextView textviewRemarcarClinica,
      @NonNull TextView textviewRemarcarEspecialidade,
      @NonNull TextView textviewRemarcarHoraConsulta, @NonNull TextView textviewRemarcarMedico,
      @NonNull View view23, @NonNull View view436fe) {
    // Each field is final and assigned once here, so these references stay fixed for the life of
    // the binding even if the views later leave the tree.
    this.rootView = rootView;
    this.buttonContinuarRemarcacao = buttonContinuarRemarcacao;
    this.buttonVoltarRemarcacao = buttonVoltarRemarcacao;
    this.cardView85 = cardView85;
    this.fundoDetalhesConsultaRemarcacaoDialog = fundoDetalhesConsultaRemarcacaoDialog;
    this.iconMedicoDetalhesConsultaRemarcar = iconMedicoDetalhesConsultaRemarcar;
    this.iconMedicoDetalhesConsultaRemarcarDentista = iconMedicoDetalhesConsultaRemarcarDentista;
    this.iconMedicoDetalhesExameRemarcar = iconMedicoDetalhesExameRemarcar;
    this.layoutCardDetalhesCancelConsultaRemarcacaoDialog = layoutCardDetalhesCancelConsultaRemarcacaoDialog;
    this.layoutMessageConsultaConfirmada = layoutMessageConsultaConfirmada;
    this.textView57vdf = textView57vdf;
    this.textView59wed = textView59wed;
    this.textViewAgendamentoConfirmado = textViewAgendamentoConfirmado;
    this.textViewDesejaContinuarDialogRemarcacao = textViewDesejaContinuarDialogRemarcacao;
    this.textViewTextoDialogRemarcacaoConsulta = textViewTextoDialogRemarcacaoConsulta;
    this.textviewRemarcarBeneficiario = textviewRemarcarBeneficiario;
    this.textviewRemarcarClinica = textviewRemarcarClinica;
    this.textviewRemarcarEspecialidade = textviewRemarcarEspecialidade;
    this.textviewRemarcarHoraConsulta = textviewRemarcarHoraConsulta;
    this.textviewRemarcarMedico = textviewRemarcarMedico;
    this.view23 = view23;
    this.view436fe = view436fe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was bound, typed as ConstraintLayout so callers can use its
    // layout API without a cast.
    return rootView;
  }

  @NonNull
  public static DialogRemarcarConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarcarConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; inflating detached keeps the layout root as the return
    // value, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_remarcar_consulta, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the root inside parent; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarcarConsultaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A layout lacking both textView59wed and view23 throws for textView59wed, the 11th check, and
    // never looks up the ten views after it.
    missingId: {
      id = R.id.buttonContinuarRemarcacao;
      Button buttonContinuarRemarcacao = rootView.findViewById(id);
      if (buttonContinuarRemarcacao == null) {
        break missingId;
      }

      id = R.id.buttonVoltarRemarcacao;
      Button buttonVoltarRemarcacao = rootView.findViewById(id);
      if (buttonVoltarRemarcacao == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.fundoDetalhesConsultaRemarcacaoDialog;
      // The assignment casts to ConstraintLayout, so a view of another class under this ID fails
      // with ClassCastException, not with the missing-view exception.
      ConstraintLayout fundoDetalhesConsultaRemarcacaoDialog = rootView.findViewById(id);
      if (fundoDetalhesConsultaRemarcacaoDialog == null) {
        break missingId;
      }

      id = R.id.iconMedicoDetalhesConsultaRemarcar;
      Button iconMedicoDetalhesConsultaRemarcar = rootView.findViewById(id);
      if (iconMedicoDetalhesConsultaRemarcar == null) {
        break missingId;
      }

      id = R.id.iconMedicoDetalhesConsultaRemarcarDentista;
      Button iconMedicoDetalhesConsultaRemarcarDentista = rootView.findViewById(id);
      if (iconMedicoDetalhesConsultaRemarcarDentista == null) {
        break missingId;
      }

      id = R.id.iconMedicoDetalhesExameRemarcar;
      Button iconMedicoDetalhesExameRemarcar = rootView.findViewById(id);
      if (iconMedicoDetalhesExameRemarcar == null) {
        break missingId;
      }

      id = R.id.layoutCardDetalhesCancelConsultaRemarcacaoDialog;
      ConstraintLayout layoutCardDetalhesCancelConsultaRemarcacaoDialog = rootView.findViewById(id);
      if (layoutCardDetalhesCancelConsultaRemarcacaoDialog == null) {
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

      id = R.id.textViewDesejaContinuarDialogRemarcacao;
      TextView textViewDesejaContinuarDialogRemarcacao = rootView.findViewById(id);
      if (textViewDesejaContinuarDialogRemarcacao == null) {
        break missingId;
      }

      id = R.id.textViewTextoDialogRemarcacaoConsulta;
      TextView textViewTextoDialogRemarcacaoConsulta = rootView.findViewById(id);
      if (textViewTextoDialogRemarcacaoConsulta == null) {
        break missingId;
      }

      id = R.id.textviewRemarcarBeneficiario;
      TextView textviewRemarcarBeneficiario = rootView.findViewById(id);
      if (textviewRemarcarBeneficiario == null) {
        break missingId;
      }

      id = R.id.textviewRemarcarClinica;
      TextView textviewRemarcarClinica = rootView.findViewById(id);
      if (textviewRemarcarClinica == null) {
        break missingId;
      }

      id = R.id.textviewRemarcarEspecialidade;
      TextView textviewRemarcarEspecialidade = rootView.findViewById(id);
      if (textviewRemarcarEspecialidade == null) {
        break missingId;
      }

      id = R.id.textviewRemarcarHoraConsulta;
      TextView textviewRemarcarHoraConsulta = rootView.findViewById(id);
      if (textviewRemarcarHoraConsulta == null) {
        break missingId;
      }

      id = R.id.textviewRemarcarMedico;
      TextView textviewRemarcarMedico = rootView.findViewById(id);
      if (textviewRemarcarMedico == null) {
        break missingId;
      }

      id = R.id.view23;
      // A plain View target means no cast can fail here; only the absence of the ID stops binding.
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view436fe;
      View view436fe = rootView.findViewById(id);
      if (view436fe == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null; the root cast is the last check left,
      // and a root of another class throws ClassCastException here.
      return new DialogRemarcarConsultaBinding((ConstraintLayout) rootView,
          buttonContinuarRemarcacao, buttonVoltarRemarcacao, cardView85,
          fundoDetalhesConsultaRemarcacaoDialog, iconMedicoDetalhesConsultaRemarcar,
          iconMedicoDetalhesConsultaRemarcarDentista, iconMedicoDetalhesExameRemarcar,
          layoutCardDetalhesCancelConsultaRemarcacaoDialog, layoutMessageConsultaConfirmada,
          textView57vdf, textView59wed, textViewAgendamentoConfirmado,
          textViewDesejaContinuarDialogRemarcacao, textViewTextoDialogRemarcacaoConsulta,
          textviewRemarcarBeneficiario, textviewRemarcarClinica, textviewRemarcarEspecialidade,
          textviewRemarcarHoraConsulta, textviewRemarcarMedico, view23, view436fe);
    }
    // id still holds the ID of the view that was not found, and getResourceName turns it into a
    // full name such as package:id/view23, which makes the message point at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
