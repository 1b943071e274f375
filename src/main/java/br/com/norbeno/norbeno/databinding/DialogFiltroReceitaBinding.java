/*
 * Binds the R.layout.dialog_filtro_receita tree, whose root is a CardView, to thirteen final
 * fields covering buttons, spinners, an edit text and text views. inflate builds the tree and
 * passes its root to bind. bind fetches each child by id in a fixed sequence and throws on the
 * first absent one. After construction the object only hands out these references and holds no
 * other state.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogFiltroReceitaBinding implements ViewBinding {
  /**
   * Unlike the public fields, this one is private and typed CardView, matching the return type of
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonApplyFilter;

  @NonNull
  public final Button buttonClearFilter;

  @NonNull
  public final FloatingActionButton closeFilterDialog;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final Spinner spinnerSelecionarAno;

  @NonNull
  public final Spinner spinnerSelecionarEspecialidade;

  @NonNull
  public final Spinner spinnerSelecionarMes;

  @NonNull
  public final Spinner spinnerSelecionarTipo;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * All thirteen arguments arrive already checked by bind; nothing is validated here.
   */
  private DialogFiltroReceitaBinding(@NonNull CardView rootView,
      @NonNull Button buttonApplyFilter, @NonNull Button buttonClearFilter,
      @NonNull FloatingActionButton closeFilterDialog, @NonNull EditText editTextTextPersonName,
      @NonNull Spinner spinnerSelecionarAno, @NonNull Spinner spinnerSelecionarEspecialidade,
      @NonNull Spinner spinnerSelecionarMes, @NonNull Spinner spinnerSelecionarTipo,
      @NonNull TextView textView28, @NonNull TextView textView52, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonClearFilter = buttonClearFilter;
    this.closeFilterDialog = closeFilterDialog;
    this.editTextTextPersonName = editTextTextPersonName;
    this.spinnerSelecionarAno = spinnerSelecionarAno;
    this.spinnerSelecionarEspecialidade = spinnerSelecionarEspecialidade;
    this.spinnerSelecionarMes = spinnerSelecionarMes;
    this.spinnerSelecionarTipo = spinnerSelecionarTipo;
    this.textView28 = textView28;
    this.textView52 = textView52;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  /**
   * Returns the same CardView instance the binding was built on, so changes made through it show
   * in the live tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, with no parent to supply
   * layout params.
   */
  @NonNull
  public static DialogFiltroReceitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltroReceitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is the CardView root. With true, inflate would
    // return parent, and bind would search that parent and cast it.
    View root = inflater.inflate(R.layout.dialog_filtro_receita, parent, false);
    if (attachToParent) {
      // The detached root is added here, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltroReceitaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all thirteen failure points a single exit: break skips the
    // constructor call and falls through to the exception, with id holding the failing id.
    missingId: {
      id = R.id.buttonApplyFilter;
      Button buttonApplyFilter = rootView.findViewById(id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.buttonClearFilter;
      Button buttonClearFilter = rootView.findViewById(id);
      if (buttonClearFilter == null) {
        break missingId;
      }

      id = R.id.closeFilterDialog;
      FloatingActionButton closeFilterDialog = rootView.findViewById(id);
      if (closeFilterDialog == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      // The lookup result is cast to EditText on assignment, so a different widget under this id
      // throws ClassCastException, not the missing-view error.
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionarAno;
      Spinner spinnerSelecionarAno = rootView.findViewById(id);
      if (spinnerSelecionarAno == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionarEspecialidade;
      Spinner spinnerSelecionarEspecialidade = rootView.findViewById(id);
      if (spinnerSelecionarEspecialidade == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionarMes;
      Spinner spinnerSelecionarMes = rootView.findViewById(id);
      if (spinnerSelecionarMes == null) {
        break missingId;
      }

      id = R.id.spinnerSelecionarTipo;
      Spinner spinnerSelecionarTipo = rootView.findViewById(id);
      if (spinnerSelecionarTipo == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      // rootView is cast to CardView, so calling bind on a view of another class fails here with
      // ClassCastException after all children were found.
      return new DialogFiltroReceitaBinding((CardView) rootView, buttonApplyFilter,
          buttonClearFilter, closeFilterDialog, editTextTextPersonName, spinnerSelecionarAno,
          spinnerSelecionarEspecialidade, spinnerSelecionarMes, spinnerSelecionarTipo, textView28,
          textView52, title2, title3, title4);
    }
    // Example: a tree lacking only R.id.title4 passes twelve lookups, breaks at the last one, and
    // the message names that id as package:id/title4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
