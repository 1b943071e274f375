/*
 * Binds the fragment_resultado_exames layout: a ConstraintLayout root with nineteen required
 * children, including two CustomSpinner views, two nested ConstraintLayout containers, two
 * CardView views and a RecyclerView. The inflate overloads build the tree and pass it to bind, the
 * only caller of the private constructor. bind looks up every child by ID in a fixed order and
 * either builds a binding holding final references to all of them or throws, naming the first
 * absent ID. Callers then read the public fields rather than searching the hierarchy themselves.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

public final class FragmentResultadoExamesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarResultadoExames;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final CardView cardViewSemExames;

  @NonNull
  public final EditText editTextBuscaEspecialidade;

  @NonNull
  public final ImageView iconeSpinnerSelecionaAnoResultadoExames;

  @NonNull
  public final ImageView iconeSpinnerSelecionaMesResultadoExames;

  @NonNull
  public final ImageView imageViewCardSemResultadosExames;

  /**
   * A separate view from the root even though both are ConstraintLayout; the root cast in bind
   * does not involve this view.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerSelecionaAnoResultadoExames;

  @NonNull
  public final ConstraintLayout layoutSpinnerSelecionaMesResultadoExames;

  @NonNull
  public final ProgressBar progressBarResultadosExames;

  @NonNull
  public final RecyclerView recyclerViewResultadosExames;

  /**
   * Typed as the app's CustomSpinner, so bind fails with ClassCastException, not the missing-view
   * error, if the view under this ID is of another class.
   */
  @NonNull
  public final CustomSpinner spinnerSelecionaAnoResultadoExames;

  @NonNull
  public final CustomSpinner spinnerSelecionaMesResultadoExames;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textViewResultadoExameProgressBar;

  @NonNull
  public final TextView textViewTextoCardSemResultadosExames;

  /**
   * Filled from the resource ID top_view; the field name and the ID spelling differ.
   */
  @NonNull
  public final View topView;

  /**
   * Called only by bind, with arguments in the same order as the lookups and all already checked
   * against null.
   */
  private FragmentResultadoExamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarResultadoExames, @NonNull CardView cardView85,
      @NonNull CardView cardViewSemExames, @NonNull EditText editTextBuscaEspecialidade,
      @NonNull ImageView iconeSpinnerSelecionaAnoResultadoExames,
      @NonNull ImageView iconeSpinnerSelecionaMesResultadoExames,
      @NonNull ImageView imageViewCardSemResultadosExames,
      @NonNull ConstraintLayout layoutSpinnerSelecionaAnoResultadoExames,
      @NonNull ConstraintLayout layoutSpinnerSelecionaMesResultadoExames,
      @NonNull ProgressBar progressBarResultadosExames,
      @NonNull RecyclerView recyclerViewResultadosExames,
      @NonNull CustomSpinner spinnerSelecionaAnoResultadoExames,
      @NonNull CustomSpinner spinnerSelecionaMesResultadoExames, @NonNull TextView textView100,
      @NonNull TextView textView101, @NonNull TextView textView120,
      @NonNull TextView textViewResultadoExameProgressBar,
      @NonNull TextView textViewTextoCardSemResultadosExames, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarResultadoExames = btnVoltarResultadoExames;
    this.cardView85 = cardView85;
    this.cardViewSemExames = cardViewSemExames;
    this.editTextBuscaEspecialidade = editTextBuscaEspecialidade;
    this.iconeSpinnerSelecionaAnoResultadoExames = iconeSpinnerSelecionaAnoResultadoExames;
    this.iconeSpinnerSelecionaMesResultadoExames = iconeSpinnerSelecionaMesResultadoExames;
    this.imageViewCardSemResultadosExames = imageViewCardSemResultadosExames;
    this.layoutSpinnerSelecionaAnoResultadoExames = layoutSpinnerSelecionaAnoResultadoExames;
    this.layoutSpinnerSelecionaMesResultadoExames = layoutSpinnerSelecionaMesResultadoExames;
    this.progressBarResultadosExames = progressBarResultadosExames;
    this.recyclerViewResultadosExames = recyclerViewResultadosExames;
    this.spinnerSelecionaAnoResultadoExames = spinnerSelecionaAnoResultadoExames;
    this.spinnerSelecionaMesResultadoExames = spinnerSelecionaMesResultadoExames;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView120 = textView120;
    this.textViewResultadoExameProgressBar = textViewResultadoExameProgressBar;
    this.textViewTextoCardSemResultadosExames = textViewTextoCardSemResultadosExames;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultadoExamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams from, and the root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadoExamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs, rather than parent; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_resultado_exames, parent, false);
    // A true flag with a null parent throws here, so pass true only together with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nineteen findViewById searches over rootView and its descendants; keeping the returned
   * binding avoids repeating them.
   */
  @NonNull
  public static FragmentResultadoExamesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every break out of this labeled block bypasses the constructor call at its end and lands on
    // the error path after it.
    missingId: {
      // id is updated before each search so it still names the failing view at a break: if all
      // views through progressBarResultadosExames are found but the RecyclerView is not, id equals
      // R.id.recyclerView_resultadosExames.
      id = R.id.btnVoltarResultadoExames;
      ImageButton btnVoltarResultadoExames = rootView.findViewById(id);
      if (btnVoltarResultadoExames == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.cardViewSemExames;
      CardView cardViewSemExames = rootView.findViewById(id);
      if (cardViewSemExames == null) {
        break missingId;
      }

      id = R.id.editTextBuscaEspecialidade;
      EditText editTextBuscaEspecialidade = rootView.findViewById(id);
      if (editTextBuscaEspecialidade == null) {
        break missingId;
      }

      id = R.id.iconeSpinnerSelecionaAnoResultadoExames;
      ImageView iconeSpinnerSelecionaAnoResultadoExames = rootView.findViewById(id);
      if (iconeSpinnerSelecionaAnoResultadoExames == null) {
        break missingId;
      }

      id = R.id.iconeSpinnerSelecionaMesResultadoExames;
      ImageView iconeSpinnerSelecionaMesResultadoExames = rootView.findViewById(id);
      if (iconeSpinnerSelecionaMesResultadoExames == null) {
        break missingId;
      }

      id = R.id.imageViewCardSemResultadosExames;
      ImageView imageViewCardSemResultadosExames = rootView.findViewById(id);
      if (imageViewCardSemResultadosExames == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerSelecionaAnoResultadoExames;
      ConstraintLayout layoutSpinnerSelecionaAnoResultadoExames = rootView.findViewById(id);
      if (layoutSpinnerSelecionaAnoResultadoExames == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerSelecionaMesResultadoExames;
      ConstraintLayout layoutSpinnerSelecionaMesResultadoExames = rootView.findViewById(id);
      if (layoutSpinnerSelecionaMesResultadoExames == null) {
        break missingId;
      }

      id = R.id.progressBarResultadosExames;
      ProgressBar progressBarResultadosExames = rootView.findViewById(id);
      if (progressBarResultadosExames == null) {
        break missingId;
      }

      // This resource ID differs in spelling from the field recyclerViewResultadosExames it feeds,
      // which matters when searching the layout for it.
      id = R.id.recyclerView_resultadosExames;
      RecyclerView recyclerViewResultadosExames = rootView.findViewById(id);
      if (recyclerViewResultadosExames == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionaAnoResultadoExames;
      // The declared local type drives findViewById's generic result, so a view with this ID that
      // is not a CustomSpinner throws on assignment.
      CustomSpinner spinnerSelecionaAnoResultadoExames = rootView.findViewById(id);
      if (spinnerSelecionaAnoResultadoExames == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionaMesResultadoExames;
      CustomSpinner spinnerSelecionaMesResultadoExames = rootView.findViewById(id);
      if (spinnerSelecionaMesResultadoExames == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textViewResultadoExameProgressBar;
      TextView textViewResultadoExameProgressBar = rootView.findViewById(id);
      if (textViewResultadoExameProgressBar == null) {
        break missingId;
      }

      id = R.id.textViewTextoCardSemResultadosExames;
      TextView textViewTextoCardSemResultadosExames = rootView.findViewById(id);
      if (textViewTextoCardSemResultadosExames == null) {
        break missingId;
      }

      // The last check; passing it means all nineteen children exist and construction follows.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type, even when every child was found.
      return new FragmentResultadoExamesBinding((ConstraintLayout) rootView,
          btnVoltarResultadoExames, cardView85, cardViewSemExames, editTextBuscaEspecialidade,
          iconeSpinnerSelecionaAnoResultadoExames, iconeSpinnerSelecionaMesResultadoExames,
          imageViewCardSemResultadosExames, layoutSpinnerSelecionaAnoResultadoExames,
          layoutSpinnerSelecionaMesResultadoExames, progressBarResultadosExames,
          recyclerViewResultadosExames, spinnerSelecionaAnoResultadoExames,
          spinnerSelecionaMesResultadoExames, textView100, textView101, textView120,
          textViewResultadoExameProgressBar, textViewTextoCardSemResultadosExames, topView);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message rather than a null return, so callers get no binding
    // when the layout is incomplete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
