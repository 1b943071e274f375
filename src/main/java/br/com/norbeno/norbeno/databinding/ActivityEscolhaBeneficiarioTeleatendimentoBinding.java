/*
 * Binds the layout activity_escolha_beneficiario_teleatendimento to ten typed view fields. Either
 * inflate overload creates the tree and passes its root to bind, which is the only code that calls
 * the private constructor. bind checks ten ids one after another and stops at the first that
 * findViewById cannot resolve. It then throws a NullPointerException carrying that view's resource
 * name, so a returned binding always has every field set. The root must be a ConstraintLayout, or
 * the final cast throws.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityEscolhaBeneficiarioTeleatendimentoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and distinct from the two inner
   * ConstraintLayout fields, which are found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor from a lookup that bind has
   * confirmed non-null.
   */
  @NonNull
  public final Button buttonFecharTelaEscolhaBeneficiarioTeleatendimento;

  @NonNull
  public final ImageButton buttonVoltarEscolhaBeneficiarioTeleatendimento;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout layoutLoadingBeneficiariosTeleatendimento;

  @NonNull
  public final ProgressBar progressBarEscolhaInicialBeneficiario2;

  @NonNull
  public final RecyclerView recyclerViewEscolhaBeneficiarioTeleatendimento;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textViewContratoTelaEscolhaBeneficiarioTeleatendimento;

  /**
   * Arguments are matched by position. Three ConstraintLayout and three TextView parameters sit
   * side by side, so swapping two of them still compiles but binds the wrong views.
   */
  private ActivityEscolhaBeneficiarioTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFecharTelaEscolhaBeneficiarioTeleatendimento,
      @NonNull ImageButton buttonVoltarEscolhaBeneficiarioTeleatendimento,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout layoutLoadingBeneficiariosTeleatendimento,
      @NonNull ProgressBar progressBarEscolhaInicialBeneficiario2,
      @NonNull RecyclerView recyclerViewEscolhaBeneficiarioTeleatendimento,
      @NonNull TextView textView146, @NonNull TextView textView172,
      @NonNull TextView textViewContratoTelaEscolhaBeneficiarioTeleatendimento) {
    this.rootView = rootView;
    this.buttonFecharTelaEscolhaBeneficiarioTeleatendimento = buttonFecharTelaEscolhaBeneficiarioTeleatendimento;
    this.buttonVoltarEscolhaBeneficiarioTeleatendimento = buttonVoltarEscolhaBeneficiarioTeleatendimento;
    this.constraintLayout = constraintLayout;
    this.constraintLayout16 = constraintLayout16;
    this.layoutLoadingBeneficiariosTeleatendimento = layoutLoadingBeneficiariosTeleatendimento;
    this.progressBarEscolhaInicialBeneficiario2 = progressBarEscolhaInicialBeneficiario2;
    this.recyclerViewEscolhaBeneficiarioTeleatendimento = recyclerViewEscolhaBeneficiarioTeleatendimento;
    this.textView146 = textView146;
    this.textView172 = textView172;
    this.textViewContratoTelaEscolhaBeneficiarioTeleatendimento = textViewContratoTelaEscolhaBeneficiarioTeleatendimento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscolhaBeneficiarioTeleatendimentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The returned root carries no parent-built LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaBeneficiarioTeleatendimentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. parent only supplies LayoutParams here, and adding
    // the view by hand below keeps root as the layout's root instead of parent.
    View root = inflater.inflate(R.layout.activity_escolha_beneficiario_teleatendimento, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind. A missing view therefore throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all ten ids. findViewById searches rootView and its
   * descendants, so views may be nested at any depth.
   */
  @NonNull
  public static ActivityEscolhaBeneficiarioTeleatendimentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each search. If the first three views are found but
    // constraintLayout16 is absent, the block is left with id equal to R.id.constraintLayout16.
    missingId: {
      id = R.id.buttonFecharTelaEscolhaBeneficiarioTeleatendimento;
      Button buttonFecharTelaEscolhaBeneficiarioTeleatendimento = rootView.findViewById(id);
      if (buttonFecharTelaEscolhaBeneficiarioTeleatendimento == null) {
        break missingId;
      }

      id = R.id.buttonVoltarEscolhaBeneficiarioTeleatendimento;
      ImageButton buttonVoltarEscolhaBeneficiarioTeleatendimento = rootView.findViewById(id);
      if (buttonVoltarEscolhaBeneficiarioTeleatendimento == null) {
        break missingId;
      }

      // Looked up separately from constraintLayout16 and from the root. Each must resolve to its
      // own id for bind to go on.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.layoutLoadingBeneficiariosTeleatendimento;
      ConstraintLayout layoutLoadingBeneficiariosTeleatendimento = rootView.findViewById(id);
      if (layoutLoadingBeneficiariosTeleatendimento == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaInicialBeneficiario2;
      ProgressBar progressBarEscolhaInicialBeneficiario2 = rootView.findViewById(id);
      if (progressBarEscolhaInicialBeneficiario2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaBeneficiarioTeleatendimento;
      RecyclerView recyclerViewEscolhaBeneficiarioTeleatendimento = rootView.findViewById(id);
      if (recyclerViewEscolhaBeneficiarioTeleatendimento == null) {
        break missingId;
      }

      // The order of checks decides the report: with both textView146 and textView172 absent, only
      // textView146 is named.
      id = R.id.textView146;
      TextView textView146 = rootView.findViewById(id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textViewContratoTelaEscolhaBeneficiarioTeleatendimento;
      TextView textViewContratoTelaEscolhaBeneficiarioTeleatendimento = rootView.findViewById(id);
      if (textViewContratoTelaEscolhaBeneficiarioTeleatendimento == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast of rootView throws ClassCastException
      // if the root is another type.
      return new ActivityEscolhaBeneficiarioTeleatendimentoBinding((ConstraintLayout) rootView,
          buttonFecharTelaEscolhaBeneficiarioTeleatendimento,
          buttonVoltarEscolhaBeneficiarioTeleatendimento, constraintLayout, constraintLayout16,
          layoutLoadingBeneficiariosTeleatendimento, progressBarEscolhaInicialBeneficiario2,
          recyclerViewEscolhaBeneficiarioTeleatendimento, textView146, textView172,
          textViewContratoTelaEscolhaBeneficiarioTeleatendimento);
    }
    // getResourceName turns the numeric id into "package:id/name", for example
    // "br.com.norbeno.norbeno:id/textView146".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
