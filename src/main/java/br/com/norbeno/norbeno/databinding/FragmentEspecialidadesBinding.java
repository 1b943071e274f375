/*
 * Collects the nine views of the fragment_especialidades layout, among them a search field, two
 * RecyclerViews and a loading text, into final typed fields. The inflate overloads inflate that
 * layout and pass the root to bind, which looks up each view by id and calls the private
 * constructor only when all nine are present. A missing view makes bind throw a
 * NullPointerException naming that id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEspecialidadesBinding implements ViewBinding {
  /**
   * The tree root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar progressEspecialidades;

  /**
   * The two RecyclerViews come from separate ids, recycler_especialidades and recycler_index, so
   * each needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerEspecialidades;

  @NonNull
  public final RecyclerView recyclerIndex;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and reached only from bind after all nine lookups have succeeded, so no field is null.
   */
  private FragmentEspecialidadesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull CardView cardViewDescription,
      @NonNull EditText edtSearch, @NonNull ProgressBar progressEspecialidades,
      @NonNull RecyclerView recyclerEspecialidades, @NonNull RecyclerView recyclerIndex,
      @NonNull View topView, @NonNull TextView txtLoading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardViewDescription = cardViewDescription;
    this.edtSearch = edtSearch;
    this.progressEspecialidades = progressEspecialidades;
    this.recyclerEspecialidades = recyclerEspecialidades;
    this.recyclerIndex = recyclerIndex;
    this.topView = topView;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEspecialidadesBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEspecialidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root instead of the parent, so bind
    // searches the right tree; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_especialidades, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEspecialidadesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and survives the break, so the throw reports the one that
    // failed.
    int id;
    // The first null lookup breaks out and skips the return. If edt_search is absent, id is
    // R.id.edt_search and the four lookups after it never run.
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

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.progress_especialidades;
      ProgressBar progressEspecialidades = rootView.findViewById(id);
      if (progressEspecialidades == null) {
        break missingId;
      }

      id = R.id.recycler_especialidades;
      RecyclerView recyclerEspecialidades = rootView.findViewById(id);
      if (recyclerEspecialidades == null) {
        break missingId;
      }

      id = R.id.recycler_index;
      RecyclerView recyclerIndex = rootView.findViewById(id);
      if (recyclerIndex == null) {
        break missingId;
      }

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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEspecialidadesBinding((ConstraintLayout) rootView, btnBack,
          cardViewDescription, edtSearch, progressEspecialidades, recyclerEspecialidades,
          recyclerIndex, topView, txtLoading, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from receiving a binding with a missing view; the message ends with
    // the resource name, for example package:id/txt_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
