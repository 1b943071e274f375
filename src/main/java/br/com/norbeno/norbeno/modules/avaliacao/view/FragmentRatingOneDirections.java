/*
 * Describes the navigation action from the first rating fragment to the second, carrying one
 * required RatingModel argument under the key "currentRating". The static factory is the only way
 * to create the action. Navigation then reads the destination from getActionId and the arguments
 * from getArguments, which packs the stored value into a new Bundle on each call. equals and
 * hashCode compare both the value and the action id.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentRatingOneDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private FragmentRatingOneDirections() {
  }

  @NonNull
  public static ActionFragmentRatingOneToFragmentRatingTwo actionFragmentRatingOneToFragmentRatingTwo(
      @NonNull RatingModel currentRating) {
    // Passes straight to the private constructor, which rejects null.
    return new ActionFragmentRatingOneToFragmentRatingTwo(currentRating);
  }

  public static class ActionFragmentRatingOneToFragmentRatingTwo implements NavDirections {
    /**
     * Raw map keyed by argument name. It holds only the "currentRating" entry, and neither the
     * constructor nor the setter lets null into it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentRatingOneToFragmentRatingTwo(@NonNull RatingModel currentRating) {
      // A null value is rejected here, so getCurrentRating never returns null on an action built
      // through the factory.
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentRatingOneToFragmentRatingTwo setCurrentRating(
        @NonNull RatingModel currentRating) {
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value and returns this same action, so calls can be chained before
      // navigating.
      this.arguments.put("currentRating", currentRating);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a fresh Bundle, so the receiver can change it without affecting this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentRating")) {
        RatingModel currentRating = (RatingModel) arguments.get("currentRating");
        // Parcelable is preferred when RatingModel implements it. Null would also pass here,
        // because Class.cast does not check null.
        if (Parcelable.class.isAssignableFrom(RatingModel.class) || currentRating == null) {
          __result.putParcelable("currentRating", Parcelable.class.cast(currentRating));
        } else if (Serializable.class.isAssignableFrom(RatingModel.class)) {
          // Serializable is used only when RatingModel is Serializable but not Parcelable.
          // Otherwise the next branch throws.
          __result.putSerializable("currentRating", Serializable.class.cast(currentRating));
        } else {
          throw new UnsupportedOperationException(RatingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RatingModel getCurrentRating() {
      return (RatingModel) arguments.get("currentRating");
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph. The target destination comes from the
      // graph, not from this class.
      return R.id.action_fragmentRatingOne_to_fragmentRatingTwo;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentRatingOneToFragmentRatingTwo that = (ActionFragmentRatingOneToFragmentRatingTwo) object;
      // Compares key presence first, then the values under RatingModel.equals, then the action
      // ids.
      if (arguments.containsKey("currentRating") != that.arguments.containsKey("currentRating")) {
        return false;
      }
      if (getCurrentRating() != null ? !getCurrentRating().equals(that.getCurrentRating()) : that.getCurrentRating() != null) {
        return false;
      }
      // The id is a constant of this class, so it only differs from another instance's id if the
      // class itself differs, and that case is already excluded above.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the value hash and the action id. A value hash of 7 gives (31*1+7)*31 + actionId
      // = 1178 + actionId.
      result = 31 * result + (getCurrentRating() != null ? getCurrentRating().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id followed by the value's own toString.
      return "ActionFragmentRatingOneToFragmentRatingTwo(actionId=" + getActionId() + "){"
          + "currentRating=" + getCurrentRating()
          + "}";
    }
  }
}
