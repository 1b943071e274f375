/*
 * Carries the one required RatingModel argument, stored under "currentRating", that the third
 * rating fragment receives. fromBundle checks and unpacks the value from a Bundle, toBundle packs
 * it back as a Parcelable or Serializable entry, and Builder creates instances in code. All paths
 * share one private map and one key string, so renaming the key means changing it everywhere in
 * the class.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentRatingThreeArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. fromBundle and both Builder constructors fill it only with a
   * non-null "currentRating" entry.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentRatingThreeArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentRatingThreeArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so an instance stays fixed after
    // the builder changes.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRatingThreeArgs fromBundle(@NonNull Bundle bundle) {
    FragmentRatingThreeArgs __result = new FragmentRatingThreeArgs();
    // Sets this class's loader on the bundle so app classes such as RatingModel can be recreated
    // while the bundle unpacks.
    bundle.setClassLoader(FragmentRatingThreeArgs.class.getClassLoader());
    if (bundle.containsKey("currentRating")) {
      // RatingModel must be Parcelable or Serializable for a bundle to hold it. If it is neither,
      // the else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RatingModel.class) || Serializable.class.isAssignableFrom(RatingModel.class)) {
        RatingModel currentRating = (RatingModel) bundle.get("currentRating");
        // A stored null is treated as an error, not accepted, so instances from here never hold
        // null.
        if (currentRating == null) {
          throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("currentRating", currentRating);
      } else {
        throw new UnsupportedOperationException(RatingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without an android:defaultValue there is nothing to fall back on, so a missing key throws.
      throw new IllegalArgumentException("Required argument \"currentRating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RatingModel getCurrentRating() {
    // Returns the stored entry cast to RatingModel. fromBundle and Builder(RatingModel) guarantee
    // that it is present and non-null.
    return (RatingModel) arguments.get("currentRating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each call creates a new Bundle that holds this single entry.
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentRating")) {
      RatingModel currentRating = (RatingModel) arguments.get("currentRating");
      // Parcelable is preferred when RatingModel implements it. A null value also lands here,
      // since Class.cast lets null through.
      if (Parcelable.class.isAssignableFrom(RatingModel.class) || currentRating == null) {
        __result.putParcelable("currentRating", Parcelable.class.cast(currentRating));
      } else if (Serializable.class.isAssignableFrom(RatingModel.class)) {
        // Serializable is used only when RatingModel is not Parcelable.
        __result.putSerializable("currentRating", Serializable.class.cast(currentRating));
      } else {
        throw new UnsupportedOperationException(RatingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentRatingThreeArgs that = (FragmentRatingThreeArgs) object;
    // Equality holds when key presence matches and the values are equal under RatingModel.equals,
    // or are both null.
    if (arguments.containsKey("currentRating") != that.arguments.containsKey("currentRating")) {
      return false;
    }
    if (getCurrentRating() != null ? !getCurrentRating().equals(that.getCurrentRating()) : that.getCurrentRating() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only the value, in line with equals. A value hash of 7 yields 38, and null
    // yields 31.
    result = 31 * result + (getCurrentRating() != null ? getCurrentRating().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Display text only. The value part comes from RatingModel.toString.
    return "FragmentRatingThreeArgs{"
        + "currentRating=" + getCurrentRating()
        + "}";
  }

  /**
   * Assembles instances either from a non-null RatingModel or by copying an existing instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RatingModel currentRating) {
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
    }

    public Builder(@NonNull FragmentRatingThreeArgs original) {
      // Copies the original's map entries, so setting a new value here does not alter the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentRatingThreeArgs build() {
      // Every build returns a new instance with a separate copy of the map, so the builder stays
      // reusable.
      FragmentRatingThreeArgs result = new FragmentRatingThreeArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCurrentRating(@NonNull RatingModel currentRating) {
      // Applies the same null check as the constructor, which keeps null out of the builder's map.
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RatingModel getCurrentRating() {
      // Returns the builder's current value. It is non-null when the builder started from
      // Builder(RatingModel).
      return (RatingModel) arguments.get("currentRating");
    }
  }
}
