package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that runs [sideEffect] with each value set on it, whether or not anything
 * observes it. The initial state does not run it.
 */
open class SideEffectLiveData<T> : MutableLiveData<T> {
    private val sideEffect: (T) -> Unit

    constructor(sideEffect: (T) -> Unit) : super() {
        this.sideEffect = sideEffect
    }

    constructor(initialState: T, sideEffect: (T) -> Unit) : super(initialState) {
        this.sideEffect = sideEffect
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: T?) {
        super.setValue(value)
        sideEffect(value as T)
    }
}
