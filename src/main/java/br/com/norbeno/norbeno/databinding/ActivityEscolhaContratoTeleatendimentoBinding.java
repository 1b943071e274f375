/*
 * Binds the layout activity_escolha_contrato_teleatendimento to seven typed view fields. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up each view by
 * id in field order and calls the private constructor only once all are found. The first missing
 * view ends bind with a NullPointerException that names its resource. The root must be a
 * ConstraintLayout, or the final cast throws.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityEscolhaContratoTeleatendimentoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and separate from constraintLayout16, which is
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked.
   */
  @NonNull
  public final Button buttonFecharTelaEcolhaContratoTeleatendimento;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ProgressBar progressBarEscolhaContratoTelemedicina;

  @NonNull
  public final RecyclerView recyclerViewEscolhaContratoTeleatendimento;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textViewEscolhaContratoTelemedicinaCarregando;

  /**
   * Arguments are matched by position. textView172, textView90 and the loading text view are all
   * TextView, so swapping any two still compiles but binds the wrong views.
   */
  private ActivityEscolhaContratoTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFecharTelaEcolhaContratoTeleatendimento,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull ProgressBar progressBarEscolhaContratoTelemedicina,
      @NonNull RecyclerView recyclerViewEscolhaContratoTeleatendimento,
      @NonNull TextView textView172, @NonNull TextView textView90,
      @NonNull TextView textViewEscolhaContratoTelemedicinaCarregando) {
    this.rootView = rootView;
    this.buttonFecharTelaEcolhaContratoTeleatendimento = buttonFecharTelaEcolhaContratoTeleatendimento;
    this.constraintLayout16 = constraintLayout16;
    this.progressBarEscolhaContratoTelemedicina = progressBarEscolhaContratoTelemedicina;
    this.recyclerViewEscolhaContratoTeleatendimento = recyclerViewEscolhaContratoTeleatendimento;
    this.textView172 = textView172;
    this.textView90 = textView90;
    this.textViewEscolhaContratoTelemedicinaCarregando = textViewEscolhaContratoTelemedicinaCarregando;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscolhaContratoTeleatendimentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaContratoTeleatendimentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so root stays the layout's own root. parent, when
    // present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_escolha_contrato_teleatendimento, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEscolhaContratoTeleatendimentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the close button and constraintLayout16 are found but the progress bar is
    // not, id is left equal to R.id.progressBarEscolhaContratoTelemedicina.
    missingId: {
      id = R.id.buttonFecharTelaEcolhaContratoTeleatendimento;
      Button buttonFecharTelaEcolhaContratoTeleatendimento = rootView.findViewById(id);
      if (buttonFecharTelaEcolhaContratoTeleatendimento == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaContratoTelemedicina;
      ProgressBar progressBarEscolhaContratoTelemedicina = rootView.findViewById(id);
      if (progressBarEscolhaContratoTelemedicina == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaContratoTeleatendimento;
      RecyclerView recyclerViewEscolhaContratoTeleatendimento = rootView.findViewById(id);
      if (recyclerViewEscolhaContratoTeleatendimento == null) {
        break missingId;
      }

      // textView172 is checked before textView90. If both are absent, only textView172 is
      // reported.
      id = R.id.textView172;
      TextView textView172 = rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaContratoTelemedicinaCarregando;
      TextView textViewEscolhaContratoTelemedicinaCarregando = rootView.findViewById(id);
      if (textViewEscolhaContratoTelemedicinaCarregando == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is another type.
      return new ActivityEscolhaContratoTeleatendimentoBinding((ConstraintLayout) rootView,
          buttonFecharTelaEcolhaContratoTeleatendimento, constraintLayout16,
          progressBarEscolhaContratoTelemedicina, recyclerViewEscolhaContratoTeleatendimento,
          textView172, textView90, textViewEscolhaContratoTelemedicinaCarregando);
    }
    // getResourceName yields "package:id/name", for example
    // "br.com.norbeno.norbeno:id/textView172", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
