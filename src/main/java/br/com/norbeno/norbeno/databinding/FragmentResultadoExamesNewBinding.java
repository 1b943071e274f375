/*
 * Gives typed access to the views of the fragment_resultado_exames_new layout, including two
 * CustomSpinner pickers and the containers around them. Both inflate overloads inflate that layout
 * and hand its root to bind, and callers may also call bind directly on a view they inflated
 * themselves. bind finds each required view under the root and then calls the private constructor,
 * which only stores the references. A missing view makes bind throw, naming the first id it failed
 * to find, so a returned binding never holds a null field.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Each public field is the view found under one R.id constant in bind, and the constructor is
 * private, so bind is the only way to get an instance.
 */
@SuppressWarnings("javadoc")
public final class FragmentResultadoExamesNewBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout there, so a layout whose root is another
   * type fails with ClassCastException before any field is used.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final ConstraintLayout containerResultadoExames;

  @NonNull
  public final ConstraintLayout containerSemExames;

  @NonNull
  public final ImageView imageViewCardSemResultadosExames;

  @NonNull
  public final ImageView imgResultadoExames;

  @NonNull
  public final ProgressBar progressResultados;

  @NonNull
  public final RecyclerView recyclerResultados;

  /**
   * Holds a ConstraintLayout found under R.id.spinner_month, separate from the CustomSpinner
   * stored in spinnerPickMonth.
   */
  @NonNull
  public final ConstraintLayout spinnerMonth;

  /**
   * Found under R.id.spinner_pick_month and typed as the app's CustomSpinner, so findViewById's
   * generic return is cast to that class here.
   */
  @NonNull
  public final CustomSpinner spinnerPickMonth;

  @NonNull
  public final CustomSpinner spinnerPickYear;

  @NonNull
  public final ConstraintLayout spinnerYear;

  @NonNull
  public final TextView textViewTextoCardSemResultadosExames;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtResultadoExames;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the seventeen views and the root exactly as bind passes them, with no checks of its
   * own.
   */
  private FragmentResultadoExamesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull CardView cardViewDescription,
      @NonNull ConstraintLayout containerResultadoExames,
      @NonNull ConstraintLayout containerSemExames,
      @NonNull ImageView imageViewCardSemResultadosExames, @NonNull ImageView imgResultadoExames,
      @NonNull ProgressBar progressResultados, @NonNull RecyclerView recyclerResultados,
      @NonNull ConstraintLayout spinnerMonth, @NonNull CustomSpinner spinnerPickMonth,
      @NonNull CustomSpinner spinnerPickYear, @NonNull ConstraintLayout spinnerYear,
      @NonNull TextView textViewTextoCardSemResultadosExames, @NonNull View topView,
      @NonNull TextView txtLoading, @NonNull TextView txtResultadoExames,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardViewDescription = cardViewDescription;
    this.containerResultadoExames = containerResultadoExames;
    this.containerSemExames = containerSemExames;
    this.imageViewCardSemResultadosExames = imageViewCardSemResultadosExames;
    this.imgResultadoExames = imgResultadoExames;
    this.progressResultados = progressResultados;
    this.recyclerResultados = recyclerResultados;
    this.spinnerMonth = spinnerMonth;
    this.spinnerPickMonth = spinnerPickMonth;
    this.spinnerPickYear = spinnerPickYear;
    this.spinnerYear = spinnerYear;
    this.textViewTextoCardSemResultadosExames = textViewTextoCardSemResultadosExames;
    this.topView = topView;
    this.txtLoading = txtLoading;
    this.txtResultadoExames = txtResultadoExames;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentResultadoExamesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadoExamesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, which is
    // what bind expects. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_resultado_exames_new, parent, false);
    // Attaching is done here instead, and it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in a fixed order and stops at the first null. When several views are
   * missing, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentResultadoExamesNewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Any break leaves this block with id holding the failed lookup's id and skips the constructor
    // call.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = rootView.findViewById(id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.container_resultado_exames;
      ConstraintLayout containerResultadoExames = rootView.findViewById(id);
      if (containerResultadoExames == null) {
        break missingId;
      }

      id = R.id.container_sem_exames;
      ConstraintLayout containerSemExames = rootView.findViewById(id);
      if (containerSemExames == null) {
        break missingId;
      }

      id = R.id.imageViewCardSemResultadosExames;
      ImageView imageViewCardSemResultadosExames = rootView.findViewById(id);
      if (imageViewCardSemResultadosExames == null) {
        break missingId;
      }

      id = R.id.img_resultado_exames;
      ImageView imgResultadoExames = rootView.findViewById(id);
      if (imgResultadoExames == null) {
        break missingId;
      }

      id = R.id.progress_resultados;
      ProgressBar progressResultados = rootView.findViewById(id);
      if (progressResultados == null) {
        break missingId;
      }

      id = R.id.recycler_resultados;
      RecyclerView recyclerResultados = rootView.findViewById(id);
      if (recyclerResultados == null) {
        break missingId;
      }

      // For example, if spinner_month is absent, the eight lookups before it succeed, this one
      // returns null, and the error names R.id.spinner_month while spinner_pick_month is never
      // searched.
      id = R.id.spinner_month;
      ConstraintLayout spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_pick_month;
      CustomSpinner spinnerPickMonth = rootView.findViewById(id);
      if (spinnerPickMonth == null) {
        break missingId;
      }

      id = R.id.spinner_pick_year;
      CustomSpinner spinnerPickYear = rootView.findViewById(id);
      if (spinnerPickYear == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      ConstraintLayout spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.textViewTextoCardSemResultadosExames;
      TextView textViewTextoCardSemResultadosExames = rootView.findViewById(id);
      if (textViewTextoCardSemResultadosExames == null) {
        break missingId;
      }

      // The same R.id.top_view constant is used by the downloads binding. findViewById searches
      // only this root's tree, so each binding gets the view from its own layout.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_resultado_exames;
      TextView txtResultadoExames = rootView.findViewById(id);
      if (txtResultadoExames == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found. The cast relies on the layout's root
      // element being a ConstraintLayout.
      return new FragmentResultadoExamesNewBinding((ConstraintLayout) rootView, btnBack,
          cardViewDescription, containerResultadoExames, containerSemExames,
          imageViewCardSemResultadosExames, imgResultadoExames, progressResultados,
          recyclerResultados, spinnerMonth, spinnerPickMonth, spinnerPickYear, spinnerYear,
          textViewTextoCardSemResultadosExames, topView, txtLoading, txtResultadoExames, txtTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name of the first missing view, and the exception replaces a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
