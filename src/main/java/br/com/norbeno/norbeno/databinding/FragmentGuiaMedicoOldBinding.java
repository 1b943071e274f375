/*
 * Wraps the fragment_guia_medico_old layout in an object with typed fields for a back button, a
 * text view and a WebView under a FrameLayout root. inflate builds the tree and hands its root to
 * bind. bind looks up the three children in order and throws, naming the first missing one, so an
 * instance exists only when all are present.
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

public final class FragmentGuiaMedicoOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnVoltarGuiaMedico;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView webViewGuiaMedico;

  /**
   * Private, so the only way in is through bind, after each view has been checked for null.
   */
  private FragmentGuiaMedicoOldBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnVoltarGuiaMedico, @NonNull TextView textView3,
      @NonNull WebView webViewGuiaMedico) {
    this.rootView = rootView;
    this.btnVoltarGuiaMedico = btnVoltarGuiaMedico;
    this.textView3 = textView3;
    this.webViewGuiaMedico = webViewGuiaMedico;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuiaMedicoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiaMedicoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own FrameLayout. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guia_medico_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiaMedicoOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left on that view. For example, a missing textView3 is
    // reported even if webViewGuiaMedico is also absent, because that lookup never runs.
    missingId: {
      id = R.id.btnVoltarGuiaMedico;
      ImageButton btnVoltarGuiaMedico = rootView.findViewById(id);
      if (btnVoltarGuiaMedico == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.webViewGuiaMedico;
      WebView webViewGuiaMedico = rootView.findViewById(id);
      if (webViewGuiaMedico == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGuiaMedicoOldBinding((FrameLayout) rootView, btnVoltarGuiaMedico, textView3,
          webViewGuiaMedico);
    }
    // Resolves the numeric id to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
