/*
 * Gives typed access to the eleven views of the fragment_fila_espera_urgencia layout, including a
 * CarouselView from the carouselview library and several text views. Both inflate overloads
 * inflate this layout and pass the root to bind, and bind can also wrap a tree inflated elsewhere.
 * bind checks each id in turn and creates the instance only once all eleven views are found, so
 * fields are never null. When one is absent, bind throws a NullPointerException with that view's
 * resource name.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.synnapps.carouselview.CarouselView;

public final class FragmentFilaEsperaUrgenciaBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizaaoAtual;

  @NonNull
  public final Button buttonEntrarNaConsulta;

  /**
   * Typed as the library's CarouselView, so a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CarouselView carouselView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, which is the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textViewAguardandoSala;

  @NonNull
  public final TextView textViewDataHoraTeleEspera;

  @NonNull
  public final TextView textViewEspecialidadeTeleEspera;

  @NonNull
  public final TextView textViewProfissionalTeleEspera;

  /**
   * Private; only bind calls it, and only after every lookup has returned a view, so all eleven
   * fields are non-null.
   */
  private FragmentFilaEsperaUrgenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizaaoAtual,
      @NonNull Button buttonEntrarNaConsulta, @NonNull CarouselView carouselView,
      @NonNull ConstraintLayout constraintLayout21, @NonNull TextView textView35,
      @NonNull TextView textView77, @NonNull TextView textView87,
      @NonNull TextView textViewAguardandoSala, @NonNull TextView textViewDataHoraTeleEspera,
      @NonNull TextView textViewEspecialidadeTeleEspera,
      @NonNull TextView textViewProfissionalTeleEspera) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizaaoAtual = btnVoltarEscolhaLocalizaaoAtual;
    this.buttonEntrarNaConsulta = buttonEntrarNaConsulta;
    this.carouselView = carouselView;
    this.constraintLayout21 = constraintLayout21;
    this.textView35 = textView35;
    this.textView77 = textView77;
    this.textView87 = textView87;
    this.textViewAguardandoSala = textViewAguardandoSala;
    this.textViewDataHoraTeleEspera = textViewDataHoraTeleEspera;
    this.textViewEspecialidadeTeleEspera = textViewEspecialidadeTeleEspera;
    this.textViewProfissionalTeleEspera = textViewProfissionalTeleEspera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the view a fragment should use as its content.
    return rootView;
  }

  @NonNull
  public static FragmentFilaEsperaUrgenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilaEsperaUrgenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, which bind needs, rather than
    // the container; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_fila_espera_urgencia, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilaEsperaUrgenciaBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value, the id that failed, is still readable
    // at the throw.
    int id;
    // Checks run top to bottom and stop at the first null. With carouselView missing, id holds
    // R.id.carouselView and the eight lookups after it are skipped.
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizaaoAtual;
      ImageButton btnVoltarEscolhaLocalizaaoAtual = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizaaoAtual == null) {
        break missingId;
      }

      id = R.id.buttonEntrarNaConsulta;
      Button buttonEntrarNaConsulta = rootView.findViewById(id);
      if (buttonEntrarNaConsulta == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textViewAguardandoSala;
      TextView textViewAguardandoSala = rootView.findViewById(id);
      if (textViewAguardandoSala == null) {
        break missingId;
      }

      id = R.id.textViewDataHoraTeleEspera;
      TextView textViewDataHoraTeleEspera = rootView.findViewById(id);
      if (textViewDataHoraTeleEspera == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidadeTeleEspera;
      TextView textViewEspecialidadeTeleEspera = rootView.findViewById(id);
      if (textViewEspecialidadeTeleEspera == null) {
        break missingId;
      }

      id = R.id.textViewProfissionalTeleEspera;
      TextView textViewProfissionalTeleEspera = rootView.findViewById(id);
      if (textViewProfissionalTeleEspera == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type throws ClassCastException here,
      // after all children have been found.
      return new FragmentFilaEsperaUrgenciaBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizaaoAtual, buttonEntrarNaConsulta, carouselView,
          constraintLayout21, textView35, textView77, textView87, textViewAguardandoSala,
          textViewDataHoraTeleEspera, textViewEspecialidadeTeleEspera,
          textViewProfissionalTeleEspera);
    }
    // getResourceName turns the integer id into text of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a partly filled binding never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
