/*
 * Wraps one required navigation argument and converts it to and from an Android Bundle under the
 * key "settingsFragmentArgument". toBundle decides at runtime whether to store the value as
 * Parcelable or Serializable, based on which interface SettingsFragmentArgument implements.
 * fromBundle reads the same key back and rejects a missing key or a null value with
 * IllegalArgumentException. Both methods must use the same key string for a round trip to give
 * back an equal instance.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.modulesapi.navigation.arguments.settings.SettingsFragmentArgument
import java.io.Serializable

public data class SettingsGrownupsFragmentArgs(
  public val settingsFragmentArgument: SettingsFragmentArgument
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SettingsFragmentArgument::class.java)) {
      result.putParcelable("settingsFragmentArgument",
          this.settingsFragmentArgument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsFragmentArgument::class.java)) {
      result.putSerializable("settingsFragmentArgument",
          this.settingsFragmentArgument as Serializable)
    } else {
      throw UnsupportedOperationException(SettingsFragmentArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SettingsGrownupsFragmentArgs {
      // Setting this class's loader before reading lets the Bundle recreate the module's custom
      // argument class when it unparcels it.
      bundle.setClassLoader(SettingsGrownupsFragmentArgs::class.java.classLoader)
      val __settingsFragmentArgument : SettingsFragmentArgument?
      if (bundle.containsKey("settingsFragmentArgument")) {
        if (Parcelable::class.java.isAssignableFrom(SettingsFragmentArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsFragmentArgument::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below, so it gives a
          // clear message instead of failing inside the cast.
          __settingsFragmentArgument =
              bundle.get("settingsFragmentArgument") as SettingsFragmentArgument?
        } else {
          throw UnsupportedOperationException(SettingsFragmentArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__settingsFragmentArgument == null) {
          throw IllegalArgumentException("Argument \"settingsFragmentArgument\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a Bundle without this key always fails here.
        throw IllegalArgumentException("Required argument \"settingsFragmentArgument\" is missing and does not have an android:defaultValue")
      }
      return SettingsGrownupsFragmentArgs(__settingsFragmentArgument)
    }
  }
}
