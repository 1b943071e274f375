/*
 * Binds the three views of the fragment_solicitacao_autorizacao_embedado layout, whose root is a
 * FrameLayout holding a back button, a text view and a WebView. The inflate overloads and bind
 * follow the same path: inflate, then bind looks up each view and builds the binding, throwing if
 * one is missing.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

@SuppressWarnings("javadoc")
public final class FragmentSolicitacaoAutorizacaoEmbedadoBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to FrameLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnVoltarGuiaOdonto;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView webViewGuiaOdonto;

  private FragmentSolicitacaoAutorizacaoEmbedadoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnVoltarGuiaOdonto, @NonNull TextView textView3,
      @NonNull WebView webViewGuiaOdonto) {
    this.rootView = rootView;
    this.btnVoltarGuiaOdonto = btnVoltarGuiaOdonto;
    this.textView3 = textView3;
    this.webViewGuiaOdonto = webViewGuiaOdonto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolicitacaoAutorizacaoEmbedadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolicitacaoAutorizacaoEmbedadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. Attaching
    // happens in the next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_solicitacao_autorizacao_embedado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolicitacaoAutorizacaoEmbedadoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order button, text view, WebView, and the first null one breaks out with
    // id set to its id.
    missingId: {
      id = R.id.btnVoltarGuiaOdonto;
      ImageButton btnVoltarGuiaOdonto = rootView.findViewById(id);
      if (btnVoltarGuiaOdonto == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // For example, if the WebView is missing, the first two lookups pass and the error names
      // R.id.webViewGuiaOdonto.
      id = R.id.webViewGuiaOdonto;
      WebView webViewGuiaOdonto = rootView.findViewById(id);
      if (webViewGuiaOdonto == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentSolicitacaoAutorizacaoEmbedadoBinding((FrameLayout) rootView,
          btnVoltarGuiaOdonto, textView3, webViewGuiaOdonto);
    }
    // Turns the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
