/*
 * Gives typed, non-null access to the views of the fragment_cadastrar_biometria_3 layout. inflate
 * builds the view tree from that layout and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up every required child by id and either returns a
 * complete binding or throws, so no caller ever holds a partly filled one. The constructor is
 * private, so bind is the only place instances are created.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentCadastrarBiometria3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizaaoAtual;

  @NonNull
  public final Button buttonIniciarCapturaDocumentoSelfie;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  private FragmentCadastrarBiometria3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizaaoAtual,
      @NonNull Button buttonIniciarCapturaDocumentoSelfie,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ImageView imageView49,
      @NonNull TextView textView35, @NonNull TextView textView76, @NonNull TextView textView77) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizaaoAtual = btnVoltarEscolhaLocalizaaoAtual;
    this.buttonIniciarCapturaDocumentoSelfie = buttonIniciarCapturaDocumentoSelfie;
    this.constraintLayout21 = constraintLayout21;
    this.imageView49 = imageView49;
    this.textView35 = textView35;
    this.textView76 = textView76;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastrarBiometria3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not resolved and are
    // dropped, as LayoutInflater does with a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastrarBiometria3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left to
    // addView below, so bind receives the inflated root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cadastrar_biometria_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastrarBiometria3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are looked up in field order, inside rootView and its descendants, and the first one
    // not found ends the search.
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizaaoAtual;
      ImageButton btnVoltarEscolhaLocalizaaoAtual = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizaaoAtual == null) {
        break missingId;
      }

      id = R.id.buttonIniciarCapturaDocumentoSelfie;
      Button buttonIniciarCapturaDocumentoSelfie = rootView.findViewById(id);
      if (buttonIniciarCapturaDocumentoSelfie == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and any other root throws
      // ClassCastException even when all seven children are present.
      return new FragmentCadastrarBiometria3Binding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizaaoAtual, buttonIniciarCapturaDocumentoSelfie, constraintLayout21,
          imageView49, textView35, textView76, textView77);
    }
    // Example: with textView76 absent, id still holds R.id.textView76, so the message ends with
    // that entry's full resource name in package:id/textView76 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
