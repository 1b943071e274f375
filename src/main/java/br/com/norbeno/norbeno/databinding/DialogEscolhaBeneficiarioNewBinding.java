package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.dialog_escolha_beneficiario_new. Its ids are lowercase with underscores,
 * while the fields use camel case, such as btn_close for btnClose.
 */
public final class DialogEscolhaBeneficiarioNewBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not annotated, but bind never passes null for this or any other field below.
   */
  public final FloatingActionButton btnClose;

  public final Button buttonVoltarContrato;

  public final ConstraintLayout containerOutroContrato;

  public final RecyclerView recyclerBeneficiarios;

  public final TextView textView90;

  public final TextView txtInfoContrato;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private DialogEscolhaBeneficiarioNewBinding(ConstraintLayout rootView, FloatingActionButton btnClose,
      Button buttonVoltarContrato, ConstraintLayout containerOutroContrato, RecyclerView recyclerBeneficiarios,
      TextView textView90, TextView txtInfoContrato) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonVoltarContrato = buttonVoltarContrato;
    this.containerOutroContrato = containerOutroContrato;
    this.recyclerBeneficiarios = recyclerBeneficiarios;
    this.textView90 = textView90;
    this.txtInfoContrato = txtInfoContrato;
  }

  /**
   * The root view of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds a new instance of DialogEscolhaBeneficiarioNewBinding. Use this from an
   * Activity, Fragment or other UI component context.
   *
   * @param inflater the layout inflater
   */
  public static DialogEscolhaBeneficiarioNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of DialogEscolhaBeneficiarioNewBinding. Use this from an
   * Activity, Fragment or other UI component context.
   *
   * <p>If {@code attachToParent} is true, the inflated binding layout hierarchy will attach itself
   * to the provided {@code parent} external view group and its layout parameters will be used.
   *
   * @param inflater the layout inflater
   * @param parent the parent view group
   */
  public static DialogEscolhaBeneficiarioNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachment off. Any add to parent is done by hand below.
    View root = inflater.inflate(R.layout.dialog_escolha_beneficiario_new, parent, false);
    if (attachToParent) {
      // parent has no null annotation here, yet attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing instance of DialogEscolhaBeneficiarioNewBinding to a view.
   *
   * @param view the view
   */
  public static DialogEscolhaBeneficiarioNewBinding bind(@NonNull View view) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup uses the resource id name with underscores, not the field name. Renaming one
      // does not rename the other.
      id = R.id.btn_close;
      FloatingActionButton btnClose = view.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonVoltarContrato;
      Button buttonVoltarContrato = view.findViewById(id);
      if (buttonVoltarContrato == null) {
        break missingId;
      }

      id = R.id.container_outro_contrato;
      ConstraintLayout containerOutroContrato = view.findViewById(id);
      if (containerOutroContrato == null) {
        break missingId;
      }

      id = R.id.recycler_beneficiarios;
      RecyclerView recyclerBeneficiarios = view.findViewById(id);
      if (recyclerBeneficiarios == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = view.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.txt_info_contrato;
      TextView txtInfoContrato = view.findViewById(id);
      if (txtInfoContrato == null) {
        break missingId;
      }

      // Throws ClassCastException if view is not a ConstraintLayout.
      return new DialogEscolhaBeneficiarioNewBinding((ConstraintLayout) view, btnClose,
          buttonVoltarContrato, containerOutroContrato, recyclerBeneficiarios, textView90,
          txtInfoContrato);
    }
    // id holds the first lookup that came back null, so the message names that view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
