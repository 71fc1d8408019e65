package com.sybenia.shared.android.databinding

import androidx.databinding.Observable

/** An Observable.OnPropertyChangedCallback that does not care which property changed. */
abstract class OnPropertyChangedCallback : Observable.OnPropertyChangedCallback() {
    abstract fun onPropertyChanged()

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onPropertyChanged()
}
