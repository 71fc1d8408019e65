/*
 * Parcelable screen arguments that carry an optional deep link; implementing DeeplinkDataHolder
 * lets deep-link handling read it through that interface.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseSubscriptionArguments(override val deeplinkData: DeeplinkData?) : Parcelable,
    DeeplinkDataHolder
