/*
 * Moves the one required PremiumSignInArgument for the TV premium sign-in screen between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store the
 * value under the key "argument", and fromBundle and fromSavedStateHandle read that same key back.
 * Both sides must use the same key string, so a value written by toBundle can be read by
 * fromBundle. The readers throw when the key is absent or holds null, so a created instance always
 * holds an argument.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import java.io.Serializable

data class TvPremiumSignInFragmentArgs(
  val argument: PremiumSignInArgument
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime object, and Parcelable is tested
    // first, so a type that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
      result.putParcelable("argument", this.argument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
      result.putSerializable("argument", this.argument as Serializable)
    } else {
      throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The same branching as toBundle is used here, so both containers hold the value in the same
    // form.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
      result.set("argument", this.argument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
      result.set("argument", this.argument as Serializable)
    } else {
      throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TvPremiumSignInFragmentArgs {
      // Setting the class loader lets the Bundle find the argument's class when it unparcels the
      // stored value.
      bundle.setClassLoader(TvPremiumSignInFragmentArgs::class.java.classLoader)
      val __argument : PremiumSignInArgument?
      if (bundle.containsKey("argument")) {
        if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
          // bundle.get returns the value whether it was stored as Parcelable or Serializable, so
          // one read covers both branches; a stored value of another type makes this cast throw
          // ClassCastException.
          __argument = bundle.get("argument") as PremiumSignInArgument?
        } else {
          throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected here, with a different message than a
        // missing key.
        if (__argument == null) {
          throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
      }
      return TvPremiumSignInFragmentArgs(__argument)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvPremiumSignInFragmentArgs {
      val __argument : PremiumSignInArgument?
      if (savedStateHandle.contains("argument")) {
        if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
          __argument = savedStateHandle.get<PremiumSignInArgument?>("argument")
        } else {
          throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argument == null) {
          throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
      }
      return TvPremiumSignInFragmentArgs(__argument)
    }
  }
}
