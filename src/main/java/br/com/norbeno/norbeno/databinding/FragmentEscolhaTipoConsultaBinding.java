/*
 * Binds the fragment_escolha_tipo_consulta layout by keeping its ConstraintLayout root and eight
 * typed child views as public final fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the ids one by one and builds the instance only when each lookup
 * succeeds; otherwise it throws, naming the first missing id. Nothing is reassigned after
 * construction, so a binding stays tied to the tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEscolhaTipoConsultaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConsultaPresencial;

  /**
   * Typed as CardView even though its name reads like a button, so bind requires the
   * btn_teleconsulta view to be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView btnTeleconsulta;

  @NonNull
  public final ImageView imagemTeleconsulta;

  /**
   * Unlike imagemTeleconsulta, which only needs to be an ImageView, the img_old view must be an
   * AppCompatImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imgOld;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textViewTeleconsulta;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentEscolhaTipoConsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnConsultaPresencial,
      @NonNull CardView btnTeleconsulta, @NonNull ImageView imagemTeleconsulta,
      @NonNull AppCompatImageView imgOld, @NonNull TextView subtitle,
      @NonNull TextView textViewTeleconsulta, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConsultaPresencial = btnConsultaPresencial;
    this.btnTeleconsulta = btnTeleconsulta;
    this.imagemTeleconsulta = imagemTeleconsulta;
    this.imgOld = imgOld;
    this.subtitle = subtitle;
    this.textViewTeleconsulta = textViewTeleconsulta;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscolhaTipoConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaTipoConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs.
    // Any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_escolha_tipo_consulta, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if subtitle were missing,
   * the first five views would be found, id would become R.id.subtitle, and the message would name
   * it. A view whose class does not match its local's type throws ClassCastException on assignment
   * instead.
   */
  @NonNull
  public static FragmentEscolhaTipoConsultaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_consulta_presencial;
      Button btnConsultaPresencial = rootView.findViewById(id);
      if (btnConsultaPresencial == null) {
        break missingId;
      }

      id = R.id.btn_teleconsulta;
      CardView btnTeleconsulta = rootView.findViewById(id);
      if (btnTeleconsulta == null) {
        break missingId;
      }

      id = R.id.imagemTeleconsulta;
      ImageView imagemTeleconsulta = rootView.findViewById(id);
      if (imagemTeleconsulta == null) {
        break missingId;
      }

      id = R.id.img_old;
      AppCompatImageView imgOld = rootView.findViewById(id);
      if (imgOld == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textViewTeleconsulta;
      TextView textViewTeleconsulta = rootView.findViewById(id);
      if (textViewTeleconsulta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentEscolhaTipoConsultaBinding((ConstraintLayout) rootView, btnBack,
          btnConsultaPresencial, btnTeleconsulta, imagemTeleconsulta, imgOld, subtitle,
          textViewTeleconsulta, title);
    }
    // id still holds the first missing id here, because only a break leaves the block without
    // returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
