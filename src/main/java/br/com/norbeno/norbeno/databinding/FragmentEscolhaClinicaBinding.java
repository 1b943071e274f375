/*
 * Holds direct references to the views of the fragment_escolha_clinica layout so callers avoid
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind, or a
 * caller passes an already inflated tree straight to bind. bind finds each required view under the
 * root in a fixed order. It builds the instance through the private constructor only when every
 * lookup succeeds, and otherwise throws before any instance exists. After that, the public final
 * fields and getRoot are read-only handles onto that same tree.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEscolhaClinicaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very View passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaClinica;

  @NonNull
  public final AppCompatButton buttonConversarComAtendente;

  @NonNull
  public final AppCompatButton buttonTentarNovamenteEscolhaHorarios;

  @NonNull
  public final Button buttonVerNoMapaFragmentEscolhaClinica;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final CardView cardViewHabiliteLocalizacao;

  @NonNull
  public final ImageView imageViewFalhaCarregarHorarios;

  @NonNull
  public final ProgressBar progressBarEscolhaClinica;

  @NonNull
  public final ProgressBar progressBarEscolhaClinicaHeader;

  @NonNull
  public final RecyclerView recyclerviewClinicas;

  @NonNull
  public final TextView textView329;

  @NonNull
  public final TextView textViewDescricaoEscolhaClinica;

  @NonNull
  public final TextView textViewEscolhaClinicaCarregando;

  @NonNull
  public final TextView textViewEspecialidadeEscolhida;

  @NonNull
  public final TextView textViewFalhaCarregarHorarios;

  /**
   * Filled from the id top_view, not topView, so a rename of that id in the layout must be matched
   * in bind.
   */
  @NonNull
  public final View topView;

  private FragmentEscolhaClinicaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaClinica,
      @NonNull AppCompatButton buttonConversarComAtendente,
      @NonNull AppCompatButton buttonTentarNovamenteEscolhaHorarios,
      @NonNull Button buttonVerNoMapaFragmentEscolhaClinica, @NonNull CardView cardView85,
      @NonNull CardView cardViewHabiliteLocalizacao,
      @NonNull ImageView imageViewFalhaCarregarHorarios,
      @NonNull ProgressBar progressBarEscolhaClinica,
      @NonNull ProgressBar progressBarEscolhaClinicaHeader,
      @NonNull RecyclerView recyclerviewClinicas, @NonNull TextView textView329,
      @NonNull TextView textViewDescricaoEscolhaClinica,
      @NonNull TextView textViewEscolhaClinicaCarregando,
      @NonNull TextView textViewEspecialidadeEscolhida,
      @NonNull TextView textViewFalhaCarregarHorarios, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaClinica = btnVoltarEscolhaClinica;
    this.buttonConversarComAtendente = buttonConversarComAtendente;
    this.buttonTentarNovamenteEscolhaHorarios = buttonTentarNovamenteEscolhaHorarios;
    this.buttonVerNoMapaFragmentEscolhaClinica = buttonVerNoMapaFragmentEscolhaClinica;
    this.cardView85 = cardView85;
    this.cardViewHabiliteLocalizacao = cardViewHabiliteLocalizacao;
    this.imageViewFalhaCarregarHorarios = imageViewFalhaCarregarHorarios;
    this.progressBarEscolhaClinica = progressBarEscolhaClinica;
    this.progressBarEscolhaClinicaHeader = progressBarEscolhaClinicaHeader;
    this.recyclerviewClinicas = recyclerviewClinicas;
    this.textView329 = textView329;
    this.textViewDescricaoEscolhaClinica = textViewDescricaoEscolhaClinica;
    this.textViewEscolhaClinicaCarregando = textViewEscolhaClinicaCarregando;
    this.textViewEspecialidadeEscolhida = textViewEspecialidadeEscolhida;
    this.textViewFalhaCarregarHorarios = textViewFalhaCarregarHorarios;
    this.topView = topView;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top-level view, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscolhaClinicaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaClinicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate returns the parent instead of the new root when
    // it attaches; a non-null parent still supplies the root's layout params, and attaching is
    // done separately below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_escolha_clinica, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscolhaClinicaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break leaves the block early and skips the return, landing at the exception code below;
    // the block cannot complete normally because it ends in return.
    missingId: {
      id = R.id.btnVoltarEscolhaClinica;
      // findViewById searches rootView and its descendants and returns null on no match; its
      // generic return type takes the variable's type, so a view of the wrong class fails with
      // ClassCastException rather than taking the break.
      ImageButton btnVoltarEscolhaClinica = rootView.findViewById(id);
      if (btnVoltarEscolhaClinica == null) {
        break missingId;
      }

      id = R.id.buttonConversarComAtendente;
      AppCompatButton buttonConversarComAtendente = rootView.findViewById(id);
      if (buttonConversarComAtendente == null) {
        break missingId;
      }

      id = R.id.buttonTentarNovamenteEscolhaHorarios;
      AppCompatButton buttonTentarNovamenteEscolhaHorarios = rootView.findViewById(id);
      if (buttonTentarNovamenteEscolhaHorarios == null) {
        break missingId;
      }

      id = R.id.buttonVerNoMapaFragmentEscolhaClinica;
      Button buttonVerNoMapaFragmentEscolhaClinica = rootView.findViewById(id);
      if (buttonVerNoMapaFragmentEscolhaClinica == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.cardViewHabiliteLocalizacao;
      CardView cardViewHabiliteLocalizacao = rootView.findViewById(id);
      if (cardViewHabiliteLocalizacao == null) {
        break missingId;
      }

      id = R.id.imageViewFalhaCarregarHorarios;
      ImageView imageViewFalhaCarregarHorarios = rootView.findViewById(id);
      if (imageViewFalhaCarregarHorarios == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaClinica;
      ProgressBar progressBarEscolhaClinica = rootView.findViewById(id);
      if (progressBarEscolhaClinica == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaClinicaHeader;
      ProgressBar progressBarEscolhaClinicaHeader = rootView.findViewById(id);
      if (progressBarEscolhaClinicaHeader == null) {
        break missingId;
      }

      id = R.id.recyclerviewClinicas;
      RecyclerView recyclerviewClinicas = rootView.findViewById(id);
      if (recyclerviewClinicas == null) {
        break missingId;
      }

      id = R.id.textView329;
      TextView textView329 = rootView.findViewById(id);
      if (textView329 == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoEscolhaClinica;
      TextView textViewDescricaoEscolhaClinica = rootView.findViewById(id);
      if (textViewDescricaoEscolhaClinica == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaClinicaCarregando;
      TextView textViewEscolhaClinicaCarregando = rootView.findViewById(id);
      if (textViewEscolhaClinicaCarregando == null) {
        break missingId;
      }

      id = R.id.textViewEspecialidadeEscolhida;
      TextView textViewEspecialidadeEscolhida = rootView.findViewById(id);
      if (textViewEspecialidadeEscolhida == null) {
        break missingId;
      }

      id = R.id.textViewFalhaCarregarHorarios;
      TextView textViewFalhaCarregarHorarios = rootView.findViewById(id);
      if (textViewFalhaCarregarHorarios == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast here, so a tree whose root is not a ConstraintLayout fails with
      // ClassCastException even after every lookup succeeded.
      return new FragmentEscolhaClinicaBinding((ConstraintLayout) rootView, btnVoltarEscolhaClinica,
          buttonConversarComAtendente, buttonTentarNovamenteEscolhaHorarios,
          buttonVerNoMapaFragmentEscolhaClinica, cardView85, cardViewHabiliteLocalizacao,
          imageViewFalhaCarregarHorarios, progressBarEscolhaClinica,
          progressBarEscolhaClinicaHeader, recyclerviewClinicas, textView329,
          textViewDescricaoEscolhaClinica, textViewEscolhaClinicaCarregando,
          textViewEspecialidadeEscolhida, textViewFalhaCarregarHorarios, topView);
    }
    // Example: if btnVoltarEscolhaClinica is present but buttonConversarComAtendente is absent, id
    // still holds R.id.buttonConversarComAtendente and the message ends with its name in
    // package:id/entry form; the lookups after that one never run, so only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
