package com.quadafen.android.util

import android.os.Build
import com.sybenia.shared.android.device.AmazonDeviceDetector

/**
 * Device checks of the phone player's controls (the old video player's own `AndroidUtil` is in the
 * old-apps module).
 */
object AndroidUtil {
    private const val FIRE_TV_MODEL_PREFIX = "AFT"

    /** True on a Fire TV: an Amazon device whose model name starts with "AFT". */
    fun isFireTV(): Boolean =
        AmazonDeviceDetector.isAmazonDevice() && Build.MODEL.orEmpty().startsWith(FIRE_TV_MODEL_PREFIX)
}
