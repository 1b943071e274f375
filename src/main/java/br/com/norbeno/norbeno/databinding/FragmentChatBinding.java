/*
 * Binds the fragment_chat layout, whose root is a FrameLayout, to two typed fields: an ImageView
 * and a WebView. inflate creates the tree and hands its root to bind, which throws on the first
 * child it cannot find.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewFecharChat;

  @NonNull
  public final WebView webViewChat;

  private FragmentChatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewFecharChat, @NonNull WebView webViewChat) {
    this.rootView = rootView;
    this.imageViewFecharChat = imageViewFecharChat;
    this.webViewChat = webViewChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the FrameLayout root is
    // what bind receives. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageViewFecharChat;
      ImageView imageViewFecharChat = rootView.findViewById(id);
      if (imageViewFecharChat == null) {
        break missingId;
      }

      id = R.id.webViewChat;
      WebView webViewChat = rootView.findViewById(id);
      if (webViewChat == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when both children
      // were found.
      return new FragmentChatBinding((FrameLayout) rootView, imageViewFecharChat, webViewChat);
    }
    // Example: without webViewChat, id holds R.id.webViewChat and its package:id/webViewChat name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
