/*
 * Wraps the requested flow type as a parcelable value that the navigator hands to a new pin
 * dialog.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParentalPinDialogArgument(
    val flowType: ParentalPinFlowType
) : Parcelable
