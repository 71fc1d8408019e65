package com.ralleria.android.neutron.core.splash

import com.ralleria.android.neutron.modulesapi.auth.ShouldShowWinbackSubscriptionScreenStrategy
import javax.inject.Inject

/**
 * The start flow's win-back strategy, which the TV app's `DeeplinkModule` binds.
 */
class ShouldShowWinbackSubscriptionScreenStrategyImpl @Inject constructor() :
    ShouldShowWinbackSubscriptionScreenStrategy
