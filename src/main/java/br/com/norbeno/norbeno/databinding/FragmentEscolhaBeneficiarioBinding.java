/*
 * Wraps the fragment_escolha_beneficiario layout in an object whose final fields hold the root and
 * thirteen child views, so callers reach views by field instead of by id. Control runs from either
 * inflate overload, which builds the view tree, into bind, which finds each view by id and only
 * then calls the private constructor. An instance therefore exists only when every view was found.
 * A missing view ends bind with a NullPointerException naming the id, and a root that is not a
 * ConstraintLayout fails the cast with a ClassCastException.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentEscolhaBeneficiarioBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very view bind received, assigned
   * unchanged in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaBeneficiario;

  @NonNull
  public final Button buttonAcessarOutroContratoTelaEscolhaBeneficiario;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as plain View, so the layout may use any view class under this id and the lookup
   * never fails on type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBarEscolhaBeneficiario;

  @NonNull
  public final RecyclerView recyclerViewEscolhaBeneficiario;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textViewContratoTelaEscolhaBeneficiario;

  @NonNull
  public final TextView textViewEscolhaBenefiarioCarregando;

  @NonNull
  public final TextView textViewEscolhaMaisImportante;

  @NonNull
  public final TextView textViewExibidoBeneficiarios;

  @NonNull
  public final View topView;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private FragmentEscolhaBeneficiarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaBeneficiario,
      @NonNull Button buttonAcessarOutroContratoTelaEscolhaBeneficiario,
      @NonNull CardView cardView, @NonNull View divider,
      @NonNull ProgressBar progressBarEscolhaBeneficiario,
      @NonNull RecyclerView recyclerViewEscolhaBeneficiario, @NonNull TextView textView3,
      @NonNull TextView textView30, @NonNull TextView textViewContratoTelaEscolhaBeneficiario,
      @NonNull TextView textViewEscolhaBenefiarioCarregando,
      @NonNull TextView textViewEscolhaMaisImportante, @NonNull TextView textViewExibidoBeneficiarios,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaBeneficiario = btnVoltarEscolhaBeneficiario;
    this.buttonAcessarOutroContratoTelaEscolhaBeneficiario = buttonAcessarOutroContratoTelaEscolhaBeneficiario;
    this.cardView = cardView;
    this.divider = divider;
    this.progressBarEscolhaBeneficiario = progressBarEscolhaBeneficiario;
    this.recyclerViewEscolhaBeneficiario = recyclerViewEscolhaBeneficiario;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textViewContratoTelaEscolhaBeneficiario = textViewContratoTelaEscolhaBeneficiario;
    this.textViewEscolhaBenefiarioCarregando = textViewEscolhaBenefiarioCarregando;
    this.textViewEscolhaMaisImportante = textViewEscolhaMaisImportante;
    this.textViewExibidoBeneficiarios = textViewExibidoBeneficiarios;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes are not resolved against any
   * parent and the tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEscolhaBeneficiarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to that container.
   * Attachment is done by hand with attachToRoot false, because with true the inflater would
   * return the parent and bind would search the wrong root. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentEscolhaBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_escolha_beneficiario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. findViewById searches the root and its descendants,
   * and its result is cast to each field's type, so a view of the wrong class under an expected id
   * throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static FragmentEscolhaBeneficiarioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the id just tried, which skips the return
    // and lands on the throw. Order decides the report: if both cardView and divider are absent,
    // the cardView check breaks first and only cardView is named.
    missingId: {
      id = R.id.btnVoltarEscolhaBeneficiario;
      ImageButton btnVoltarEscolhaBeneficiario = rootView.findViewById(id);
      if (btnVoltarEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.buttonAcessarOutroContratoTelaEscolhaBeneficiario;
      Button buttonAcessarOutroContratoTelaEscolhaBeneficiario = rootView.findViewById(id);
      if (buttonAcessarOutroContratoTelaEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaBeneficiario;
      ProgressBar progressBarEscolhaBeneficiario = rootView.findViewById(id);
      if (progressBarEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.recyclerViewEscolhaBeneficiario;
      RecyclerView recyclerViewEscolhaBeneficiario = rootView.findViewById(id);
      if (recyclerViewEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textViewContratoTelaEscolhaBeneficiario;
      TextView textViewContratoTelaEscolhaBeneficiario = rootView.findViewById(id);
      if (textViewContratoTelaEscolhaBeneficiario == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaBenefiarioCarregando;
      TextView textViewEscolhaBenefiarioCarregando = rootView.findViewById(id);
      if (textViewEscolhaBenefiarioCarregando == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaMaisImportante;
      TextView textViewEscolhaMaisImportante = rootView.findViewById(id);
      if (textViewEscolhaMaisImportante == null) {
        break missingId;
      }

      id = R.id.textViewExibidoBeneficiarios;
      TextView textViewExibidoBeneficiarios = rootView.findViewById(id);
      if (textViewExibidoBeneficiarios == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root's class is not checked
      // beforehand, so this cast throws for any root that is not a ConstraintLayout.
      return new FragmentEscolhaBeneficiarioBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaBeneficiario, buttonAcessarOutroContratoTelaEscolhaBeneficiario, cardView,
          divider, progressBarEscolhaBeneficiario, recyclerViewEscolhaBeneficiario, textView3,
          textView30, textViewContratoTelaEscolhaBeneficiario, textViewEscolhaBenefiarioCarregando,
          textViewEscolhaMaisImportante, textViewExibidoBeneficiarios, topView);
    }
    // getResourceName yields the full package:type/entry form, so a missing top_view gives a
    // message ending in ":id/top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
