/*
 * Binds the webview_activity layout, a FrameLayout root holding a WebView with id webViewChat.
 * inflate creates the tree and bind finds the WebView, returning both in a binding or throwing a
 * NullPointerException naming the id when it is absent.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewChat;

  private WebviewActivityBinding(@NonNull FrameLayout rootView, @NonNull WebView webViewChat) {
    this.rootView = rootView;
    this.webViewChat = webViewChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies LayoutParams, and a requested attach
    // calls addView on it, so parent must be non-null then.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.webViewChat;
      WebView webViewChat = (WebView) rootView.findViewById(id);
      if (webViewChat == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the WebView is found, so a wrong root type
      // surfaces as ClassCastException here.
      return new WebviewActivityBinding((FrameLayout) rootView, webViewChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
