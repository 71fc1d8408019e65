package com.sybenia.playplex.tv.common.ui.transition

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * The header's transition state, observed by the bindings that fade the header out and in.
 */
class TransitionViewModel : BaseObservable() {

    @get:Bindable
    var transitionState: TransitionState = TransitionState.NONE
        set(value) {
            field = value
            notifyChange()
        }
}
