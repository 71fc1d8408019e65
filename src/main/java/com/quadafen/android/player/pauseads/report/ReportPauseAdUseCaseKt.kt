/*
 * Converts fetched pause-ad data into a generic action report named by ACTION_NAME, whose
 * attribute map always carries the ad url and adds the ad, creative and title references only when
 * they are non-null.
 */
package com.quadafen.android.player.pauseads.report

import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport

private const val ACTION_NAME: String = "pauseAds"
private const val AD_REF_KEY = "adRef"
private const val URL_KEY = "url"
private const val AD_CREATIVE_REF_KEY = "adCreativeRef"
private const val AD_CREATIVE_NAME_KEY = "adCreativeName"

internal fun AdFetchedData.toReport() = EdenGenericActionReport(ACTION_NAME, buildMap {
    adId?.value?.let {
        this[AD_REF_KEY] = it
    }
    this[URL_KEY] = this@toReport.url.value
    creativeAdId?.value?.let {
        this[AD_CREATIVE_REF_KEY] = it
    }
    title?.value?.let {
        this[AD_CREATIVE_NAME_KEY] = it
    }
})
