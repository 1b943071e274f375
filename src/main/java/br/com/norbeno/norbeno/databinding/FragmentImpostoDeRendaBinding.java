/*
 * Binds the views of the fragment_imposto_de_renda layout to typed public fields, so callers get
 * them from one object rather than by their own lookups. inflate always inflates without
 * attaching, then optionally adds the root to the parent and passes it to bind. bind resolves
 * every required ID in the order the fields are declared. It builds the object through the private
 * constructor, or throws a NullPointerException that names the first ID not found. The root must
 * be a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 *
 * This class provides access to all the views in a layout and creates
 * the binding.
 */
public final class FragmentImpostoDeRendaBinding implements ViewBinding {
  /**
   * The root of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID btnVoltarIR.
   */
  @NonNull
  public final ImageButton btnVoltarIR;

  /**
   * The view with ID buttonHistoricoAnt2.
   */
  @NonNull
  public final ImageView buttonHistoricoAnt2;

  /**
   * The view with ID buttonHistoricoProx2.
   */
  @NonNull
  public final ImageView buttonHistoricoProx2;

  /**
   * The view with ID buttonImpostoBaixarPdf.
   */
  @NonNull
  public final Button buttonImpostoBaixarPdf;

  /**
   * The view with ID cardView10.
   */
  @NonNull
  public final CardView cardView10;

  /**
   * The view with ID cardViewErrorMessage.
   */
  @NonNull
  public final CardView cardViewErrorMessage;

  /**
   * The view with ID detalhamentoRecyclerView.
   */
  @NonNull
  public final RecyclerView detalhamentoRecyclerView;

  /**
   * The view with ID iv_marketing_alert.
   */
  @NonNull
  public final ImageView ivMarketingAlert;

  /**
   * The view with ID progressBarDetalhes.
   */
  @NonNull
  public final ProgressBar progressBarDetalhes;

  /**
   * The view with ID textView97.
   */
  @NonNull
  public final TextView textView97;

  /**
   * The view with ID textViewAnoDireita2.
   */
  @NonNull
  public final TextView textViewAnoDireita2;

  /**
   * The view with ID textViewAnoEsquerda2.
   */
  @NonNull
  public final TextView textViewAnoEsquerda2;

  /**
   * The view with ID textViewAnoMeio2.
   */
  @NonNull
  public final TextView textViewAnoMeio2;

  /**
   * The view with ID textViewErrorMessage.
   */
  @NonNull
  public final TextView textViewErrorMessage;

  /**
   * The view with ID textViewNaoEncontradoIR.
   */
  @NonNull
  public final TextView textViewNaoEncontradoIR;

