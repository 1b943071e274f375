/*
 * Gives typed access to the fifteen child views of the dialog_datas layout, among them a
 * MaterialCalendarView, a ProgressBar, a CardView and a nested ConstraintLayout, together with the
 * ConstraintLayout root. inflate produces the root view and passes it to bind; bind searches the
 * tree for each id in turn and calls the private constructor only after all fifteen were found.
 * Any id that does not resolve aborts the whole binding with a NullPointerException carrying that
 * id's resource name, so the layout must keep every one of these ids and view types for the dialog
 * to open.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogDatasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFecharDialogData;

  @NonNull
  public final Button buttonTentarNovamenteDialogCalendarioDias;

  @NonNull
  public final CardView cardViewCarenciaCalendario;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imgSadSemDias;

  /**
   * A ConstraintLayout nested in the tree, looked up by its own id; it is not the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutErroCarregarCalendarioDiasDisponiveis;

  /**
   * Typed as MaterialCalendarView, so the view with this id in the layout must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final ProgressBar progressBarEscolhaData;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCarregandoDias;

  @NonNull
  public final TextView textViewDialogEspecialidade;

  @NonNull
  public final TextView textoCarenciaCalendario;

  @NonNull
  public final TextView textoCarenciaCalendario1;

  @NonNull
  public final TextView textoSemDias;

  /**
   * Private and called once from bind with arguments in the same order as the fields; adding a
   * view means updating the fields, this signature and the call in bind together.
   */
  private DialogDatasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonFecharDialogData,
      @NonNull Button buttonTentarNovamenteDialogCalendarioDias,
      @NonNull CardView cardViewCarenciaCalendario, @NonNull ImageView imageView35,
      @NonNull ImageView imgSadSemDias,
      @NonNull ConstraintLayout layoutErroCarregarCalendarioDiasDisponiveis,
      @NonNull MaterialCalendarView materialCalendarView,
      @NonNull ProgressBar progressBarEscolhaData, @NonNull TextView textView74,
      @NonNull TextView textView9, @NonNull TextView textViewCarregandoDias,
      @NonNull TextView textViewDialogEspecialidade, @NonNull TextView textoCarenciaCalendario,
      @NonNull TextView textoCarenciaCalendario1, @NonNull TextView textoSemDias) {
    this.rootView = rootView;
    this.buttonFecharDialogData = buttonFecharDialogData;
    this.buttonTentarNovamenteDialogCalendarioDias = buttonTentarNovamenteDialogCalendarioDias;
    this.cardViewCarenciaCalendario = cardViewCarenciaCalendario;
    this.imageView35 = imageView35;
    this.imgSadSemDias = imgSadSemDias;
    this.layoutErroCarregarCalendarioDiasDisponiveis = layoutErroCarregarCalendarioDiasDisponiveis;
    this.materialCalendarView = materialCalendarView;
    this.progressBarEscolhaData = progressBarEscolhaData;
    this.textView74 = textView74;
    this.textView9 = textView9;
    this.textViewCarregandoDias = textViewCarregandoDias;
    this.textViewDialogEspecialidade = textViewDialogEspecialidade;
    this.textoCarenciaCalendario = textoCarenciaCalendario;
    this.textoCarenciaCalendario1 = textoCarenciaCalendario1;
    this.textoSemDias = textoSemDias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root: with no parent, the root's layout attributes give it no
   * LayoutParams.
   */
  @NonNull
  public static DialogDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but attachToRoot false, so it returns the
    // dialog_datas root rather than parent, which bind expects.
    View root = inflater.inflate(R.layout.dialog_datas, parent, false);
    // Attaching by hand; with attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share a single error path: break leaves the block
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.buttonFecharDialogData;
      FloatingActionButton buttonFecharDialogData = rootView.findViewById(id);
      if (buttonFecharDialogData == null) {
        break missingId;
      }

      id = R.id.buttonTentarNovamenteDialogCalendarioDias;
      Button buttonTentarNovamenteDialogCalendarioDias = rootView.findViewById(id);
      if (buttonTentarNovamenteDialogCalendarioDias == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the CardView may sit at any
      // depth below the root.
      id = R.id.cardViewCarenciaCalendario;
      CardView cardViewCarenciaCalendario = rootView.findViewById(id);
      if (cardViewCarenciaCalendario == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.img_sad_sem_dias;
      ImageView imgSadSemDias = rootView.findViewById(id);
      if (imgSadSemDias == null) {
        break missingId;
      }

      id = R.id.layoutErroCarregarCalendarioDiasDisponiveis;
      ConstraintLayout layoutErroCarregarCalendarioDiasDisponiveis = rootView.findViewById(id);
      if (layoutErroCarregarCalendarioDiasDisponiveis == null) {
        break missingId;
      }

      id = R.id.materialCalendarView;
      MaterialCalendarView materialCalendarView = rootView.findViewById(id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaData;
      ProgressBar progressBarEscolhaData = rootView.findViewById(id);
      if (progressBarEscolhaData == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewCarregandoDias;
      TextView textViewCarregandoDias = rootView.findViewById(id);
      if (textViewCarregandoDias == null) {
        break missingId;
      }

      id = R.id.textViewDialogEspecialidade;
      TextView textViewDialogEspecialidade = rootView.findViewById(id);
      if (textViewDialogEspecialidade == null) {
        break missingId;
      }

      id = R.id.texto_carencia_calendario;
      TextView textoCarenciaCalendario = rootView.findViewById(id);
      if (textoCarenciaCalendario == null) {
        break missingId;
      }

      // A separate id from texto_carencia_calendario; both TextViews must exist, and a layout
      // holding only one of them fails here or at the previous lookup.
      id = R.id.texto_carencia_calendario1;
      TextView textoCarenciaCalendario1 = rootView.findViewById(id);
      if (textoCarenciaCalendario1 == null) {
        break missingId;
      }

      id = R.id.texto_sem_dias;
      TextView textoSemDias = rootView.findViewById(id);
      if (textoSemDias == null) {
        break missingId;
      }

      // The cast is safe only when the bound view is the ConstraintLayout root of this layout;
      // binding any other view type throws ClassCastException here.
      return new DialogDatasBinding((ConstraintLayout) rootView, buttonFecharDialogData,
          buttonTentarNovamenteDialogCalendarioDias, cardViewCarenciaCalendario, imageView35,
          imgSadSemDias, layoutErroCarregarCalendarioDiasDisponiveis, materialCalendarView,
          progressBarEscolhaData, textView74, textView9, textViewCarregandoDias,
          textViewDialogEspecialidade, textoCarenciaCalendario, textoCarenciaCalendario1,
          textoSemDias);
    }
    // Example: if the first seven lookups succeed and progressBarEscolhaData is absent, id is
    // R.id.progressBarEscolhaData, the remaining seven views are never searched, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
