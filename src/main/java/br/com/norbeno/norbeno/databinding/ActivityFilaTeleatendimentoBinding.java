/*
 * Holds direct references to twelve views inside the activity_fila_teleatendimento layout, so
 * callers can use them without looking each one up. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required ID in a fixed order and builds the object only when
 * every view is present. If any ID is absent it throws, so a caller never gets an object with some
 * fields unset.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Each public field is final and set once in the constructor, so every reference points into the
 * same tree that getRoot returns for as long as this object is held.
 */
public final class ActivityFilaTeleatendimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntrarNaUrgenciaMaida;

  @NonNull
  public final Button buttonFecharTelaFilaTeleatendimento;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textViewNomePacienteFilaTelemedicina;

  @NonNull
  public final TextView textViewPosicaoFila;

  /**
   * Private, so the only source of instances is bind, which passes each argument only after
   * checking it is not null. Several parameters share a type, so swapping two of them in the call
   * from bind would still compile and would silently bind the wrong view.
   */
  private ActivityFilaTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntrarNaUrgenciaMaida,
      @NonNull Button buttonFecharTelaFilaTeleatendimento, @NonNull CardView cardView7,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ImageView imageView36, @NonNull TextView textView172, @NonNull TextView textView173,
      @NonNull TextView textView174, @NonNull TextView textView177,
      @NonNull TextView textViewNomePacienteFilaTelemedicina, @NonNull TextView textViewPosicaoFila) {
    this.rootView = rootView;
    this.buttonEntrarNaUrgenciaMaida = buttonEntrarNaUrgenciaMaida;
    this.buttonFecharTelaFilaTeleatendimento = buttonFecharTelaFilaTeleatendimento;
    this.cardView7 = cardView7;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout18 = constraintLayout18;
    this.imageView36 = imageView36;
    this.textView172 = textView172;
    this.textView173 = textView173;
    this.textView174 = textView174;
    this.textView177 = textView177;
    this.textViewNomePacienteFilaTelemedicina = textViewNomePacienteFilaTelemedicina;
    this.textViewPosicaoFila = textViewPosicaoFila;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilaTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilaTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately below, because inflating with attachToRoot true would return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_fila_teleatendimento, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilaTeleatendimentoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it still holds the ID that was not
    // found. Lookups run in field order, so if cardView7 and textView172 were both absent, the
    // error names cardView7.
    missingId: {
      id = R.id.buttonEntrarNaUrgenciaMaida;
      // findViewById searches rootView and all its descendants. The cast throws ClassCastException
      // if the view carrying this ID is of another class.
      Button buttonEntrarNaUrgenciaMaida = (Button) rootView.findViewById(id);
      if (buttonEntrarNaUrgenciaMaida == null) {
        break missingId;
      }

      id = R.id.buttonFecharTelaFilaTeleatendimento;
      Button buttonFecharTelaFilaTeleatendimento = (Button) rootView.findViewById(id);
      if (buttonFecharTelaFilaTeleatendimento == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = (CardView) rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) rootView.findViewById(id);
      if (imageView36 == null) {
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

      id = R.id.textView174;
      TextView textView174 = (TextView) rootView.findViewById(id);
      if (textView174 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = (TextView) rootView.findViewById(id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textViewNomePacienteFilaTelemedicina;
      TextView textViewNomePacienteFilaTelemedicina = (TextView) rootView.findViewById(id);
      if (textViewNomePacienteFilaTelemedicina == null) {
        break missingId;
      }

      id = R.id.textViewPosicaoFila;
      TextView textViewPosicaoFila = (TextView) rootView.findViewById(id);
      if (textViewPosicaoFila == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new ActivityFilaTeleatendimentoBinding((ConstraintLayout) rootView,
          buttonEntrarNaUrgenciaMaida, buttonFecharTelaFilaTeleatendimento, cardView7,
          constraintLayout16, constraintLayout18, imageView36, textView172, textView173, textView174,
          textView177, textViewNomePacienteFilaTelemedicina, textViewPosicaoFila);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // br.com.norbeno.norbeno:id/textViewPosicaoFila, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
