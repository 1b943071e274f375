/*
 * Collects twenty-two child views of the activity_instrucoes_teleatendimento layout under a
 * ConstraintLayout root: two buttons, two inner layouts, seven images, a ProgressBar and twelve
 * text views. A caller inflates the layout or passes an existing tree to bind. bind checks every
 * ID in field order, and only a complete set reaches the private constructor. Any missing ID ends
 * the lookup at once and is reported by name through a NullPointerException. No field changes
 * after construction, and getRoot returns the same root that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Final class with final fields; the only way to obtain it is through inflate or bind.
 */
public final class ActivityInstrucoesTeleatendimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntendiInstrucoesTeleatendimento;

  @NonNull
  public final Button buttonFecharTelaFilaTeleatendimento;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * Another ConstraintLayout inside the root. Like constraintLayout16, bind requires it and casts
   * it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutUnidadesEmergencia;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  /**
   * The only ProgressBar in the layout. bind casts the view with this ID to ProgressBar, so a view
   * of another class with this ID fails at bind time.
   */
  @NonNull
  public final ProgressBar progressBarEntendiInstrucaoTeleconsulta;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textViewDescricaoEspecialidadeTeleconsulta;

  /**
   * Twenty-three parameters, many of the same type: seven ImageViews and twelve TextViews. The
   * order must match the call in bind exactly, because swapping two same-typed arguments compiles
   * and binds the wrong view without error.
   */
  private ActivityInstrucoesTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntendiInstrucoesTeleatendimento,
      @NonNull Button buttonFecharTelaFilaTeleatendimento,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayoutUnidadesEmergencia,
      @NonNull ImageView imageView34, @NonNull ImageView imageView36, @NonNull ImageView imageView37,
      @NonNull ImageView imageView39, @NonNull ImageView imageView40,
      @NonNull ImageView imageView41, @NonNull ImageView imageView42,
      @NonNull ProgressBar progressBarEntendiInstrucaoTeleconsulta, @NonNull TextView textView138,
      @NonNull TextView textView140, @NonNull TextView textView141, @NonNull TextView textView142,
      @NonNull TextView textView143, @NonNull TextView textView144, @NonNull TextView textView172,
      @NonNull TextView textView173, @NonNull TextView textView177,
      @NonNull TextView textViewDescricaoEspecialidadeTeleconsulta) {
    this.rootView = rootView;
    this.buttonEntendiInstrucoesTeleatendimento = buttonEntendiInstrucoesTeleatendimento;
    this.buttonFecharTelaFilaTeleatendimento = buttonFecharTelaFilaTeleatendimento;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayoutUnidadesEmergencia = constraintLayoutUnidadesEmergencia;
    this.imageView34 = imageView34;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.progressBarEntendiInstrucaoTeleconsulta = progressBarEntendiInstrucaoTeleconsulta;
    this.textView138 = textView138;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView172 = textView172;
    this.textView173 = textView173;
    this.textView177 = textView177;
    this.textViewDescricaoEspecialidadeTeleconsulta = textViewDescricaoEspecialidadeTeleconsulta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstrucoesTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstrucoesTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root. attachToRoot stays false so that
    // inflate returns the new root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_instrucoes_teleatendimento, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstrucoesTeleatendimentoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // twenty-two lookups, each setting id first. If, for example, imageView40 is the first view
    // missing, the break leaves id equal to R.id.imageView40, and views later in the list are
    // never searched.
    missingId: {
      id = R.id.buttonEntendiInstrucoesTeleatendimento;
      Button buttonEntendiInstrucoesTeleatendimento = (Button) rootView.findViewById(id);
      if (buttonEntendiInstrucoesTeleatendimento == null) {
        break missingId;
      }

      id = R.id.buttonFecharTelaFilaTeleatendimento;
      Button buttonFecharTelaFilaTeleatendimento = (Button) rootView.findViewById(id);
      if (buttonFecharTelaFilaTeleatendimento == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutUnidadesEmergencia;
      // findViewById walks the whole subtree under rootView, not just its direct children, so this
      // layout may be nested at any depth.
      ConstraintLayout constraintLayoutUnidadesEmergencia = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutUnidadesEmergencia == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = (ImageView) rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = (ImageView) rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = (ImageView) rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = (ImageView) rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = (ImageView) rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.progressBarEntendiInstrucaoTeleconsulta;
      // The cast to ProgressBar throws ClassCastException if the view with this ID is some other
      // widget.
      ProgressBar progressBarEntendiInstrucaoTeleconsulta = (ProgressBar) rootView.findViewById(id);
      if (progressBarEntendiInstrucaoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = (TextView) rootView.findViewById(id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = (TextView) rootView.findViewById(id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = (TextView) rootView.findViewById(id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = (TextView) rootView.findViewById(id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = (TextView) rootView.findViewById(id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = (TextView) rootView.findViewById(id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = (TextView) rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = (TextView) rootView.findViewById(id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = (TextView) rootView.findViewById(id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoEspecialidadeTeleconsulta;
      TextView textViewDescricaoEspecialidadeTeleconsulta = (TextView) rootView.findViewById(id);
      if (textViewDescricaoEspecialidadeTeleconsulta == null) {
        break missingId;
      }

      // Only reached when all twenty-two views were found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityInstrucoesTeleatendimentoBinding((ConstraintLayout) rootView,
          buttonEntendiInstrucoesTeleatendimento, buttonFecharTelaFilaTeleatendimento,
          constraintLayout16, constraintLayoutUnidadesEmergencia, imageView34, imageView36,
          imageView37, imageView39, imageView40, imageView41, imageView42,
          progressBarEntendiInstrucaoTeleconsulta, textView138, textView140, textView141, textView142,
          textView143, textView144, textView172, textView173, textView177,
          textViewDescricaoEspecialidadeTeleconsulta);
    }
    // Turns the numeric ID left in id into its resource name, so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
