/*
 * Binds the viewholder_guia_medico layout, eleven child views in all, to public fields under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind; bind looks up each child by id in a fixed order and constructs the binding only
 * when all eleven are found. Callers holding an already inflated view of this layout can call bind
 * directly.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderGuiaMedicoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDetalheUnidade;

  @NonNull
  public final ImageButton buttonRota;

  @NonNull
  public final Button buttonTelefone1;

  @NonNull
  public final Button buttonTelefone2;

  /**
   * Held as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerEndereco;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final LinearLayout layoutQualificacoes;

  @NonNull
  public final TextView logradouroTextView;

  @NonNull
  public final TextView nomePrestadorTextView;

  @NonNull
  public final TextView textLigueParaConsultar;

  @NonNull
  public final TextView textView14;

  /**
   * Private, with arguments in the same order bind finds them; adding a view means extending the
   * field list, this signature, the lookup and the constructor call together.
   */
  private ViewholderGuiaMedicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDetalheUnidade, @NonNull ImageButton buttonRota,
      @NonNull Button buttonTelefone1, @NonNull Button buttonTelefone2,
      @NonNull View dividerEndereco, @NonNull View dividerTitle,
      @NonNull LinearLayout layoutQualificacoes, @NonNull TextView logradouroTextView,
      @NonNull TextView nomePrestadorTextView, @NonNull TextView textLigueParaConsultar,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.buttonDetalheUnidade = buttonDetalheUnidade;
    this.buttonRota = buttonRota;
    this.buttonTelefone1 = buttonTelefone1;
    this.buttonTelefone2 = buttonTelefone2;
    this.dividerEndereco = dividerEndereco;
    this.dividerTitle = dividerTitle;
    this.layoutQualificacoes = layoutQualificacoes;
    this.logradouroTextView = logradouroTextView;
    this.nomePrestadorTextView = nomePrestadorTextView;
    this.textLigueParaConsultar = textLigueParaConsultar;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGuiaMedicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGuiaMedicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the layout's own top view rather than the parent; adding is done
    // separately, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.viewholder_guia_medico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGuiaMedicoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.buttonDetalheUnidade;
      // findViewById searches root and its descendants and returns null when nothing matches; the
      // assignment to Button also throws ClassCastException if the view under this id is of
      // another type.
      Button buttonDetalheUnidade = rootView.findViewById(id);
      if (buttonDetalheUnidade == null) {
        break missingId;
      }

      id = R.id.buttonRota;
      ImageButton buttonRota = rootView.findViewById(id);
      if (buttonRota == null) {
        break missingId;
      }

      id = R.id.buttonTelefone1;
      Button buttonTelefone1 = rootView.findViewById(id);
      if (buttonTelefone1 == null) {
        break missingId;
      }

      id = R.id.buttonTelefone2;
      Button buttonTelefone2 = rootView.findViewById(id);
      if (buttonTelefone2 == null) {
        break missingId;
      }

      id = R.id.dividerEndereco;
      View dividerEndereco = rootView.findViewById(id);
      if (dividerEndereco == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = rootView.findViewById(id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.layoutQualificacoes;
      LinearLayout layoutQualificacoes = rootView.findViewById(id);
      if (layoutQualificacoes == null) {
        break missingId;
      }

      id = R.id.logradouroTextView;
      TextView logradouroTextView = rootView.findViewById(id);
      if (logradouroTextView == null) {
        break missingId;
      }

      id = R.id.nomePrestadorTextView;
      TextView nomePrestadorTextView = rootView.findViewById(id);
      if (nomePrestadorTextView == null) {
        break missingId;
      }

      id = R.id.textLigueParaConsultar;
      TextView textLigueParaConsultar = rootView.findViewById(id);
      if (textLigueParaConsultar == null) {
        break missingId;
      }

      // Last lookup; a missing textView14 is reported only if all ten earlier views were found.
      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      return new ViewholderGuiaMedicoBinding((ConstraintLayout) rootView, buttonDetalheUnidade,
          buttonRota, buttonTelefone1, buttonTelefone2, dividerEndereco, dividerTitle,
          layoutQualificacoes, logradouroTextView, nomePrestadorTextView, textLigueParaConsultar,
          textView14);
    }
    // Example: if buttonTelefone2 is absent, the first three lookups succeed, id is left at
    // buttonTelefone2, and its resource name goes into the message while the remaining seven views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
