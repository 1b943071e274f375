/*
 * Holds typed references to the six required child views of the fragment_minhas_marcacoes layout:
 * a back button, a nested ConstraintLayout, a ProgressBar, a RecyclerView and two TextViews.
 * inflate builds the tree from the layout resource and passes it to bind, and bind can also be
 * used on an existing tree. bind checks each child by id in field order and builds the object only
 * when all of them are present; the first missing id is reported by name in a
 * NullPointerException.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentMinhasMarcacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * A nested ConstraintLayout looked up by its own id, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ProgressBar progressMinhasConsultas;

  @NonNull
  public final RecyclerView recyclerMinhasConsultas;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitleMarcacoes;

  private FragmentMinhasMarcacoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ProgressBar progressMinhasConsultas, @NonNull RecyclerView recyclerMinhasConsultas,
      @NonNull TextView txtLoading, @NonNull TextView txtTitleMarcacoes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout21 = constraintLayout21;
    this.progressMinhasConsultas = progressMinhasConsultas;
    this.recyclerMinhasConsultas = recyclerMinhasConsultas;
    this.txtLoading = txtLoading;
    this.txtTitleMarcacoes = txtTitleMarcacoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhasMarcacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the addView branch below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhasMarcacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_minhas_marcacoes, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if txtLoading is missing, the four lookups before it succeed, id stays at
   * R.id.txt_loading, and the txt_title_marcacoes lookup is skipped.
   */
  @NonNull
  public static FragmentMinhasMarcacoesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Field names differ from the ids they come from: btn_back is stored as btnBack, and the
      // snake_case ids below map to camelCase fields the same way.
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.progress_minhas_consultas;
      ProgressBar progressMinhasConsultas = rootView.findViewById(id);
      if (progressMinhasConsultas == null) {
        break missingId;
      }

      id = R.id.recycler_minhas_consultas;
      RecyclerView recyclerMinhasConsultas = rootView.findViewById(id);
      if (recyclerMinhasConsultas == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_title_marcacoes;
      TextView txtTitleMarcacoes = rootView.findViewById(id);
      if (txtTitleMarcacoes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with a
      // ClassCastException.
      return new FragmentMinhasMarcacoesBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout21, progressMinhasConsultas, recyclerMinhasConsultas, txtLoading,
          txtTitleMarcacoes);
    }
    // id holds the value from the failed lookup, and its full package:type/entry name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
