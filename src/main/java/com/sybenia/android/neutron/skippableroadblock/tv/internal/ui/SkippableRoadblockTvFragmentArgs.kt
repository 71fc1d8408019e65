/*
 * Carries the single required SkippableRoadblockArgument for the TV fragment and converts it to
 * and from a Bundle or a SavedStateHandle under the key "argument". Each direction checks at run
 * time whether the argument class is Parcelable or Serializable and uses the first match. If it is
 * neither, it throws UnsupportedOperationException. Reading back rejects a missing key or a null
 * value with IllegalArgumentException, so a built instance always holds a non-null argument.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sybenia.android.neutron.skippableroadblock.commons.navigation.SkippableRoadblockArgument
import java.io.Serializable

data class SkippableRoadblockTvFragmentArgs(
  val argument: SkippableRoadblockArgument
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
      result.putParcelable("argument", this.argument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
      result.putSerializable("argument", this.argument as Serializable)
    } else {
      throw UnsupportedOperationException(SkippableRoadblockArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This follows the same checks as toBundle, but stores the value in a new SavedStateHandle
   * instead of a Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
      result.set("argument", this.argument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
      result.set("argument", this.argument as Serializable)
    } else {
      throw UnsupportedOperationException(SkippableRoadblockArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SkippableRoadblockTvFragmentArgs {
      // The class loader is set before reading so the bundle can resolve the argument's class when
      // it unparcels the value.
      bundle.classLoader = SkippableRoadblockTvFragmentArgs::class.java.classLoader
      val __argument : SkippableRoadblockArgument?
      if (bundle.containsKey("argument")) {
        if (Parcelable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
          // The nullable cast lets an explicitly stored null through to the check below instead of
          // failing at the cast.
          __argument = bundle.get("argument") as SkippableRoadblockArgument?
        } else {
          throw UnsupportedOperationException(SkippableRoadblockArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, as is a missing key below, so the
        // returned args never hold null.
        if (__argument == null) {
          throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
      }
      return SkippableRoadblockTvFragmentArgs(__argument)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SkippableRoadblockTvFragmentArgs {
      val __argument : SkippableRoadblockArgument?
      if (savedStateHandle.contains("argument")) {
        if (Parcelable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
          // The typed read returns the value with the declared type; a present key mapped to null
          // still reaches the null check below.
          __argument = savedStateHandle["argument"]
        } else {
          throw UnsupportedOperationException(SkippableRoadblockArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argument == null) {
          throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
      }
      return SkippableRoadblockTvFragmentArgs(__argument)
    }
  }
}
