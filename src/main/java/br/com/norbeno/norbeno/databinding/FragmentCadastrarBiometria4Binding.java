/*
 * Wraps the views of the fragment_cadastrar_biometria_4 layout in one object whose fields are
 * typed and never null. Callers either inflate the layout through inflate, which forwards the new
 * root to bind, or call bind on an existing tree. bind only returns once all seven children are
 * found, otherwise it throws, so a returned binding is always complete. Fields are final and set
 * only by the private constructor.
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

public final class FragmentCadastrarBiometria4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizaaoAtual;

  @NonNull
  public final Button buttonPrecisaConhecerRosto;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  private FragmentCadastrarBiometria4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizaaoAtual,
      @NonNull Button buttonPrecisaConhecerRosto, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ImageView imageView47, @NonNull TextView textView35, @NonNull TextView textView76,
      @NonNull TextView textView77) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizaaoAtual = btnVoltarEscolhaLocalizaaoAtual;
    this.buttonPrecisaConhecerRosto = buttonPrecisaConhecerRosto;
    this.constraintLayout21 = constraintLayout21;
    this.imageView47 = imageView47;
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
  public static FragmentCadastrarBiometria4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's own layout parameters are discarded by the inflater,
    // since there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastrarBiometria4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value as the inflated root,
    // which bind needs. The parent still shapes the root's layout parameters. A true flag needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_cadastrar_biometria_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastrarBiometria4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup runs in declaration order, and a failed one skips all the lookups after it.
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizaaoAtual;
      ImageButton btnVoltarEscolhaLocalizaaoAtual = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizaaoAtual == null) {
        break missingId;
      }

      id = R.id.buttonPrecisaConhecerRosto;
      Button buttonPrecisaConhecerRosto = rootView.findViewById(id);
      if (buttonPrecisaConhecerRosto == null) {
        // Example: if buttonPrecisaConhecerRosto is missing, btnVoltarEscolhaLocalizaaoAtual has
        // already been found, constraintLayout21 and the rest are never searched, and the error
        // names R.id.buttonPrecisaConhecerRosto.
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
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

      // Casting rootView assumes the layout's top element is a ConstraintLayout. A different root
      // type throws ClassCastException here, after every child lookup has passed.
      return new FragmentCadastrarBiometria4Binding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizaaoAtual, buttonPrecisaConhecerRosto, constraintLayout21,
          imageView47, textView35, textView76, textView77);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
