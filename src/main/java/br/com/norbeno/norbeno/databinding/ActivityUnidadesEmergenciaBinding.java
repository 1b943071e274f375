/*
 * Holds typed references to the seven views of the activity_unidades_emergencia layout, among them
 * a nested ConstraintLayout, a NestedScrollView and a RecyclerView. The inflate overloads create
 * the layout and route its root through bind. bind resolves each id in turn and throws on the
 * first absent one, naming it. Otherwise it builds the binding with the root cast to
 * ConstraintLayout.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityUnidadesEmergenciaBinding implements ViewBinding {
  /**
   * The outer root. It has the same type as constraintLayout16, so use getRoot when the whole tree
   * is wanted.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFecharTelaFilaTeleatendimento;

  /**
   * A ConstraintLayout found by id inside the tree, separate from rootView, which comes from the
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final NestedScrollView nestedScrollViewUnidadesEmergencia;

  /**
   * Only exposed here. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewUnidadesEmergencia;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  private ActivityUnidadesEmergenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFecharTelaFilaTeleatendimento,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull NestedScrollView nestedScrollViewUnidadesEmergencia,
      @NonNull RecyclerView recyclerViewUnidadesEmergencia, @NonNull TextView textView153,
      @NonNull TextView textView172, @NonNull TextView textView173) {
    this.rootView = rootView;
    this.buttonFecharTelaFilaTeleatendimento = buttonFecharTelaFilaTeleatendimento;
    this.constraintLayout16 = constraintLayout16;
    this.nestedScrollViewUnidadesEmergencia = nestedScrollViewUnidadesEmergencia;
    this.recyclerViewUnidadesEmergencia = recyclerViewUnidadesEmergencia;
    this.textView153 = textView153;
    this.textView172 = textView172;
    this.textView173 = textView173;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnidadesEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnidadesEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_unidades_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnidadesEmergenciaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the exception reports only the earliest absent id.
      id = R.id.buttonFecharTelaFilaTeleatendimento;
      Button buttonFecharTelaFilaTeleatendimento = rootView.findViewById(id);
      if (buttonFecharTelaFilaTeleatendimento == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewUnidadesEmergencia;
      // The lookup is assigned as the androidx NestedScrollView. A platform ScrollView with this
      // id would fail with ClassCastException.
      NestedScrollView nestedScrollViewUnidadesEmergencia = rootView.findViewById(id);
      if (nestedScrollViewUnidadesEmergencia == null) {
        break missingId;
      }

      id = R.id.recyclerViewUnidadesEmergencia;
      // Must be an androidx RecyclerView for the same reason.
      RecyclerView recyclerViewUnidadesEmergencia = rootView.findViewById(id);
      if (recyclerViewUnidadesEmergencia == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = rootView.findViewById(id);
      if (textView173 == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast assumes a ConstraintLayout root element.
      return new ActivityUnidadesEmergenciaBinding((ConstraintLayout) rootView,
          buttonFecharTelaFilaTeleatendimento, constraintLayout16,
          nestedScrollViewUnidadesEmergencia, recyclerViewUnidadesEmergencia, textView153,
          textView172, textView173);
    }
    // id still holds the id of the lookup that broke out. For example, a missing
    // recyclerViewUnidadesEmergencia yields a message ending in id/recyclerViewUnidadesEmergencia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
