/*
 * Binds the dialog_boleto_negociacao layout, with a ScrollView root, to eight required child
 * views: a Button, a FloatingActionButton and six TextViews. Both inflate overloads feed the
 * inflated root into bind, which also accepts a view inflated elsewhere. bind resolves the
 * children by id in a fixed order and calls the private constructor only if all eight exist;
 * otherwise it throws naming the first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogBoletoNegociacaoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed ScrollView because bind casts the root it is given to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNegociarLigar;

  @NonNull
  public final FloatingActionButton floatingActionButtonNegociarSair;

  @NonNull
  public final TextView textNegociarData;

  @NonNull
  public final TextView textNegociarValor;

  @NonNull
  public final TextView textNegociarVencimento;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView52;

  /**
   * Reachable only from bind, after every one of the eight views has passed its null check.
   */
  private DialogBoletoNegociacaoBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonNegociarLigar,
      @NonNull FloatingActionButton floatingActionButtonNegociarSair,
      @NonNull TextView textNegociarData, @NonNull TextView textNegociarValor,
      @NonNull TextView textNegociarVencimento, @NonNull TextView textView16,
      @NonNull TextView textView18, @NonNull TextView textView52) {
    this.rootView = rootView;
    this.buttonNegociarLigar = buttonNegociarLigar;
    this.floatingActionButtonNegociarSair = floatingActionButtonNegociarSair;
    this.textNegociarData = textNegociarData;
    this.textNegociarValor = textNegociarValor;
    this.textNegociarVencimento = textNegociarVencimento;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView52 = textView52;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoletoNegociacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoletoNegociacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ScrollView that bind expects.
    // Attaching, if asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.dialog_boleto_negociacao, parent, false);
    // Needs a non-null parent whenever attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoletoNegociacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any lookup below leaves this block without reaching the return. Control then
    // continues at the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.buttonNegociarLigar;
      Button buttonNegociarLigar = rootView.findViewById(id);
      if (buttonNegociarLigar == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonNegociarSair;
      FloatingActionButton floatingActionButtonNegociarSair = rootView.findViewById(id);
      if (floatingActionButtonNegociarSair == null) {
        break missingId;
      }

      id = R.id.textNegociarData;
      TextView textNegociarData = rootView.findViewById(id);
      if (textNegociarData == null) {
        break missingId;
      }

      id = R.id.textNegociarValor;
      TextView textNegociarValor = rootView.findViewById(id);
      if (textNegociarValor == null) {
        break missingId;
      }

      id = R.id.textNegociarVencimento;
      TextView textNegociarVencimento = rootView.findViewById(id);
      if (textNegociarVencimento == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; a different root type fails this cast with
      // ClassCastException instead of the missing-view exception.
      return new DialogBoletoNegociacaoBinding((ScrollView) rootView, buttonNegociarLigar,
          floatingActionButtonNegociarSair, textNegociarData, textNegociarValor,
          textNegociarVencimento, textView16, textView18, textView52);
    }
    // Converts the failing id to its full resource name. For example, when only textView18 is
    // absent, six lookups pass, the seventh breaks out, and the message ends in ":id/textView18".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
