/*
 * Binds the activity_avaliacao_teleconsulta layout, whose root is a NestedScrollView, to fourteen
 * typed child views, including buttons, a rating bar, a RecyclerView and a TextInputLayout.
 * inflate creates the view tree without attaching it, optionally adds it to parent, and hands it
 * to bind. bind looks up every child in a fixed order and builds the instance only when all are
 * present; otherwise it throws NullPointerException naming the first missing ID. Because of that,
 * each public field is final and non-null for the life of the binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityAvaliacaoTeleconsultaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonContinuarTeleAvaliacaoTeleconsulta;

  @NonNull
  public final Button buttonFecharTelaFinalTeleatendimento;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout layoutLoadingAvaliacaoTeleconsulta;

  /**
   * Typed as EditText, so its text is editable, unlike the TextView fields.
   */
  @NonNull
  public final EditText msgErro;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Comes from the MaterialRatingBar library rather than the platform RatingBar, so the layout
   * must declare that class for the assignment from findViewById to succeed without a
   * ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBarAvaliacaoTeleconsulta;

  @NonNull
  public final RecyclerView recyclerviewQuestionarioAvaliacaoTeleconsulta;

  /**
   * Its resource id is shipper_layout2, the only snake_case id in this binding; the field uses the
   * camel-case form.
   */
  @NonNull
  public final TextInputLayout shipperLayout2;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textViewDetalheAvaliacaoTeleconsulta;

  @NonNull
  public final TextView textViewTituloTelaAvaliacaoTeleconsulta;

  /**
   * Private; parameters follow the same order as the lookups in bind, and every argument comes
   * from a successful findViewById.
   */
  private ActivityAvaliacaoTeleconsultaBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonContinuarTeleAvaliacaoTeleconsulta,
      @NonNull Button buttonFecharTelaFinalTeleatendimento,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout layoutLoadingAvaliacaoTeleconsulta, @NonNull EditText msgErro,
      @NonNull ProgressBar progressBar2, @NonNull MaterialRatingBar ratingBarAvaliacaoTeleconsulta,
      @NonNull RecyclerView recyclerviewQuestionarioAvaliacaoTeleconsulta,
      @NonNull TextInputLayout shipperLayout2, @NonNull TextView textView172,
      @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textViewDetalheAvaliacaoTeleconsulta,
      @NonNull TextView textViewTituloTelaAvaliacaoTeleconsulta) {
    this.rootView = rootView;
    this.buttonContinuarTeleAvaliacaoTeleconsulta = buttonContinuarTeleAvaliacaoTeleconsulta;
    this.buttonFecharTelaFinalTeleatendimento = buttonFecharTelaFinalTeleatendimento;
    this.constraintLayout16 = constraintLayout16;
    this.layoutLoadingAvaliacaoTeleconsulta = layoutLoadingAvaliacaoTeleconsulta;
    this.msgErro = msgErro;
    this.progressBar2 = progressBar2;
    this.ratingBarAvaliacaoTeleconsulta = ratingBarAvaliacaoTeleconsulta;
    this.recyclerviewQuestionarioAvaliacaoTeleconsulta = recyclerviewQuestionarioAvaliacaoTeleconsulta;
    this.shipperLayout2 = shipperLayout2;
    this.textView172 = textView172;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textViewDetalheAvaliacaoTeleconsulta = textViewDetalheAvaliacaoTeleconsulta;
    this.textViewTituloTelaAvaliacaoTeleconsulta = textViewTituloTelaAvaliacaoTeleconsulta;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvaliacaoTeleconsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root in XML are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvaliacaoTeleconsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_avaliacao_teleconsulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvaliacaoTeleconsultaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its id in id; a null result breaks out of this block with id still
    // holding the missing view, so a layout without progressBar2, for example, reports that id and
    // skips the eight later lookups.
    missingId: {
      id = R.id.buttonContinuarTeleAvaliacaoTeleconsulta;
      Button buttonContinuarTeleAvaliacaoTeleconsulta = rootView.findViewById(id);
      if (buttonContinuarTeleAvaliacaoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.buttonFecharTelaFinalTeleatendimento;
      Button buttonFecharTelaFinalTeleatendimento = rootView.findViewById(id);
      if (buttonFecharTelaFinalTeleatendimento == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.layoutLoadingAvaliacaoTeleconsulta;
      ConstraintLayout layoutLoadingAvaliacaoTeleconsulta = rootView.findViewById(id);
      if (layoutLoadingAvaliacaoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.msgErro;
      EditText msgErro = rootView.findViewById(id);
      if (msgErro == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBarAvaliacaoTeleconsulta;
      MaterialRatingBar ratingBarAvaliacaoTeleconsulta = rootView.findViewById(id);
      if (ratingBarAvaliacaoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.recyclerviewQuestionarioAvaliacaoTeleconsulta;
      RecyclerView recyclerviewQuestionarioAvaliacaoTeleconsulta = rootView.findViewById(id);
      if (recyclerviewQuestionarioAvaliacaoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.shipper_layout2;
      TextInputLayout shipperLayout2 = rootView.findViewById(id);
      if (shipperLayout2 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textViewDetalheAvaliacaoTeleconsulta;
      TextView textViewDetalheAvaliacaoTeleconsulta = rootView.findViewById(id);
      if (textViewDetalheAvaliacaoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.textViewTituloTelaAvaliacaoTeleconsulta;
      TextView textViewTituloTelaAvaliacaoTeleconsulta = rootView.findViewById(id);
      if (textViewTituloTelaAvaliacaoTeleconsulta == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; casting the root throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityAvaliacaoTeleconsultaBinding((NestedScrollView) rootView,
          buttonContinuarTeleAvaliacaoTeleconsulta, buttonFecharTelaFinalTeleatendimento,
          constraintLayout16, layoutLoadingAvaliacaoTeleconsulta, msgErro, progressBar2,
          ratingBarAvaliacaoTeleconsulta, recyclerviewQuestionarioAvaliacaoTeleconsulta,
          shipperLayout2, textView172, textView47, textView48,
          textViewDetalheAvaliacaoTeleconsulta, textViewTituloTelaAvaliacaoTeleconsulta);
    }
    // getResourceName gives the full package:type/name form of the failing id, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
