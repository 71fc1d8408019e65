package com.ralleria.android.neutron.core.splash.reporting.reporter

/**
 * Short key strings, one for each kind of identifier named here.
 */
private const val ADJUST_ID = "adid"
private const val ANDROID_AD_ID = "aaid"
private const val FIRE_TV_AD_ID = "afai"
