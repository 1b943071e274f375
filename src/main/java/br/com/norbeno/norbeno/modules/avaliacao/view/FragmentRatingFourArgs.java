/*
 * Carries one required RatingModel argument, stored under the key "currentRating", into a
 * destination fragment. fromBundle reads the value from a Bundle and rejects a missing or null
 * value. toBundle writes it back as a Parcelable or Serializable entry, and Builder assembles an
 * instance in code. Every path reads or writes the same private map under that one key string, so
 * the string must stay identical in all of them.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentRatingFourArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It holds only the "currentRating" entry, and fromBundle and
   * both Builder constructors refuse to fill it with null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentRatingFourArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentRatingFourArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setCurrentRating calls
    // on the builder do not change an instance that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRatingFourArgs fromBundle(@NonNull Bundle bundle) {
    FragmentRatingFourArgs __result = new FragmentRatingFourArgs();
    // Sets this class's loader on the bundle so it can rebuild app classes such as RatingModel
    // when it unpacks its contents.
    bundle.setClassLoader(FragmentRatingFourArgs.class.getClassLoader());
    if (bundle.containsKey("currentRating")) {
      // This run-time type check decides whether the value can be read at all. A RatingModel that
      // is neither Parcelable nor Serializable ends in the UnsupportedOperationException below.
      if (Parcelable.class.isAssignableFrom(RatingModel.class) || Serializable.class.isAssignableFrom(RatingModel.class)) {
        RatingModel currentRating = (RatingModel) bundle.get("currentRating");
        // A key that is present but holds null is rejected just like a missing key, so an instance
        // returned from here always holds a non-null value.
        if (currentRating == null) {
          throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("currentRating", currentRating);
      } else {
        throw new UnsupportedOperationException(RatingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default value, so a bundle without the key fails at once instead of
      // producing an instance with an empty map.
      throw new IllegalArgumentException("Required argument \"currentRating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RatingModel getCurrentRating() {
    // Casts the stored entry back to RatingModel. For instances made by fromBundle or by
    // Builder(RatingModel), the entry is present and non-null.
    return (RatingModel) arguments.get("currentRating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle is built on every call, so changing the returned bundle never touches this
    // instance's map.
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentRating")) {
      RatingModel currentRating = (RatingModel) arguments.get("currentRating");
      // Parcelable is preferred when RatingModel implements it. A null value also takes this
      // branch, because Class.cast passes null through without any type check.
      if (Parcelable.class.isAssignableFrom(RatingModel.class) || currentRating == null) {
        __result.putParcelable("currentRating", Parcelable.class.cast(currentRating));
      } else if (Serializable.class.isAssignableFrom(RatingModel.class)) {
        // Serializable is the fallback for a RatingModel that is Serializable but not Parcelable.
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
    FragmentRatingFourArgs that = (FragmentRatingFourArgs) object;
    // Two instances are equal when both hold or both lack the key and their values are equal under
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
    // The hash depends only on the value, which matches equals. A value hash of 7 gives 31*1+7 =
    // 38, and a null value gives 31.
    result = 31 * result + (getCurrentRating() != null ? getCurrentRating().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Used only for display. It relies on RatingModel.toString for the value's text.
    return "FragmentRatingFourArgs{"
        + "currentRating=" + getCurrentRating()
        + "}";
  }

  /**
   * Builds instances in code, starting either from a required RatingModel or from a copy of an
   * existing instance's entries.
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

    public Builder(@NonNull FragmentRatingFourArgs original) {
      // Copies the original's entries, so setCurrentRating here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentRatingFourArgs build() {
      // Each build call creates a new instance with its own copy of the map, so the builder can
      // keep being changed and reused afterwards.
      FragmentRatingFourArgs result = new FragmentRatingFourArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCurrentRating(@NonNull RatingModel currentRating) {
      // Uses the same null rule as the constructor, so the map never receives null through this
      // builder.
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RatingModel getCurrentRating() {
      // Reads the builder's current value before build. It is never null on the path through
      // Builder(RatingModel).
      return (RatingModel) arguments.get("currentRating");
    }
  }
}
