/*
 * Connects the dialog_modalidade_consulta layout to typed fields for seven of its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the views one by
 * one and throws as soon as one is absent. When all are found, bind passes them with the root to
 * the private constructor, and the result keeps them as final fields, with the root available
 * through getRoot.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * An instance is tied to the one view tree it was built from, because every field is final and is
 * set only in the constructor.
 */
public final class DialogModalidadeConsultaBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to this class; a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFecharFlutuante;

  @NonNull
  public final CardView cardViewPresencial;

  @NonNull
  public final CardView cardViewTeleconsulta;

  @NonNull
  public final ImageView imageViewNorbenoTeleconsulta;

  @NonNull
  public final ImageView imageViewNorbenoTeleconsulta2;

  @NonNull
  public final TextView textViewDescricaoEspecialidadeTeleconsulta;

  @NonNull
  public final TextView textViewEspecialidadeTeleconsultaDIsponivel;

  /**
   * Private, so instances come only through bind, which has already checked every view argument
   * for null.
   */
  private DialogModalidadeConsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonFecharFlutuante, @NonNull CardView cardViewPresencial,
      @NonNull CardView cardViewTeleconsulta, @NonNull ImageView imageViewNorbenoTeleconsulta,
      @NonNull ImageView imageViewNorbenoTeleconsulta2,
      @NonNull TextView textViewDescricaoEspecialidadeTeleconsulta,
      @NonNull TextView textViewEspecialidadeTeleconsultaDIsponivel) {
    this.rootView = rootView;
    this.buttonFecharFlutuante = buttonFecharFlutuante;
    this.cardViewPresencial = cardViewPresencial;
    this.cardViewTeleconsulta = cardViewTeleconsulta;
    this.imageViewNorbenoTeleconsulta = imageViewNorbenoTeleconsulta;
    this.imageViewNorbenoTeleconsulta2 = imageViewNorbenoTeleconsulta2;
    this.textViewDescricaoEspecialidadeTeleconsulta = textViewDescricaoEspecialidadeTeleconsulta;
    this.textViewEspecialidadeTeleconsultaDIsponivel = textViewEspecialidadeTeleconsultaDIsponivel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalidadeConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached, and the inflater has no container
    // from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalidadeConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the result is the layout's own
    // root rather than the parent; a non-null parent still supplies the layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.dialog_modalidade_consulta, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalidadeConsultaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and going to the
    // throw below. Because id holds the last ID tried, it names the first absent view in this
    // lookup order.
    missingId: {
      id = R.id.buttonFecharFlutuante;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID.
      FloatingActionButton buttonFecharFlutuante = rootView.findViewById(id);
      if (buttonFecharFlutuante == null) {
        break missingId;
      }

      id = R.id.cardViewPresencial;
      CardView cardViewPresencial = rootView.findViewById(id);
      if (cardViewPresencial == null) {
        break missingId;
      }

      id = R.id.cardViewTeleconsulta;
      CardView cardViewTeleconsulta = rootView.findViewById(id);
      if (cardViewTeleconsulta == null) {
        break missingId;
      }

      id = R.id.imageViewNorbenoTeleconsulta;
      ImageView imageViewNorbenoTeleconsulta = rootView.findViewById(id);
      if (imageViewNorbenoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.imageViewNorbenoTeleconsulta2;
      ImageView imageViewNorbenoTeleconsulta2 = rootView.findViewById(id);
      if (imageViewNorbenoTeleconsulta2 == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoEspecialidadeTeleconsulta;
      TextView textViewDescricaoEspecialidadeTeleconsulta = rootView.findViewById(id);
      if (textViewDescricaoEspecialidadeTeleconsulta == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidadeTeleconsultaDIsponivel;
      TextView textViewEspecialidadeTeleconsultaDIsponivel = rootView.findViewById(id);
      if (textViewEspecialidadeTeleconsultaDIsponivel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogModalidadeConsultaBinding((ConstraintLayout) rootView,
          buttonFecharFlutuante, cardViewPresencial, cardViewTeleconsulta,
          imageViewNorbenoTeleconsulta, imageViewNorbenoTeleconsulta2,
          textViewDescricaoEspecialidadeTeleconsulta, textViewEspecialidadeTeleconsultaDIsponivel);
    }
    // getResourceName returns the full package:type/entry name. For example, if the presencial
    // card is the first view missing, the message ends with
    // br.com.norbeno.norbeno:id/cardViewPresencial.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore yields an exception rather than a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
