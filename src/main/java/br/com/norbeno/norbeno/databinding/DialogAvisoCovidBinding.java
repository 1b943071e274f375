/*
 * Binds the dialog_aviso_covid layout: a ConstraintLayout root with two Buttons, a
 * FloatingActionButton and two TextViews. inflate always ends in bind, which finds each of the
 * five children by id and builds the object only when none is missing. Otherwise it throws, so a
 * returned binding never has a null field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogAvisoCovidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConsultaPresencialDialogAvisoCovid;

  @NonNull
  public final Button buttonTeleconsultaCovidDialogAvisoCovid;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharAvisoCovid;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView6;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
  private DialogAvisoCovidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConsultaPresencialDialogAvisoCovid,
      @NonNull Button buttonTeleconsultaCovidDialogAvisoCovid,
      @NonNull FloatingActionButton floatingActionButtonFecharAvisoCovid,
      @NonNull TextView textView22, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonConsultaPresencialDialogAvisoCovid = buttonConsultaPresencialDialogAvisoCovid;
    this.buttonTeleconsultaCovidDialogAvisoCovid = buttonTeleconsultaCovidDialogAvisoCovid;
    this.floatingActionButtonFecharAvisoCovid = floatingActionButtonFecharAvisoCovid;
    this.textView22 = textView22;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvisoCovidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot to a container itself if
    // the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvisoCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is the layout's own root and not the
    // parent. The parent, when given, only decides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_aviso_covid, parent, false);
    // attachToParent set to true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvisoCovidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later views are never searched and only
    // that one id reaches the error message.
    missingId: {
      id = R.id.buttonConsultaPresencialDialogAvisoCovid;
      Button buttonConsultaPresencialDialogAvisoCovid = rootView.findViewById(id);
      if (buttonConsultaPresencialDialogAvisoCovid == null) {
        break missingId;
      }

      id = R.id.buttonTeleconsultaCovidDialogAvisoCovid;
      Button buttonTeleconsultaCovidDialogAvisoCovid = rootView.findViewById(id);
      if (buttonTeleconsultaCovidDialogAvisoCovid == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharAvisoCovid;
      FloatingActionButton floatingActionButtonFecharAvisoCovid = rootView.findViewById(id);
      if (floatingActionButtonFecharAvisoCovid == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogAvisoCovidBinding((ConstraintLayout) rootView,
          buttonConsultaPresencialDialogAvisoCovid, buttonTeleconsultaCovidDialogAvisoCovid,
          floatingActionButtonFecharAvisoCovid, textView22, textView6);
    }
    // Turns the numeric id into its resource name so that the exception names the view, e.g. one
    // ending in ":id/textView6" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
