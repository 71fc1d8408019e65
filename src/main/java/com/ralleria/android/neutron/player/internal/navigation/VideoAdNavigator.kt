package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.paywall.PaywallNavigator
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.sybenia.shared.android.ktx.openUrl
import javax.inject.Inject

/** Opens a clicked ad's link in the browser. */
class VideoAdNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun launchAd(url: String) = activity.openUrl(url)
}

/** The older paywall call: an unlocked video's paywall is the plain one. */
internal fun PaywallNavigator.showPaywall(@Suppress("UNUSED_PARAMETER") isUnlockedVideo: Boolean) = showPaywall()

/** The older slate's sign-in and retry buttons both led to the splash screen: its button's click. */
internal val ErrorSlateViewModel.showSplashScreen: LiveData<*> get() = errorCallToActionClicked
