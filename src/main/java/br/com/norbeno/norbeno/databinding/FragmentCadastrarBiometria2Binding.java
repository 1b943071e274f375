/*
 * Gives typed access to the seven required views of the fragment_cadastrar_biometria_2 layout.
 * Inflation produces the tree, and bind resolves each id in a fixed order. Bind stops at the first
 * missing view and throws a NullPointerException with its resource name. Several ids here, such as
 * textView35 and constraintLayout21, also occur in other layouts, but each lookup searches only
 * the tree passed to bind.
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

public final class FragmentCadastrarBiometria2Binding implements ViewBinding {
  /**
   * Layout root stored as ConstraintLayout after the cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProsseguirBiometria2;

  @NonNull
  public final ImageButton btnVoltarBiometria2;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  private FragmentCadastrarBiometria2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProsseguirBiometria2, @NonNull ImageButton btnVoltarBiometria2,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ImageView imageView48,
      @NonNull TextView textView35, @NonNull TextView textView76, @NonNull TextView textView77) {
    this.rootView = rootView;
    this.btnProsseguirBiometria2 = btnProsseguirBiometria2;
    this.btnVoltarBiometria2 = btnVoltarBiometria2;
    this.constraintLayout21 = constraintLayout21;
    this.imageView48 = imageView48;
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
  public static FragmentCadastrarBiometria2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that returns a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastrarBiometria2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the addView below
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cadastrar_biometria_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastrarBiometria2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block and reaches the throw, with id set to the view that could not be
    // found.
    missingId: {
      // Checked first, so this button's absence is always the one reported, even if other views
      // are missing too.
      id = R.id.btnProsseguirBiometria2;
      Button btnProsseguirBiometria2 = rootView.findViewById(id);
      if (btnProsseguirBiometria2 == null) {
        break missingId;
      }

      id = R.id.btnVoltarBiometria2;
      ImageButton btnVoltarBiometria2 = rootView.findViewById(id);
      if (btnVoltarBiometria2 == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, but the root is already held separately; this
      // finds the nested layout with this id.
      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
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

      // Built only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCadastrarBiometria2Binding((ConstraintLayout) rootView,
          btnProsseguirBiometria2, btnVoltarBiometria2, constraintLayout21, imageView48, textView35,
          textView76, textView77);
    }
    // If only btnVoltarBiometria2 is missing, this yields
    // "br.com.norbeno.norbeno:id/btnVoltarBiometria2" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
