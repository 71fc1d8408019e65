package com.ralleria.android.neutron.modulesapi.common

import android.net.Uri
import android.os.Parcelable
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.parcelize.Parcelize

/**
 * What a launch intent's deep link asks for, once resolved: a screen, or a content item (with its
 * parent series for an episode) and where playback resumes. It travels through the sign-in,
 * onboarding and subscription screens so navigation can continue to it afterwards.
 */
@Parcelize
data class DeeplinkData(
    /** The deep link as received; null when the data was not built from an intent's link. */
    val uri: Uri? = null,
    val screen: DeeplinkScreen? = null,
    val deeplinkContentModel: UniversalItem? = null,
    val deeplinkContentParentSeries: UniversalItem? = null,
    /** Playback start for a playable item, in seconds. */
    val resumeTime: Long = 0L,
) : Parcelable {

    /**
     * True when this data came from an intent that carried a deep link.
     */
    fun isValidIntent(): Boolean = uri != null
}
