/*
 * Binds the activity_offline layout, rooted at a ConstraintLayout, to final typed fields for nine
 * views looked up by ID, plus the root exposed again as layoutOff. Both inflate overloads load the
 * layout and hand the root to bind. bind checks each required ID in turn inside a labeled block,
 * and the first absent view aborts the lookup and is reported by its resource name. Once bind
 * returns, every field is non-null and fixed for the life of the binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonOffEscolhaContrato;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageViewArrastarPraCima;

  @NonNull
  public final LinearLayout layoutCarteiraOfflinePuxar;

  /**
   * This is the same object that getRoot returns; bind assigns it by casting the root, not by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutOff;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textViewArrastarPraCima;

  @NonNull
  public final TextView txtNomeBeneficiario;

  @NonNull
  public final TextView txtPlano;

  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonOffEscolhaContrato, @NonNull ImageView imageView11,
      @NonNull ImageView imageViewArrastarPraCima,
      @NonNull LinearLayout layoutCarteiraOfflinePuxar, @NonNull ConstraintLayout layoutOff,
      @NonNull TextView textView91, @NonNull TextView textView92,
      @NonNull TextView textViewArrastarPraCima, @NonNull TextView txtNomeBeneficiario,
      @NonNull TextView txtPlano) {
    this.rootView = rootView;
    this.buttonOffEscolhaContrato = buttonOffEscolhaContrato;
    this.imageView11 = imageView11;
    this.imageViewArrastarPraCima = imageViewArrastarPraCima;
    this.layoutCarteiraOfflinePuxar = layoutCarteiraOfflinePuxar;
    this.layoutOff = layoutOff;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textViewArrastarPraCima = textViewArrastarPraCima;
    this.txtNomeBeneficiario = txtNomeBeneficiario;
    this.txtPlano = txtPlano;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false.
    // Adding the view to the parent is a separate step below.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so after a break it names exactly the first missing
    // view. For example, if txt_plano is absent but every earlier view exists, the exception names
    // txt_plano.
    missingId: {
      id = R.id.buttonOffEscolhaContrato;
      ImageButton buttonOffEscolhaContrato = rootView.findViewById(id);
      if (buttonOffEscolhaContrato == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageViewArrastarPraCima;
      ImageView imageViewArrastarPraCima = rootView.findViewById(id);
      if (imageViewArrastarPraCima == null) {
        break missingId;
      }

      id = R.id.layoutCarteiraOfflinePuxar;
      LinearLayout layoutCarteiraOfflinePuxar = rootView.findViewById(id);
      if (layoutCarteiraOfflinePuxar == null) {
        break missingId;
      }

      // There is no lookup here because the root doubles as layoutOff. A root that is not a
      // ConstraintLayout fails with ClassCastException at this cast.
      ConstraintLayout layoutOff = (ConstraintLayout) rootView;

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textViewArrastarPraCima;
      TextView textViewArrastarPraCima = rootView.findViewById(id);
      if (textViewArrastarPraCima == null) {
        break missingId;
      }

      id = R.id.txt_nome_beneficiario;
      TextView txtNomeBeneficiario = rootView.findViewById(id);
      if (txtNomeBeneficiario == null) {
        break missingId;
      }

      id = R.id.txt_plano;
      TextView txtPlano = rootView.findViewById(id);
      if (txtPlano == null) {
        break missingId;
      }

      return new ActivityOfflineBinding((ConstraintLayout) rootView, buttonOffEscolhaContrato,
          imageView11, imageViewArrastarPraCima, layoutCarteiraOfflinePuxar, layoutOff, textView91,
          textView92, textViewArrastarPraCima, txtNomeBeneficiario, txtPlano);
    }
    // This line is reached only through a break. The message is the fixed prefix followed by the
    // full resource name that getResourceName returns for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
