/*
 * Builds the navigation action from the TV fragment to the activation destination. toActivation
 * wraps a PremiumSignInArgument in a private NavDirections whose action id is R.id.to_Activation
 * and whose arguments bundle is rebuilt on every read. The constructor is private, so directions
 * can only be obtained through the companion.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.skippableroadblock.tv.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import java.io.Serializable

class SkippableRoadblockTvFragmentDirections private constructor() {
  private data class ToActivation(
    val argument: PremiumSignInArgument
  ) : NavDirections {
    override val actionId: Int = R.id.to_Activation

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The argument is stored under the key "argument": as Parcelable if possible, otherwise as
        // Serializable. Otherwise an UnsupportedOperationException is thrown when the bundle is
        // read, not when the directions are created.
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
  }

  public companion object {
    public fun toActivation(argument: PremiumSignInArgument): NavDirections =
        ToActivation(argument)
  }
}
