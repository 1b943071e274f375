/*
 * Binds the root and eight named views of activity_entrar_com, two Buttons and six TextViews, to
 * final fields. inflate creates the view tree from that layout and passes it to bind. bind finds
 * each ID under the root in turn and builds the object only when none is missing. A missing ID is
 * reported by name in a NullPointerException, so a returned object has no null field.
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
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityEntrarComBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; a root of another
   * type fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntrarNoHaplicativo;

  @NonNull
  public final Button buttonFazerCadastroLogin;

  /**
   * Typed only as TextView; the view carrying this ID must be a TextView or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView termosUsoLink;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewInformacaoUltimoAtendimento;

  /**
   * Private, so bind is the only way to get an instance; six TextView parameters sit in a row, and
   * passing them in a different order would compile but mislabel the fields.
   */
  private ActivityEntrarComBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntrarNoHaplicativo, @NonNull Button buttonFazerCadastroLogin,
      @NonNull TextView termosUsoLink, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textViewInformacaoUltimoAtendimento) {
    this.rootView = rootView;
    this.buttonEntrarNoHaplicativo = buttonEntrarNoHaplicativo;
    this.buttonFazerCadastroLogin = buttonFazerCadastroLogin;
    this.termosUsoLink = termosUsoLink;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textViewInformacaoUltimoAtendimento = textViewInformacaoUltimoAtendimento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrarComBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrarComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_entrar_com, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a missing ID throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEntrarComBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged by a break; if both Buttons are found but
      // termosUsoLink is absent, the message ends with id/termosUsoLink.
      id = R.id.buttonEntrarNoHaplicativo;
      Button buttonEntrarNoHaplicativo = (Button) rootView.findViewById(id);
      if (buttonEntrarNoHaplicativo == null) {
        break missingId;
      }

      id = R.id.buttonFazerCadastroLogin;
      Button buttonFazerCadastroLogin = (Button) rootView.findViewById(id);
      if (buttonFazerCadastroLogin == null) {
        break missingId;
      }

      id = R.id.termosUsoLink;
      TextView termosUsoLink = (TextView) rootView.findViewById(id);
      if (termosUsoLink == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewInformacaoUltimoAtendimento;
      TextView textViewInformacaoUltimoAtendimento = (TextView) rootView.findViewById(id);
      if (textViewInformacaoUltimoAtendimento == null) {
        break missingId;
      }

      return new ActivityEntrarComBinding((ConstraintLayout) rootView, buttonEntrarNoHaplicativo,
          buttonFazerCadastroLogin, termosUsoLink, textView, textView2, textView3, textView5,
          textViewInformacaoUltimoAtendimento);
    }
    // getResourceName gives the package:type/entry name of the failed ID, and throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
