/*
 * Holds the one required RatingModel argument, under "currentRating", that the second rating
 * fragment receives. fromBundle validates and unpacks the value, toBundle packs it back into a
 * Bundle as a Parcelable or Serializable entry, and Builder makes instances in code. Every method
 * uses the same private map and the same key string, so these must change together.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentRatingTwoArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. fromBundle and both Builder constructors put only a non-null
   * "currentRating" value into it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentRatingTwoArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentRatingTwoArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later builder changes leave a built
    // instance as it was.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRatingTwoArgs fromBundle(@NonNull Bundle bundle) {
    FragmentRatingTwoArgs __result = new FragmentRatingTwoArgs();
    // Gives the bundle this class's loader so RatingModel can be rebuilt when the bundle unpacks
    // its contents.
    bundle.setClassLoader(FragmentRatingTwoArgs.class.getClassLoader());
    if (bundle.containsKey("currentRating")) {
      // Only Parcelable or Serializable types can travel in a bundle. Any other RatingModel type
      // leads to UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RatingModel.class) || Serializable.class.isAssignableFrom(RatingModel.class)) {
        RatingModel currentRating = (RatingModel) bundle.get("currentRating");
        // A null stored under the key fails the same way a missing key does, so a returned
        // instance never holds null.
        if (currentRating == null) {
          throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("currentRating", currentRating);
      } else {
        throw new UnsupportedOperationException(RatingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a bundle lacking the key is an error.
      throw new IllegalArgumentException("Required argument \"currentRating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RatingModel getCurrentRating() {
    // Casts the stored entry to RatingModel. It is present and non-null for instances made by
    // fromBundle or Builder(RatingModel).
    return (RatingModel) arguments.get("currentRating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle is produced on every call and holds just this one entry.
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentRating")) {
      RatingModel currentRating = (RatingModel) arguments.get("currentRating");
      // Parcelable is chosen first when RatingModel implements it. A null value also goes this
      // way, because Class.cast returns null unchanged.
      if (Parcelable.class.isAssignableFrom(RatingModel.class) || currentRating == null) {
        __result.putParcelable("currentRating", Parcelable.class.cast(currentRating));
      } else if (Serializable.class.isAssignableFrom(RatingModel.class)) {
        // Serializable is used when RatingModel is not Parcelable but is Serializable.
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
    FragmentRatingTwoArgs that = (FragmentRatingTwoArgs) object;
    // Instances are equal when key presence matches and the values are equal under
    // RatingModel.equals, or are both null.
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
    // Only the value feeds the hash, which matches equals. A value hash of 7 gives 38, and null
    // gives 31.
    result = 31 * result + (getCurrentRating() != null ? getCurrentRating().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Display only. The value text comes from RatingModel.toString.
    return "FragmentRatingTwoArgs{"
        + "currentRating=" + getCurrentRating()
        + "}";
  }

  /**
   * Creates instances from a non-null RatingModel or from a copy of an existing instance.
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

    public Builder(@NonNull FragmentRatingTwoArgs original) {
      // Takes a copy of the original's entries, so later sets do not affect the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentRatingTwoArgs build() {
      // build always hands back a new instance with its own map copy, so one builder can produce
      // several instances.
      FragmentRatingTwoArgs result = new FragmentRatingTwoArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCurrentRating(@NonNull RatingModel currentRating) {
      // Uses the same null rejection as the constructor, so the builder's map stays free of null.
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RatingModel getCurrentRating() {
      // Returns the value currently held. It is non-null when the builder began from
      // Builder(RatingModel).
      return (RatingModel) arguments.get("currentRating");
    }
  }
}