  /**
   * Only bind calls this, after confirming every argument is non-null. It just copies the
   * references into the matching final fields.
   */
  private FragmentImpostoDeRendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarIR, @NonNull ImageView buttonHistoricoAnt2,
      @NonNull ImageView buttonHistoricoProx2, @NonNull Button buttonImpostoBaixarPdf,
      @NonNull CardView cardView10, @NonNull CardView cardViewErrorMessage,
      @NonNull RecyclerView detalhamentoRecyclerView, @NonNull ImageView ivMarketingAlert,
      @NonNull ProgressBar progressBarDetalhes, @NonNull TextView textView97,
      @NonNull TextView textViewAnoDireita2, @NonNull TextView textViewAnoEsquerda2,
      @NonNull TextView textViewAnoMeio2, @NonNull TextView textViewErrorMessage,
      @NonNull TextView textViewNaoEncontradoIR) {
    this.rootView = rootView;
    this.btnVoltarIR = btnVoltarIR;
    this.buttonHistoricoAnt2 = buttonHistoricoAnt2;
    this.buttonHistoricoProx2 = buttonHistoricoProx2;
    this.buttonImpostoBaixarPdf = buttonImpostoBaixarPdf;
    this.cardView10 = cardView10;
    this.cardViewErrorMessage = cardViewErrorMessage;
    this.detalhamentoRecyclerView = detalhamentoRecyclerView;
    this.ivMarketingAlert = ivMarketingAlert;
    this.progressBarDetalhes = progressBarDetalhes;
    this.textView97 = textView97;
    this.textViewAnoDireita2 = textViewAnoDireita2;
    this.textViewAnoEsquerda2 = textViewAnoEsquerda2;
    this.textViewAnoMeio2 = textViewAnoMeio2;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewNaoEncontradoIR = textViewNaoEncontradoIR;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root belongs to no parent.
   */
  @NonNull
  public static FragmentImpostoDeRendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpostoDeRendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the inflater returns the layout's root itself,
    // which bind needs. The parent only supplies layout params when present.
    View root = inflater.inflate(R.layout.fragment_imposto_de_renda, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by ID and builds the binding only when none is
   * missing. It also works on a tree that was inflated elsewhere.
   */
  @NonNull
  public static FragmentImpostoDeRendaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Any break in this block skips the return and goes to the throw, carrying the ID of the
    // lookup that failed.
    missingId: {
      id = R.id.btnVoltarIR;
      ImageButton btnVoltarIR = rootView.findViewById(id);
      if (btnVoltarIR == null) {
        break missingId;
      }

      id = R.id.buttonHistoricoAnt2;
      // Declared as ImageView, so the view found for this ID must be an ImageView or a subclass. A
      // view of another type makes the implicit cast throw ClassCastException rather than a
      // missing-view error.
      ImageView buttonHistoricoAnt2 = rootView.findViewById(id);
      if (buttonHistoricoAnt2 == null) {
        break missingId;
      }

      id = R.id.buttonHistoricoProx2;
      ImageView buttonHistoricoProx2 = rootView.findViewById(id);
      if (buttonHistoricoProx2 == null) {
        break missingId;
      }

      id = R.id.buttonImpostoBaixarPdf;
      Button buttonImpostoBaixarPdf = rootView.findViewById(id);
      if (buttonImpostoBaixarPdf == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardViewErrorMessage;
      CardView cardViewErrorMessage = rootView.findViewById(id);
      if (cardViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.detalhamentoRecyclerView;
      RecyclerView detalhamentoRecyclerView = rootView.findViewById(id);
      if (detalhamentoRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_marketing_alert;
      ImageView ivMarketingAlert = rootView.findViewById(id);
      if (ivMarketingAlert == null) {
        break missingId;
      }

      id = R.id.progressBarDetalhes;
      ProgressBar progressBarDetalhes = rootView.findViewById(id);
      if (progressBarDetalhes == null) {
        break missingId;
      }

      // The lookups run in field declaration order, and id is reassigned before each one. If both
      // textView97 and textViewErrorMessage were absent, the break happens at textView97 and only
      // that ID is reported.
      id = R.id.textView97;
      TextView textView97 = rootView.findViewById(id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textViewAnoDireita2;
      TextView textViewAnoDireita2 = rootView.findViewById(id);
      if (textViewAnoDireita2 == null) {
        break missingId;
      }

      id = R.id.textViewAnoEsquerda2;
      TextView textViewAnoEsquerda2 = rootView.findViewById(id);
      if (textViewAnoEsquerda2 == null) {
        break missingId;
      }

      id = R.id.textViewAnoMeio2;
      TextView textViewAnoMeio2 = rootView.findViewById(id);
      if (textViewAnoMeio2 == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = rootView.findViewById(id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewNaoEncontradoIR;
      TextView textViewNaoEncontradoIR = rootView.findViewById(id);
      if (textViewNaoEncontradoIR == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed. The cast then requires the root to be a
      // ConstraintLayout, so a tree with a different root type fails here even though every child
      // was found.
      return new FragmentImpostoDeRendaBinding((ConstraintLayout) rootView, btnVoltarIR,
          buttonHistoricoAnt2, buttonHistoricoProx2, buttonImpostoBaixarPdf, cardView10,
          cardViewErrorMessage, detalhamentoRecyclerView, ivMarketingAlert, progressBarDetalhes,
          textView97, textViewAnoDireita2, textViewAnoEsquerda2, textViewAnoMeio2,
          textViewErrorMessage, textViewNaoEncontradoIR);
    }
    // Turns the failed ID into its resource name, such as the app package followed by
    // id/cardView10 when that card is missing. This gives the exception message a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
