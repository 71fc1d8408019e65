package com.sybenia.playplex.tv.modulesapi.fadeable

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/**
 * A part of a screen that fades out while the focus is elsewhere (e.g. rows above the focused
 * one). Its view animates to [fadeAlphaTo] over [fadeDuration] ms after [fadeDelay] ms.
 */
interface Fadeable {
    /** True while faded out; starts false. */
    val faded: MutableLiveData<Boolean>

    /** The alpha to animate to: 0 while faded, 1 otherwise. */
    val fadeAlphaTo: LiveData<Float>

    /** The alpha the animation starts from: the other end of [fadeAlphaTo]. */
    val fadeAlphaFrom: LiveData<Float>
    val fadeDuration: Long
    var fadeDelay: Long
    val fadeInterpolator: TimeInterpolator

    class DefaultDelegate : Fadeable {
        override val faded: MutableLiveData<Boolean> = MutableLiveData(false)
        override val fadeAlphaTo: LiveData<Float> = faded.map { if (it) FADED_ALPHA else VISIBLE_ALPHA }
        override val fadeAlphaFrom: LiveData<Float> = faded.map { if (it) VISIBLE_ALPHA else FADED_ALPHA }
        override val fadeDuration: Long = DEFAULT_FADE_DURATION_MS
        override var fadeDelay: Long = 0L
        override val fadeInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    }
}

private const val FADED_ALPHA = 0f
private const val VISIBLE_ALPHA = 1f
private const val DEFAULT_FADE_DURATION_MS = 300L
