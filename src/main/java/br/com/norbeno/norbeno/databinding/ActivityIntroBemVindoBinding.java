/*
 * Binds the activity_intro_bem_vindo layout: two buttons, a LinearLayout and a ViewPager under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which constructs the
 * object only if all four IDs resolve, and otherwise throws naming the first missing one.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.norbeno.norbeno.R;

public final class ActivityIntroBemVindoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button buttonVoltar;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, after all four views have been found.
   */
  private ActivityIntroBemVindoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button buttonVoltar, @NonNull LinearLayout layoutDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.buttonVoltar = buttonVoltar;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBemVindoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBemVindoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro_bem_vindo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBemVindoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The resource IDs btn_next and view_pager differ from the field names btnNext and
      // viewPager. Search the layout file by the ID, not by the field name.
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonVoltar;
      Button buttonVoltar = (Button) rootView.findViewById(id);
      if (buttonVoltar == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = (LinearLayout) rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      // The cast needs this view to be the androidx ViewPager class imported above.
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four were found. The cast requires the layout's top-level view to be a
      // ConstraintLayout.
      return new ActivityIntroBemVindoBinding((ConstraintLayout) rootView, btnNext, buttonVoltar,
          layoutDots, viewPager);
    }
    // getResourceName gives the full name, such as br.com.norbeno.norbeno:id/layoutDots, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
