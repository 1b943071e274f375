/*
 * Binds the views of the fragment_escolha_clinica_mapa layout to public final fields so callers
 * reach them without their own lookups. Control runs one way: an inflate overload builds the tree
 * and passes its root to bind, which resolves fifteen views in a fixed order and only then calls
 * the private constructor. Any missing view stops bind with a NullPointerException naming that
 * view, so no partially filled binding is ever returned. getRoot hands back the root that bind
 * received.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEscolhaClinicaMapaBinding implements ViewBinding {
  /**
   * Same object as the View handed to bind; the public fields were all found by searching within
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConversarComAtendenteMapa;

  @NonNull
  public final AppCompatButton buttonMaisZoomMapa;

  @NonNull
  public final AppCompatButton buttonMenosZoomMapa;

  @NonNull
  public final FloatingActionButton floatingActionButtonLista;

  @NonNull
  public final FloatingActionButton floatingActionButtonLocalizacaoAtual;

  @NonNull
  public final FrameLayout frameMapaClinicas;

  @NonNull
  public final ImageButton imageButtonVoltarEscolhaLocal;

  @NonNull
  public final ProgressBar progressBarEscolhaClinicaMapa;

  @NonNull
  public final ProgressBar progressBarEscolhaClinicaMapaHeader;

  @NonNull
  public final ProgressBar progressBarMapa;

  @NonNull
  public final TextView textView329;

  @NonNull
  public final TextView textViewDescricaoEscolhaClinicaMapa;

  @NonNull
  public final TextView textViewEspecialidadeEscolhidaMapa;

  @NonNull
  public final TextView textViewProgressBarMapa;

  /**
   * Read from the id top_view; the id and the field name differ, so searching the layout for
   * topView finds nothing.
   */
  @NonNull
  public final View topView;

  private FragmentEscolhaClinicaMapaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConversarComAtendenteMapa,
      @NonNull AppCompatButton buttonMaisZoomMapa, @NonNull AppCompatButton buttonMenosZoomMapa,
      @NonNull FloatingActionButton floatingActionButtonLista,
      @NonNull FloatingActionButton floatingActionButtonLocalizacaoAtual,
      @NonNull FrameLayout frameMapaClinicas, @NonNull ImageButton imageButtonVoltarEscolhaLocal,
      @NonNull ProgressBar progressBarEscolhaClinicaMapa,
      @NonNull ProgressBar progressBarEscolhaClinicaMapaHeader,
      @NonNull ProgressBar progressBarMapa, @NonNull TextView textView329,
      @NonNull TextView textViewDescricaoEscolhaClinicaMapa,
      @NonNull TextView textViewEspecialidadeEscolhidaMapa,
      @NonNull TextView textViewProgressBarMapa, @NonNull View topView) {
    this.rootView = rootView;
    this.buttonConversarComAtendenteMapa = buttonConversarComAtendenteMapa;
    this.buttonMaisZoomMapa = buttonMaisZoomMapa;
    this.buttonMenosZoomMapa = buttonMenosZoomMapa;
    this.floatingActionButtonLista = floatingActionButtonLista;
    this.floatingActionButtonLocalizacaoAtual = floatingActionButtonLocalizacaoAtual;
    this.frameMapaClinicas = frameMapaClinicas;
    this.imageButtonVoltarEscolhaLocal = imageButtonVoltarEscolhaLocal;
    this.progressBarEscolhaClinicaMapa = progressBarEscolhaClinicaMapa;
    this.progressBarEscolhaClinicaMapaHeader = progressBarEscolhaClinicaMapaHeader;
    this.progressBarMapa = progressBarMapa;
    this.textView329 = textView329;
    this.textViewDescricaoEscolhaClinicaMapa = textViewDescricaoEscolhaClinicaMapa;
    this.textViewEspecialidadeEscolhidaMapa = textViewEspecialidadeEscolhidaMapa;
    this.textViewProgressBarMapa = textViewProgressBarMapa;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscolhaClinicaMapaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaClinicaMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_escolha_clinica_mapa, parent, false);
    // When true, parent must be non-null; the root is added as parent's last child before bind
    // runs, so if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscolhaClinicaMapaBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on a break, it names the view that was being sought.
    int id;
    // break jumps to the code after the block; normal flow returns from inside it, so the throw
    // runs only when a view is missing.
    missingId: {
      id = R.id.buttonConversarComAtendenteMapa;
      AppCompatButton buttonConversarComAtendenteMapa = rootView.findViewById(id);
      if (buttonConversarComAtendenteMapa == null) {
        break missingId;
      }

      id = R.id.buttonMaisZoomMapa;
      AppCompatButton buttonMaisZoomMapa = rootView.findViewById(id);
      if (buttonMaisZoomMapa == null) {
        break missingId;
      }

      id = R.id.buttonMenosZoomMapa;
      AppCompatButton buttonMenosZoomMapa = rootView.findViewById(id);
      if (buttonMenosZoomMapa == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonLista;
      // A view with this id but of another class makes this assignment throw ClassCastException
      // instead of taking the null path.
      FloatingActionButton floatingActionButtonLista = rootView.findViewById(id);
      if (floatingActionButtonLista == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonLocalizacaoAtual;
      FloatingActionButton floatingActionButtonLocalizacaoAtual = rootView.findViewById(id);
      if (floatingActionButtonLocalizacaoAtual == null) {
        break missingId;
      }

      id = R.id.frameMapaClinicas;
      FrameLayout frameMapaClinicas = rootView.findViewById(id);
      if (frameMapaClinicas == null) {
        break missingId;
      }

      id = R.id.imageButtonVoltarEscolhaLocal;
      ImageButton imageButtonVoltarEscolhaLocal = rootView.findViewById(id);
      if (imageButtonVoltarEscolhaLocal == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaClinicaMapa;
      ProgressBar progressBarEscolhaClinicaMapa = rootView.findViewById(id);
      if (progressBarEscolhaClinicaMapa == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaClinicaMapaHeader;
      ProgressBar progressBarEscolhaClinicaMapaHeader = rootView.findViewById(id);
      if (progressBarEscolhaClinicaMapaHeader == null) {
        break missingId;
      }

      id = R.id.progressBarMapa;
      ProgressBar progressBarMapa = rootView.findViewById(id);
      if (progressBarMapa == null) {
        break missingId;
      }

      id = R.id.textView329;
      TextView textView329 = rootView.findViewById(id);
      if (textView329 == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoEscolhaClinicaMapa;
      TextView textViewDescricaoEscolhaClinicaMapa = rootView.findViewById(id);
      if (textViewDescricaoEscolhaClinicaMapa == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidadeEscolhidaMapa;
      TextView textViewEspecialidadeEscolhidaMapa = rootView.findViewById(id);
      if (textViewEspecialidadeEscolhidaMapa == null) {
        break missingId;
      }

      id = R.id.textViewProgressBarMapa;
      TextView textViewProgressBarMapa = rootView.findViewById(id);
      if (textViewProgressBarMapa == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; passing bind some other view type throws
      // ClassCastException here, after all lookups passed.
      return new FragmentEscolhaClinicaMapaBinding((ConstraintLayout) rootView,
          buttonConversarComAtendenteMapa, buttonMaisZoomMapa, buttonMenosZoomMapa,
          floatingActionButtonLista, floatingActionButtonLocalizacaoAtual, frameMapaClinicas,
          imageButtonVoltarEscolhaLocal, progressBarEscolhaClinicaMapa,
          progressBarEscolhaClinicaMapaHeader, progressBarMapa, textView329,
          textViewDescricaoEscolhaClinicaMapa, textViewEspecialidadeEscolhidaMapa,
          textViewProgressBarMapa, topView);
    }
    // Example: with every view present except textViewProgressBarMapa, the thirteen earlier checks
    // pass, the fourteenth breaks with id set to that view's id, and topView is never looked up;
    // getResourceName turns the int into a package:id/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
