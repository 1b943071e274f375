/*
 * Holds typed references to the views of the fragment_cadastrar_biometria_5 layout. inflate
 * creates the tree from that layout and hands its root to bind, while bind alone serves trees
 * inflated by other code. bind resolves each of seven required children by id and throws on the
 * first one missing, so a binding exists only when all were found. Every field is final and
 * assigned once by the private constructor.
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

public final class FragmentCadastrarBiometria5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaLocalizaaoAtual;

  @NonNull
  public final Button buttonEscolherDatasPosBiometria;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageViewJoinha;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull annotations on the fields.
   */
  private FragmentCadastrarBiometria5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaLocalizaaoAtual,
      @NonNull Button buttonEscolherDatasPosBiometria, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ImageView imageViewJoinha, @NonNull TextView textView35, @NonNull TextView textView76,
      @NonNull TextView textView77) {
    this.rootView = rootView;
    this.btnVoltarEscolhaLocalizaaoAtual = btnVoltarEscolhaLocalizaaoAtual;
    this.buttonEscolherDatasPosBiometria = buttonEscolherDatasPosBiometria;
    this.constraintLayout21 = constraintLayout21;
    this.imageViewJoinha = imageViewJoinha;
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
  public static FragmentCadastrarBiometria5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container. The root element's layout parameters are
    // then ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastrarBiometria5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below so that the
    // inflated root, not the parent, is what gets bound. Setting the flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_cadastrar_biometria_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastrarBiometria5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups cover rootView and its descendants and run in the order of the fields. The first id
    // that yields null stops the block.
    missingId: {
      id = R.id.btnVoltarEscolhaLocalizaaoAtual;
      ImageButton btnVoltarEscolhaLocalizaaoAtual = rootView.findViewById(id);
      if (btnVoltarEscolhaLocalizaaoAtual == null) {
        break missingId;
      }

      id = R.id.buttonEscolherDatasPosBiometria;
      Button buttonEscolherDatasPosBiometria = rootView.findViewById(id);
      if (buttonEscolherDatasPosBiometria == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.imageViewJoinha;
      ImageView imageViewJoinha = rootView.findViewById(id);
      if (imageViewJoinha == null) {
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

      // rootView must itself be a ConstraintLayout for this cast, or a ClassCastException is
      // thrown even though all children were found.
      return new FragmentCadastrarBiometria5Binding((ConstraintLayout) rootView,
          btnVoltarEscolhaLocalizaaoAtual, buttonEscolherDatasPosBiometria, constraintLayout21,
          imageViewJoinha, textView35, textView76, textView77);
    }
    // Example: with imageViewJoinha absent, id equals R.id.imageViewJoinha when the block exits,
    // so the message reads "Missing required view with ID: " followed by that id's
    // package:id/imageViewJoinha name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
