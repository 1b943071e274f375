/*
 * Wraps the dialog_confirma_consulta layout in an object holding the root and typed references to
 * nineteen of its views. inflate builds the tree detached, attaches it to a parent only on
 * request, and passes the root to bind. bind resolves each id in field order and builds the
 * instance through the private constructor only when none is missing. If one is absent, bind
 * throws a NullPointerException naming the first absent id, so the layout and these fields must
 * keep the same set of ids.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogConfirmaConsultaBinding implements ViewBinding {
  /**
   * Private root, the same object bind was given, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and assigned once from null-checked lookups, so none is null in
   * an instance returned by bind.
   */
  @NonNull
  public final Button buttonConfimarConsultaMudarHorario;

  @NonNull
  public final Button buttonConfirmaConsultaMarcar;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewPorOrdemDeChegada;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutFundoObservacaoMarcacao;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBarMarcandoConsulta;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textViewConfimaConsultaEspecialidade;

  @NonNull
  public final TextView textViewConfirmaConsultaData;

  @NonNull
  public final TextView textViewConfirmaConsultaLocal;

  @NonNull
  public final TextView textViewConfirmaConsultaMedico;

  @NonNull
  public final TextView textViewObservacaoMarcacao;

  @NonNull
  public final TextView textViewTextoCardConfirmacaoAgendamento;

  @NonNull
  public final TextView textViewTextoMarcandoConsulta;

  @NonNull
  public final TextView textoDica;

  @NonNull
  public final View viewUltimaConsulta;

  /**
   * Only bind calls this; it stores the references without checking them.
   */
  private DialogConfirmaConsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfimarConsultaMudarHorario,
      @NonNull Button buttonConfirmaConsultaMarcar, @NonNull CardView cardView3,
      @NonNull CardView cardViewPorOrdemDeChegada, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout layoutFundoObservacaoMarcacao,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBarMarcandoConsulta,
      @NonNull TextView textView39, @NonNull TextView textViewConfimaConsultaEspecialidade,
      @NonNull TextView textViewConfirmaConsultaData, @NonNull TextView textViewConfirmaConsultaLocal,
      @NonNull TextView textViewConfirmaConsultaMedico, @NonNull TextView textViewObservacaoMarcacao,
      @NonNull TextView textViewTextoCardConfirmacaoAgendamento,
      @NonNull TextView textViewTextoMarcandoConsulta, @NonNull TextView textoDica,
      @NonNull View viewUltimaConsulta) {
    this.rootView = rootView;
    this.buttonConfimarConsultaMudarHorario = buttonConfimarConsultaMudarHorario;
    this.buttonConfirmaConsultaMarcar = buttonConfirmaConsultaMarcar;
    this.cardView3 = cardView3;
    this.cardViewPorOrdemDeChegada = cardViewPorOrdemDeChegada;
    this.constraintLayout4 = constraintLayout4;
    this.imageView6 = imageView6;
    this.layoutFundoObservacaoMarcacao = layoutFundoObservacaoMarcacao;
    this.linearLayout = linearLayout;
    this.progressBarMarcandoConsulta = progressBarMarcandoConsulta;
    this.textView39 = textView39;
    this.textViewConfimaConsultaEspecialidade = textViewConfimaConsultaEspecialidade;
    this.textViewConfirmaConsultaData = textViewConfirmaConsultaData;
    this.textViewConfirmaConsultaLocal = textViewConfirmaConsultaLocal;
    this.textViewConfirmaConsultaMedico = textViewConfirmaConsultaMedico;
    this.textViewObservacaoMarcacao = textViewObservacaoMarcacao;
    this.textViewTextoCardConfirmacaoAgendamento = textViewTextoCardConfirmacaoAgendamento;
    this.textViewTextoMarcandoConsulta = textViewTextoMarcandoConsulta;
    this.textoDica = textoDica;
    this.viewUltimaConsulta = viewUltimaConsulta;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, so no cast is needed by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static DialogConfirmaConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent leads to addView being called on null; with
   * false, parent only guides inflation and may be null.
   */
  @NonNull
  public static DialogConfirmaConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_confirma_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast at construction, and must contain
   * every required id somewhere in its subtree.
   */
  @NonNull
  public static DialogConfirmaConsultaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A null at any step breaks to the throw below; only a full pass returns from within the
    // block.
    missingId: {
      id = R.id.buttonConfimarConsultaMudarHorario;
      Button buttonConfimarConsultaMudarHorario = rootView.findViewById(id);
      if (buttonConfimarConsultaMudarHorario == null) {
        break missingId;
      }

      id = R.id.buttonConfirmaConsultaMarcar;
      Button buttonConfirmaConsultaMarcar = rootView.findViewById(id);
      if (buttonConfirmaConsultaMarcar == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardViewPorOrdemDeChegada;
      CardView cardViewPorOrdemDeChegada = rootView.findViewById(id);
      if (cardViewPorOrdemDeChegada == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layoutFundoObservacaoMarcacao;
      ConstraintLayout layoutFundoObservacaoMarcacao = rootView.findViewById(id);
      if (layoutFundoObservacaoMarcacao == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast target is ProgressBar, so the view under this id must be one; otherwise
      // ClassCastException occurs before the null check.
      id = R.id.progressBarMarcandoConsulta;
      ProgressBar progressBarMarcandoConsulta = rootView.findViewById(id);
      if (progressBarMarcandoConsulta == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textViewConfimaConsultaEspecialidade;
      TextView textViewConfimaConsultaEspecialidade = rootView.findViewById(id);
      if (textViewConfimaConsultaEspecialidade == null) {
        break missingId;
      }

      id = R.id.textViewConfirmaConsultaData;
      TextView textViewConfirmaConsultaData = rootView.findViewById(id);
      if (textViewConfirmaConsultaData == null) {
        break missingId;
      }

      id = R.id.textViewConfirmaConsultaLocal;
      TextView textViewConfirmaConsultaLocal = rootView.findViewById(id);
      if (textViewConfirmaConsultaLocal == null) {
        break missingId;
      }

      id = R.id.textViewConfirmaConsultaMedico;
      TextView textViewConfirmaConsultaMedico = rootView.findViewById(id);
      if (textViewConfirmaConsultaMedico == null) {
        break missingId;
      }

      id = R.id.textViewObservacaoMarcacao;
      TextView textViewObservacaoMarcacao = rootView.findViewById(id);
      if (textViewObservacaoMarcacao == null) {
        break missingId;
      }

      id = R.id.textViewTextoCardConfirmacaoAgendamento;
      TextView textViewTextoCardConfirmacaoAgendamento = rootView.findViewById(id);
      if (textViewTextoCardConfirmacaoAgendamento == null) {
        break missingId;
      }

      id = R.id.textViewTextoMarcandoConsulta;
      TextView textViewTextoMarcandoConsulta = rootView.findViewById(id);
      if (textViewTextoMarcandoConsulta == null) {
        break missingId;
      }

      id = R.id.textoDica;
      TextView textoDica = rootView.findViewById(id);
      if (textoDica == null) {
        break missingId;
      }

      // Declared as plain View, so any widget type satisfies this lookup.
      id = R.id.viewUltimaConsulta;
      View viewUltimaConsulta = rootView.findViewById(id);
      if (viewUltimaConsulta == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; many are TextViews, so a misordered pair would
      // compile and bind a field to the wrong view.
      return new DialogConfirmaConsultaBinding((ConstraintLayout) rootView,
          buttonConfimarConsultaMudarHorario, buttonConfirmaConsultaMarcar, cardView3,
          cardViewPorOrdemDeChegada, constraintLayout4, imageView6, layoutFundoObservacaoMarcacao,
          linearLayout, progressBarMarcandoConsulta, textView39, textViewConfimaConsultaEspecialidade,
          textViewConfirmaConsultaData, textViewConfirmaConsultaLocal, textViewConfirmaConsultaMedico,
          textViewObservacaoMarcacao, textViewTextoCardConfirmacaoAgendamento, textViewTextoMarcandoConsulta,
          textoDica, viewUltimaConsulta);
    }
    // id names the failed lookup; for example, if imageView6 is absent after the first five views
    // were found, the message ends with a name of the form package:id/imageView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
