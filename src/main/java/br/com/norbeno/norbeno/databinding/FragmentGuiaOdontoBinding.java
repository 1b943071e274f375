/*
 * Gives typed access to the fragment_guia_odonto layout: a back button, a toolbar title and a
 * WebView inside a FrameLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves each child by id in turn and raises an error naming the first one it cannot find,
 * so a returned binding always has all three views.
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

public final class FragmentGuiaOdontoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnVoltarGuiaOdonto;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webViewGuiaOdonto;

  /**
   * Reachable only from bind, which has already rejected any null view.
   */
  private FragmentGuiaOdontoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnVoltarGuiaOdonto, @NonNull TextView toolbarTitle,
      @NonNull WebView webViewGuiaOdonto) {
    this.rootView = rootView;
    this.btnVoltarGuiaOdonto = btnVoltarGuiaOdonto;
    this.toolbarTitle = toolbarTitle;
    this.webViewGuiaOdonto = webViewGuiaOdonto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuiaOdontoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiaOdontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the FrameLayout root as the returned view. The parent only lends layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guia_odonto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiaOdontoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early means the lookup held in id failed. Falling through to the return
    // means all three were found.
    missingId: {
      id = R.id.btnVoltarGuiaOdonto;
      ImageButton btnVoltarGuiaOdonto = rootView.findViewById(id);
      if (btnVoltarGuiaOdonto == null) {
        break missingId;
      }

      // If btnVoltarGuiaOdonto was found but toolbarTitle is missing, the error names toolbarTitle
      // and webViewGuiaOdonto is never looked up.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webViewGuiaOdonto;
      WebView webViewGuiaOdonto = rootView.findViewById(id);
      if (webViewGuiaOdonto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentGuiaOdontoBinding((FrameLayout) rootView, btnVoltarGuiaOdonto,
          toolbarTitle, webViewGuiaOdonto);
    }
    // Uses the resource name rather than the raw integer, so the message reads as the layout's id
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
