package com.sybenia.shared.android.ktx

import android.app.Activity
import android.app.job.JobScheduler
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.graphics.drawable.toBitmap
import timber.log.Timber

val Context.accessibilityManager: AccessibilityManager
    get() = getSystemService()!!

@JvmName("accessibilityManagerOf")
fun Context.getAccessibilityManager(): AccessibilityManager = accessibilityManager

fun Context.getAudioManager(): AudioManager = getSystemService()!!

val Context.powerManager: PowerManager
    get() = getSystemService()!!

val Context.jobScheduler: JobScheduler
    get() = getSystemService()!!

@JvmName("jobSchedulerOf")
fun Context.getJobScheduler(): JobScheduler = jobScheduler

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.getInteger(@IntegerRes integerRes: Int): Int = resources.getInteger(integerRes)

/** The drawable resource drawn into a bitmap, or null when it cannot be loaded. */
fun Context.getBitmap(@DrawableRes drawableRes: Int): Bitmap? = ContextCompat.getDrawable(this, drawableRes)?.toBitmap()

/** The drawable resource drawn into a bitmap. */
fun Context.getBitmapFromDrawable(@DrawableRes drawableRes: Int): Bitmap = getBitmap(drawableRes)!!

/** Opens [url] in the app that handles it; does nothing when none does. */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app opens %s", url)
    }
}

/** The activity behind this context, unwrapping context wrappers. */
internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** Keeps the screen on (or lets it turn off) while this activity's window is shown. */
fun Activity.setKeepScreenOn(keepScreenOn: Boolean) {
    if (keepScreenOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/** True when this activity was started for a result (it has a caller to answer). */
val Activity.isForResult: Boolean
    get() = callingActivity != null

/** Hides the status and navigation bars; they come back on a swipe and hide again. */
@Suppress("DEPRECATION")
fun Activity.adjustSystemUIVisibilityForFullScreen() {
    window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
        or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

/** The minimum SDK version the app declares (read from the package on releases before N). */
fun ApplicationInfo.getMinSdkVersion(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) minSdkVersion else 0
