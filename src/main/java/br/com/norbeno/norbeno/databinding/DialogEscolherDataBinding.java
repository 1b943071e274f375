/*
 * Wraps the view tree of R.layout.dialog_escolher_data in an object with the root ConstraintLayout
 * and fifteen required child views as final fields. Both inflate overloads lead to bind. bind
 * looks up each child id in a fixed order and either builds the object through the private
 * constructor or throws on the first id it cannot find. Nothing here reassigns the fields, so a
 * binding stays tied to the tree it was built from.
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

/**
 * Every public field is non-null by construction, because bind refuses to create an instance when
 * any lookup fails.
 */
public final class DialogEscolherDataBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its concrete ConstraintLayout
   * type rather than as a plain View.
   */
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

  @NonNull
  public final ConstraintLayout layoutErroCarregarCalendarioDiasDisponiveis;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself performs no checks and only stores the references.
   */
  private DialogEscolherDataBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers can use ConstraintLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container;
   * callers that need those params should use the three-argument overload.
   */
  @NonNull
  public static DialogEscolherDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEscolherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because an attaching inflate
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // wrong view. The parent is still passed so it can generate the root's layout params.
    View root = inflater.inflate(R.layout.dialog_escolher_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEscolherDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name the missing view; reaching the return means all
    // fifteen lookups succeeded.
    missingId: {
      id = R.id.buttonFecharDialogData;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the declared type, so a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
      FloatingActionButton buttonFecharDialogData = rootView.findViewById(id);
      if (buttonFecharDialogData == null) {
        break missingId;
      }

      id = R.id.buttonTentarNovamenteDialogCalendarioDias;
      Button buttonTentarNovamenteDialogCalendarioDias = rootView.findViewById(id);
      if (buttonTentarNovamenteDialogCalendarioDias == null) {
        break missingId;
      }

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

      // The root itself is cast here, so binding a tree whose root is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new DialogEscolherDataBinding((ConstraintLayout) rootView, buttonFecharDialogData,
          buttonTentarNovamenteDialogCalendarioDias, cardViewCarenciaCalendario, imageView35,
          imgSadSemDias, layoutErroCarregarCalendarioDiasDisponiveis, materialCalendarView,
          progressBarEscolhaData, textView74, textView9, textViewCarregandoDias,
          textViewDialogEspecialidade, textoCarenciaCalendario, textoCarenciaCalendario1,
          textoSemDias);
    }
    // getResourceName gives the full package:type/entry form. For example, if the first fourteen
    // lookups succeed and R.id.texto_sem_dias is absent, the message ends in id/texto_sem_dias;
    // only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
