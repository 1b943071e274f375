/*
 * Binds the views of the dialog_cancelar_agendamento layout into one object with a typed, non-null
 * field per view, under a ConstraintLayout root. Callers get an instance in one of two ways:
 * through inflate, which inflates the layout and hands its root to bind, or by passing an already
 * inflated root straight to bind. bind looks up each of the eighteen required ids under the root
 * in a fixed order. It builds the object only when every lookup succeeds; otherwise it throws with
 * the resource name of the first id that was not found.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogCancelarAgendamentoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor from a lookup that bind
   * has already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final FloatingActionButton btnDismissDialog;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout fundoDetalhesConsulta;

  @NonNull
  public final ImageButton iconAgendamento;

  @NonNull
  public final ConstraintLayout layoutCardDetalhesCancelConsulta;

  @NonNull
  public final LinearLayout layoutMessageConsultaConfirmada;

  @NonNull
  public final TextView textView59wed;

  @NonNull
  public final TextView textViewAgendamentoConfirmado;

  @NonNull
  public final TextView txtDataHoraMarcacao;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtNomeBeneficiario;

  @NonNull
  public final TextView txtNomePrestadorFisico;

  @NonNull
  public final TextView txtPara;

  @NonNull
  public final TextView txtPrestadorJuridico;

  @NonNull
  public final TextView txtTitleCancelarAgendamento;

  @NonNull
  public final View view23;

  @NonNull
  public final View view436fe;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found under
   * rootView.
   */
  private DialogCancelarAgendamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull FloatingActionButton btnDismissDialog,
      @NonNull CardView cardView85, @NonNull ConstraintLayout fundoDetalhesConsulta,
      @NonNull ImageButton iconAgendamento, @NonNull ConstraintLayout layoutCardDetalhesCancelConsulta,
      @NonNull LinearLayout layoutMessageConsultaConfirmada, @NonNull TextView textView59wed,
      @NonNull TextView textViewAgendamentoConfirmado, @NonNull TextView txtDataHoraMarcacao,
      @NonNull TextView txtEspecialidade, @NonNull TextView txtNomeBeneficiario,
      @NonNull TextView txtNomePrestadorFisico, @NonNull TextView txtPara,
      @NonNull TextView txtPrestadorJuridico, @NonNull TextView txtTitleCancelarAgendamento,
      @NonNull View view23, @NonNull View view436fe) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnDismissDialog = btnDismissDialog;
    this.cardView85 = cardView85;
    this.fundoDetalhesConsulta = fundoDetalhesConsulta;
    this.iconAgendamento = iconAgendamento;
    this.layoutCardDetalhesCancelConsulta = layoutCardDetalhesCancelConsulta;
    this.layoutMessageConsultaConfirmada = layoutMessageConsultaConfirmada;
    this.textView59wed = textView59wed;
    this.textViewAgendamentoConfirmado = textViewAgendamentoConfirmado;
    this.txtDataHoraMarcacao = txtDataHoraMarcacao;
    this.txtEspecialidade = txtEspecialidade;
    this.txtNomeBeneficiario = txtNomeBeneficiario;
    this.txtNomePrestadorFisico = txtNomePrestadorFisico;
    this.txtPara = txtPara;
    this.txtPrestadorJuridico = txtPrestadorJuridico;
    this.txtTitleCancelarAgendamento = txtTitleCancelarAgendamento;
    this.view23 = view23;
    this.view436fe = view436fe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelarAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelarAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_cancelar_agendamento, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelarAgendamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: each lookup first stores its id in id, so a break leaves id naming the
    // missing view. The code after the block runs only through a break, since the success path
    // returns from inside it.
    missingId: {
      // Lookups run in field order, and findViewById searches rootView itself and its descendants.
      // The assignment casts the result, so a view of another type fails with ClassCastException
      // rather than taking the missing-view path.
      id = R.id.btn_cancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      // Example: if btn_cancelar is found but btn_dismiss_dialog is not, the break below leaves id
      // equal to R.id.btn_dismiss_dialog, and that is the id reported.
      id = R.id.btn_dismiss_dialog;
      FloatingActionButton btnDismissDialog = rootView.findViewById(id);
      if (btnDismissDialog == null) {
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

      id = R.id.icon_agendamento;
      ImageButton iconAgendamento = rootView.findViewById(id);
      if (iconAgendamento == null) {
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

      id = R.id.txt_data_hora_marcacao;
      TextView txtDataHoraMarcacao = rootView.findViewById(id);
      if (txtDataHoraMarcacao == null) {
        break missingId;
      }

      id = R.id.txt_especialidade;
      TextView txtEspecialidade = rootView.findViewById(id);
      if (txtEspecialidade == null) {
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

      id = R.id.txt_para;
      TextView txtPara = rootView.findViewById(id);
      if (txtPara == null) {
        break missingId;
      }

      id = R.id.txt_prestador_juridico;
      TextView txtPrestadorJuridico = rootView.findViewById(id);
      if (txtPrestadorJuridico == null) {
        break missingId;
      }

      id = R.id.txt_title_cancelar_agendamento;
      TextView txtTitleCancelarAgendamento = rootView.findViewById(id);
      if (txtTitleCancelarAgendamento == null) {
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

      // Reached only when all eighteen lookups succeeded. The cast assumes the view passed in is a
      // ConstraintLayout and throws ClassCastException otherwise, for example when bind is given
      // the root of a different layout.
      return new DialogCancelarAgendamentoBinding((ConstraintLayout) rootView, btnCancelar,
          btnDismissDialog, cardView85, fundoDetalhesConsulta, iconAgendamento,
          layoutCardDetalhesCancelConsulta, layoutMessageConsultaConfirmada, textView59wed,
          textViewAgendamentoConfirmado, txtDataHoraMarcacao, txtEspecialidade, txtNomeBeneficiario,
          txtNomePrestadorFisico, txtPara, txtPrestadorJuridico, txtTitleCancelarAgendamento,
          view23, view436fe);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any required id fails here, at bind time, instead of later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
