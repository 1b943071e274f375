/*
 * Holds typed references to the required child views of the fragment_minhas_consultas layout,
 * whose root is a ConstraintLayout. inflate builds the tree from the layout resource and passes it
 * to bind, and bind can also be called on an existing tree. bind finds each of the nine children
 * by id in field order and constructs the object only when none of them is null; otherwise it
 * names the first missing id in a NullPointerException. One of the children is a PageIndicatorView
 * from the com.rd library, alongside platform and AndroidX widgets.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.rd.PageIndicatorView;

public final class FragmentMinhasConsultasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarMinhasConsultasFragment;

  @NonNull
  public final CardView cardEmptyConsultas;

  /**
   * A ConstraintLayout found by its own id inside the tree, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView recyclerViewDetalhesConsultas;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textViewCardSemConsultas;

  @NonNull
  public final TextView textViewTituloTelaAgendamentos;

  /**
   * Only bind calls this, and only after every view has passed its null check.
   */
  private FragmentMinhasConsultasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarMinhasConsultasFragment, @NonNull CardView cardEmptyConsultas,
      @NonNull ConstraintLayout constraintLayout21, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ProgressBar progressBar4, @NonNull RecyclerView recyclerViewDetalhesConsultas,
      @NonNull TextView textView79, @NonNull TextView textViewCardSemConsultas,
      @NonNull TextView textViewTituloTelaAgendamentos) {
    this.rootView = rootView;
    this.btnVoltarMinhasConsultasFragment = btnVoltarMinhasConsultasFragment;
    this.cardEmptyConsultas = cardEmptyConsultas;
    this.constraintLayout21 = constraintLayout21;
    this.pageIndicatorView = pageIndicatorView;
    this.progressBar4 = progressBar4;
    this.recyclerViewDetalhesConsultas = recyclerViewDetalhesConsultas;
    this.textView79 = textView79;
    this.textViewCardSemConsultas = textViewCardSemConsultas;
    this.textViewTituloTelaAgendamentos = textViewTituloTelaAgendamentos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhasConsultasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhasConsultasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false. A non-null parent only supplies layout params here, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_minhas_consultas, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. For example, if recyclerViewDetalhesConsultas is absent, the
   * five lookups before it succeed, id is left at R.id.recyclerViewDetalhesConsultas, and the
   * three after it are skipped.
   */
  @NonNull
  public static FragmentMinhasConsultasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block and skips the return, landing on the error path; the only normal
    // way out of the block is through that return.
    missingId: {
      id = R.id.btnVoltarMinhasConsultasFragment;
      ImageButton btnVoltarMinhasConsultasFragment = rootView.findViewById(id);
      if (btnVoltarMinhasConsultasFragment == null) {
        break missingId;
      }

      id = R.id.cardEmptyConsultas;
      CardView cardEmptyConsultas = rootView.findViewById(id);
      if (cardEmptyConsultas == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = rootView.findViewById(id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetalhesConsultas;
      RecyclerView recyclerViewDetalhesConsultas = rootView.findViewById(id);
      if (recyclerViewDetalhesConsultas == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textViewCardSemConsultas;
      TextView textViewCardSemConsultas = rootView.findViewById(id);
      if (textViewCardSemConsultas == null) {
        break missingId;
      }

      id = R.id.textViewTituloTelaAgendamentos;
      TextView textViewTituloTelaAgendamentos = rootView.findViewById(id);
      if (textViewTituloTelaAgendamentos == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed in is not a ConstraintLayout, even when all
      // nine children were found.
      return new FragmentMinhasConsultasBinding((ConstraintLayout) rootView,
          btnVoltarMinhasConsultasFragment, cardEmptyConsultas, constraintLayout21,
          pageIndicatorView, progressBar4, recyclerViewDetalhesConsultas, textView79,
          textViewCardSemConsultas, textViewTituloTelaAgendamentos);
    }
    // Uses the id of the lookup that failed; getResourceName returns it in package:type/entry
    // form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
