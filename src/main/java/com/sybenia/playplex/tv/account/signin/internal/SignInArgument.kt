/*
 * Parcelable sign-in screen argument carrying optional deeplink data through DeeplinkDataHolder,
 * where null means no deeplink was given.
 */
package com.sybenia.playplex.tv.account.signin.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInArgument(override val deeplinkData: DeeplinkData?) :
    DeeplinkDataHolder,
    Parcelable
