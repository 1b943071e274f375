/*
 * Holds typed references for the fragment_dialog_rating layout under a ConstraintLayout root: an
 * ImageButton, a CardView, a FragmentContainerView, a ProgressBar and a TextView. The inflate
 * overloads load the layout and pass the root to bind. bind requires all five IDs and throws on
 * the first absent one, naming it; otherwise it builds the binding through the private
 * constructor.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentDialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final CardView cardContainerView;

  /**
   * The binding keeps only the FragmentContainerView itself and does not reach any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerRating;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final TextView tvDontWantRate;

  /**
   * Argument order follows the lookup order in bind; keep the two in step when views are added or
   * removed.
   */
  private FragmentDialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClose, @NonNull CardView cardContainerView,
      @NonNull FragmentContainerView fragmentContainerRating, @NonNull ProgressBar progressDialog,
      @NonNull TextView tvDontWantRate) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.cardContainerView = cardContainerView;
    this.fragmentContainerRating = fragmentContainerRating;
    this.progressDialog = progressDialog;
    this.tvDontWantRate = tvDontWantRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_rating, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRatingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // A missing progressDialog, for example, leaves id at R.id.progressDialog after btClose,
    // cardContainerView and fragmentContainerRating have passed, and tvDontWantRate is never
    // looked up.
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.cardContainerView;
      CardView cardContainerView = rootView.findViewById(id);
      if (cardContainerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerRating;
      FragmentContainerView fragmentContainerRating = rootView.findViewById(id);
      if (fragmentContainerRating == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.tvDontWantRate;
      TextView tvDontWantRate = rootView.findViewById(id);
      if (tvDontWantRate == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every ID was found.
      return new FragmentDialogRatingBinding((ConstraintLayout) rootView, btClose,
          cardContainerView, fragmentContainerRating, progressDialog, tvDontWantRate);
    }
    // Resolves the last tried ID to its "<package>:id/<name>" form so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
