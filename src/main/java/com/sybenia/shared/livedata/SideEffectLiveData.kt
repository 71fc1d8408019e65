package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that runs [sideEffect] with each value set on it, whether or not anything
 * observes it. The initial state does not run it.
 */
open class SideEffectLiveData<T>(private val sideEffect: (T) -> Unit) : MutableLiveData<T>() {

    constructor(initialState: T, sideEffect: (T) -> Unit) : this(sideEffect) {
        super.setValue(initialState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: T?) {
        super.setValue(value)
        sideEffect(value as T)
    }
}
