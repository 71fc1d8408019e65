package com.quadafen.android.player.avia.wrapper.advertisement

import com.quadafen.android.player.innovid.InnovidWebView
import javax.inject.Inject

/**
 * Runs Innovid interactive ads on the web view of the player screen. An ad counts as an Innovid
 * ad while that web view shows one; the ads the player plays here carry no Innovid creative, so
 * none is running until the ad SDK starts one.
 */
class AviaInnovid @Inject constructor() {

    private var webView: InnovidWebView? = null
    private var adTrackingId: String? = null

    fun initializeInnovidAds(webView: InnovidWebView, adTrackingId: String?) {
        this.webView = webView
        this.adTrackingId = adTrackingId
    }

    fun isInnovidAd(): Boolean = webView?.isShown == true
}
