/*
 * Holds typed references to the three required child views of the fragment_minhas_internacoes
 * layout: an ImageButton, a TextView and a WebView under a FrameLayout root. inflate creates the
 * tree and hands it to bind, which checks each child by id and throws a NullPointerException
 * naming the first missing one.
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

public final class FragmentMinhasInternacoesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnVoltarMinhasInternacoes;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView webViewMinhasInternacoes;

  private FragmentMinhasInternacoesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnVoltarMinhasInternacoes, @NonNull TextView textView3,
      @NonNull WebView webViewMinhasInternacoes) {
    this.rootView = rootView;
    this.btnVoltarMinhasInternacoes = btnVoltarMinhasInternacoes;
    this.textView3 = textView3;
    this.webViewMinhasInternacoes = webViewMinhasInternacoes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhasInternacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhasInternacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, and a supplied parent only shapes layout params.
    // Attaching, when requested, needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_minhas_internacoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If textView3 is missing, the back button lookup succeeds, id stays at R.id.textView3, and the
   * WebView is never looked up.
   */
  @NonNull
  public static FragmentMinhasInternacoesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnVoltarMinhasInternacoes;
      ImageButton btnVoltarMinhasInternacoes = rootView.findViewById(id);
      if (btnVoltarMinhasInternacoes == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.webViewMinhasInternacoes;
      WebView webViewMinhasInternacoes = rootView.findViewById(id);
      if (webViewMinhasInternacoes == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here.
      return new FragmentMinhasInternacoesBinding((FrameLayout) rootView,
          btnVoltarMinhasInternacoes, textView3, webViewMinhasInternacoes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
