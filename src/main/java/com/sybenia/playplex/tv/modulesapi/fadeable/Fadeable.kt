package com.sybenia.playplex.tv.modulesapi.fadeable

import androidx.lifecycle.MutableLiveData

/** A part of a screen that fades out while the focus is elsewhere (e.g. rows above the focused one). */
interface Fadeable {
    /** True while faded out; starts false. */
    val faded: MutableLiveData<Boolean>

    class DefaultDelegate : Fadeable {
        override val faded: MutableLiveData<Boolean> = MutableLiveData(false)
    }
}
