/*
 * Inflates or binds the dialog_escolha_beneficiario layout and keeps its ConstraintLayout root
 * plus six required children: a back button, an inner ConstraintLayout, a floating close button, a
 * RecyclerView and two text views. Both inflate overloads delegate to bind, which resolves each id
 * under the root in declaration order. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that id, so a partly built holder is never returned. Callers use
 * getRoot as the dialog content and work through the public fields, for example by giving the
 * RecyclerView an adapter before the list can show items.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so bind is the only way an instance comes into being and all six
 * children are known to be present.
 */
public final class DialogEscolhaBeneficiarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVoltarContrato;

  /**
   * A separate child found by its own id under the root, distinct from the rootView field even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharEscolhaBeneficiarioDialog;

  /**
   * The binding only returns this RecyclerView; giving it an adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewEscolhaBeneficiarioDialog;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textViewContratoselecionarContratosDialog;

  private DialogEscolhaBeneficiarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVoltarContrato, @NonNull ConstraintLayout constraintLayout,
      @NonNull FloatingActionButton floatingActionButtonFecharEscolhaBeneficiarioDialog,
      @NonNull RecyclerView recyclerViewEscolhaBeneficiarioDialog, @NonNull TextView textView90,
      @NonNull TextView textViewContratoselecionarContratosDialog) {
    this.rootView = rootView;
    this.buttonVoltarContrato = buttonVoltarContrato;
    this.constraintLayout = constraintLayout;
    this.floatingActionButtonFecharEscolhaBeneficiarioDialog = floatingActionButtonFecharEscolhaBeneficiarioDialog;
    this.recyclerViewEscolhaBeneficiarioDialog = recyclerViewEscolhaBeneficiarioDialog;
    this.textView90 = textView90;
    this.textViewContratoselecionarContratosDialog = textViewContratoselecionarContratosDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEscolhaBeneficiarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEscolhaBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent; the parent
    // still provides layout params when non-null.
    View root = inflater.inflate(R.layout.dialog_escolha_beneficiario, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEscolhaBeneficiarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Seven lookups would be needed if every child were nested; here six run in order, and the
    // first one that returns null breaks out with id set to it.
    missingId: {
      id = R.id.buttonVoltarContrato;
      Button buttonVoltarContrato = rootView.findViewById(id);
      if (buttonVoltarContrato == null) {
        break missingId;
      }

      // Searches by id below rootView, so this finds the nested layout and does not simply reuse
      // the root reference.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharEscolhaBeneficiarioDialog;
      FloatingActionButton floatingActionButtonFecharEscolhaBeneficiarioDialog = rootView.findViewById(id);
      if (floatingActionButtonFecharEscolhaBeneficiarioDialog == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaBeneficiarioDialog;
      RecyclerView recyclerViewEscolhaBeneficiarioDialog = rootView.findViewById(id);
      if (recyclerViewEscolhaBeneficiarioDialog == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textViewContratoselecionarContratosDialog;
      TextView textViewContratoselecionarContratosDialog = rootView.findViewById(id);
      if (textViewContratoselecionarContratosDialog == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type raises ClassCastException
      // instead of the missing-view error.
      return new DialogEscolhaBeneficiarioBinding((ConstraintLayout) rootView, buttonVoltarContrato,
          constraintLayout, floatingActionButtonFecharEscolhaBeneficiarioDialog,
          recyclerViewEscolhaBeneficiarioDialog, textView90,
          textViewContratoselecionarContratosDialog);
    }
    // Resolves the failing id to its resource name, so a missing
    // recyclerViewEscolhaBeneficiarioDialog is reported by that name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
