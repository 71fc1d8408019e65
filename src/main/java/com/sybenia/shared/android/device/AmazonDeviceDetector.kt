package com.sybenia.shared.android.device

import android.os.Build

/** Tells Amazon (Fire) devices from the rest by their manufacturer. */
object AmazonDeviceDetector {
    private const val AMAZON_MANUFACTURER = "Amazon"

    @JvmStatic
    fun isAmazonDevice(): Boolean = AMAZON_MANUFACTURER.equals(Build.MANUFACTURER, ignoreCase = true)
}
