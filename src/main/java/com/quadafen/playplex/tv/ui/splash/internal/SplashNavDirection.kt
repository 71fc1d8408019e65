/*
 * The two outcomes a splash screen can emit: initialization finished with its info, or a
 * subscription-on-hold screen with optional deeplink data.
 */
package com.quadafen.playplex.tv.ui.splash.internal

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

sealed class SplashNavDirection {

    data class InitializationFinished(val initializationInfo: InitializationInfo) : SplashNavDirection()

    data class SubscriptionOnHoldScreen(val deeplinkData: DeeplinkData?) : SplashNavDirection()
}
