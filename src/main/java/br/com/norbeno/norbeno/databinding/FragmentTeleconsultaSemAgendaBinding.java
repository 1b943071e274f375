/*
 * Binds the views of the fragment_teleconsulta_sem_agenda layout to final typed fields, so callers
 * reach them without repeated lookups. Either inflate overload reads the layout and hands its root
 * to bind. bind looks up all seventeen child ids under that root and, if each is found, passes
 * them with the root to the private constructor. Because every reference is final, one binding
 * always points at the views of the one tree it was built from. A missing id stops binding with a
 * NullPointerException that names that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentTeleconsultaSemAgendaBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the view it receives to that class; getRoot
   * exposes it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaClinica;

  @NonNull
  public final AppCompatButton buttonConversarComAtendente;

  @NonNull
  public final AppCompatButton buttonMarcarTeleconPresencial;

  @NonNull
  public final AppCompatButton buttonTentarNovamenteEscolhaHorarios;

  @NonNull
  public final Button buttonVerNoMapaFragmentEscolhaClinica;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ImageView imageViewFalhaCarregarHorarios;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar progressBarEscolhaClinica;

  @NonNull
  public final ProgressBar progressBarEscolhaClinicaHeader;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerviewClinicas;

  @NonNull
  public final TextView textView329;

  @NonNull
  public final TextView textViewDescricaoEscolhaClinica;

  @NonNull
  public final TextView textViewEscolhaClinicaCarregando;

  @NonNull
  public final TextView textViewEspecialidadeEscolhidaTeleconsultaSemAgenda;

  @NonNull
  public final TextView textViewFalhaCarregarHorarios;

  /**
   * Typed as plain View, so callers get no widget-specific methods; bind finds it under the id
   * top_view, not topView.
   */
  @NonNull
  public final View topView;

  private FragmentTeleconsultaSemAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaClinica,
      @NonNull AppCompatButton buttonConversarComAtendente,
      @NonNull AppCompatButton buttonMarcarTeleconPresencial,
      @NonNull AppCompatButton buttonTentarNovamenteEscolhaHorarios,
      @NonNull Button buttonVerNoMapaFragmentEscolhaClinica, @NonNull CardView cardView85,
      @NonNull ImageView imageViewFalhaCarregarHorarios, @NonNull NestedScrollView nestedScrollView2,
      @NonNull ProgressBar progressBarEscolhaClinica,
      @NonNull ProgressBar progressBarEscolhaClinicaHeader,
      @NonNull RecyclerView recyclerviewClinicas, @NonNull TextView textView329,
      @NonNull TextView textViewDescricaoEscolhaClinica,
      @NonNull TextView textViewEscolhaClinicaCarregando,
      @NonNull TextView textViewEspecialidadeEscolhidaTeleconsultaSemAgenda,
      @NonNull TextView textViewFalhaCarregarHorarios, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaClinica = btnVoltarEscolhaClinica;
    this.buttonConversarComAtendente = buttonConversarComAtendente;
    this.buttonMarcarTeleconPresencial = buttonMarcarTeleconPresencial;
    this.buttonTentarNovamenteEscolhaHorarios = buttonTentarNovamenteEscolhaHorarios;
    this.buttonVerNoMapaFragmentEscolhaClinica = buttonVerNoMapaFragmentEscolhaClinica;
    this.cardView85 = cardView85;
    this.imageViewFalhaCarregarHorarios = imageViewFalhaCarregarHorarios;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressBarEscolhaClinica = progressBarEscolhaClinica;
    this.progressBarEscolhaClinicaHeader = progressBarEscolhaClinicaHeader;
    this.recyclerviewClinicas = recyclerviewClinicas;
    this.textView329 = textView329;
    this.textViewDescricaoEscolhaClinica = textViewDescricaoEscolhaClinica;
    this.textViewEscolhaClinicaCarregando = textViewEscolhaClinicaCarregando;
    this.textViewEspecialidadeEscolhidaTeleconsultaSemAgenda = textViewEspecialidadeEscolhidaTeleconsultaSemAgenda;
    this.textViewFalhaCarregarHorarios = textViewFalhaCarregarHorarios;
    this.topView = topView;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without casting,
   * and every call returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is not attached anywhere, so the caller must add it.
   */
  @NonNull
  public static FragmentTeleconsultaSemAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeleconsultaSemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; false keeps the inflater from
    // attaching, and true would make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_teleconsulta_sem_agenda, parent, false);
    // Attaching is done by hand so the root is added exactly once and the value passed to bind is
    // always the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids; findViewById searches rootView and all its
   * descendants, so the ids may sit at any depth. The ids are checked in field order, so when
   * several are missing the message names the earliest one, e.g. btnVoltarEscolhaClinica before
   * top_view.
   */
  @NonNull
  public static FragmentTeleconsultaSemAgendaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnVoltarEscolhaClinica;
      // findViewById takes its type from the variable, so an id bound to a different widget class
      // fails here with ClassCastException rather than returning null.
      ImageButton btnVoltarEscolhaClinica = rootView.findViewById(id);
      if (btnVoltarEscolhaClinica == null) {
        break missingId;
      }

      id = R.id.buttonConversarComAtendente;
      AppCompatButton buttonConversarComAtendente = rootView.findViewById(id);
      if (buttonConversarComAtendente == null) {
        break missingId;
      }

      id = R.id.buttonMarcarTeleconPresencial;
      AppCompatButton buttonMarcarTeleconPresencial = rootView.findViewById(id);
      if (buttonMarcarTeleconPresencial == null) {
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

      id = R.id.imageViewFalhaCarregarHorarios;
      ImageView imageViewFalhaCarregarHorarios = rootView.findViewById(id);
      if (imageViewFalhaCarregarHorarios == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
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

      id = R.id.textViewEspecialidadeEscolhidaTeleconsultaSemAgenda;
      TextView textViewEspecialidadeEscolhidaTeleconsultaSemAgenda = rootView.findViewById(id);
      if (textViewEspecialidadeEscolhidaTeleconsultaSemAgenda == null) {
        break missingId;
      }

      id = R.id.textViewFalhaCarregarHorarios;
      TextView textViewFalhaCarregarHorarios = rootView.findViewById(id);
      if (textViewFalhaCarregarHorarios == null) {
        break missingId;
      }

      // The layout id top_view differs from the field name topView; renaming either side must keep
      // this lookup in step.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // with ClassCastException even when every id was found.
      return new FragmentTeleconsultaSemAgendaBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaClinica, buttonConversarComAtendente, buttonMarcarTeleconPresencial,
          buttonTentarNovamenteEscolhaHorarios, buttonVerNoMapaFragmentEscolhaClinica, cardView85,
          imageViewFalhaCarregarHorarios, nestedScrollView2, progressBarEscolhaClinica,
          progressBarEscolhaClinicaHeader, recyclerviewClinicas, textView329,
          textViewDescricaoEscolhaClinica, textViewEscolhaClinicaCarregando,
          textViewEspecialidadeEscolhidaTeleconsultaSemAgenda, textViewFalhaCarregarHorarios,
          topView);
    }
    // getResourceName turns the integer id into its package:type/name form, so a missing card
    // gives a message ending in ":id/cardView85".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
