package com.sybenia.android.neutron.skippableroadblock.commons.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import kotlinx.parcelize.Parcelize

/**
 * What the skippable roadblock screen is opened with: the deep link to follow once the user gets
 * past it, if the app was opened by one.
 */
@Parcelize
data class SkippableRoadblockArgument(override val deeplinkData: DeeplinkData?) : Parcelable, DeeplinkDataHolder
