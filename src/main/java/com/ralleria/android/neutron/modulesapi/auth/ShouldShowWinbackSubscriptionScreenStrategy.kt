package com.ralleria.android.neutron.modulesapi.auth

/**
 * Whether a deep link opens the win-back subscription screen first. The TV app binds it
 * (`DeeplinkModule`); no screen of the app asks it anything yet.
 */
interface ShouldShowWinbackSubscriptionScreenStrategy
