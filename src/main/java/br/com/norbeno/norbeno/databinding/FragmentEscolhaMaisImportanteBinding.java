/*
 * Wraps the ConstraintLayout root of the fragment_escolha_mais_importante layout and keeps a
 * typed, non-null reference to ten of its child views, so callers reach them through fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up every child by id in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws, naming the first id it could not find. Every field is
 * final and set once by the private constructor, so the fields and getRoot describe one and the
 * same view tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Implementing ViewBinding lets code typed against that interface get the root view through
 * getRoot without knowing this class.
 */
public final class FragmentEscolhaMaisImportanteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type can be ConstraintLayout
   * because bind casts the root to that class before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaMaisImportante;

  @NonNull
  public final AppCompatButton buttonConversarComAtendenteTelaMaisImportante;

  @NonNull
  public final Button buttonMaisImportanteData;

  @NonNull
  public final Button buttonMaisImportanteLocal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBarEscolhaMaisImportante;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewEscolhaMaisImportante;

  @NonNull
  public final TextView textViewProgressEscolhaMaisImportante;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked each argument for null before calling here.
   */
  private FragmentEscolhaMaisImportanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaMaisImportante,
      @NonNull AppCompatButton buttonConversarComAtendenteTelaMaisImportante,
      @NonNull Button buttonMaisImportanteData, @NonNull Button buttonMaisImportanteLocal,
      @NonNull CardView cardView, @NonNull ProgressBar progressBarEscolhaMaisImportante,
      @NonNull TextView textView3, @NonNull TextView textViewEscolhaMaisImportante,
      @NonNull TextView textViewProgressEscolhaMaisImportante, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarEscolhaMaisImportante = btnVoltarEscolhaMaisImportante;
    this.buttonConversarComAtendenteTelaMaisImportante = buttonConversarComAtendenteTelaMaisImportante;
    this.buttonMaisImportanteData = buttonMaisImportanteData;
    this.buttonMaisImportanteLocal = buttonMaisImportanteLocal;
    this.cardView = cardView;
    this.progressBarEscolhaMaisImportante = progressBarEscolhaMaisImportante;
    this.textView3 = textView3;
    this.textViewEscolhaMaisImportante = textViewEscolhaMaisImportante;
    this.textViewProgressEscolhaMaisImportante = textViewProgressEscolhaMaisImportante;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams for the root, so the
   * layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentEscolhaMaisImportanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaMaisImportanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets the root receive LayoutParams of the parent's type, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_escolha_mais_importante, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated tree lacks any required child, bind throws, so a successful return means
    // every field is set.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants and returns the first match. Its
   * generic result is cast to each local's type on assignment, so a view with the right id but an
   * unrelated class throws ClassCastException instead of breaking out. For example, if
   * R.id.cardView were absent, the first four lookups would succeed, id would end as
   * R.id.cardView, and the exception would name that id.
   */
  @NonNull
  public static FragmentEscolhaMaisImportanteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnVoltarEscolhaMaisImportante;
      ImageButton btnVoltarEscolhaMaisImportante = rootView.findViewById(id);
      if (btnVoltarEscolhaMaisImportante == null) {
        break missingId;
      }

      id = R.id.buttonConversarComAtendenteTelaMaisImportante;
      AppCompatButton buttonConversarComAtendenteTelaMaisImportante = rootView.findViewById(id);
      if (buttonConversarComAtendenteTelaMaisImportante == null) {
        break missingId;
      }

      id = R.id.buttonMaisImportanteData;
      Button buttonMaisImportanteData = rootView.findViewById(id);
      if (buttonMaisImportanteData == null) {
        break missingId;
      }

      id = R.id.buttonMaisImportanteLocal;
      Button buttonMaisImportanteLocal = rootView.findViewById(id);
      if (buttonMaisImportanteLocal == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaMaisImportante;
      ProgressBar progressBarEscolhaMaisImportante = rootView.findViewById(id);
      if (progressBarEscolhaMaisImportante == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaMaisImportante;
      TextView textViewEscolhaMaisImportante = rootView.findViewById(id);
      if (textViewEscolhaMaisImportante == null) {
        break missingId;
      }

      id = R.id.textViewProgressEscolhaMaisImportante;
      TextView textViewProgressEscolhaMaisImportante = rootView.findViewById(id);
      if (textViewProgressEscolhaMaisImportante == null) {
        break missingId;
      }

      // The resource id is top_view while the field is topView, so search the layout XML for the
      // underscored name.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast needs the root passed in to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentEscolhaMaisImportanteBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaMaisImportante, buttonConversarComAtendenteTelaMaisImportante,
          buttonMaisImportanteData, buttonMaisImportanteLocal, cardView,
          progressBarEscolhaMaisImportante, textView3, textViewEscolhaMaisImportante,
          textViewProgressEscolhaMaisImportante, topView);
    }
    // Reached only through a break, so id still holds the first missing id. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a missing view in the layout, not a null argument, which
    // matters to any caller that catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
