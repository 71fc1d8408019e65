/*
 * Holds the profile name passed between profile-creation screens; it is Parcelable so it can
 * travel inside a Bundle.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Parcelable
import com.sybenia.android.neutron.account.profiles.common.ProfileNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateProfileArgument(
    override val profileName: String
) : ProfileNameHolder, Parcelable
