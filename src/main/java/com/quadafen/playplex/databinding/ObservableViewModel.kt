package com.quadafen.playplex.databinding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/** A view model whose properties a data binding observes (its [bindable][com.quadafen.playplex.databinding.delegates.bindable] ones). */
abstract class ObservableViewModel : ViewModel(), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /** Every bound property may have changed. */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /** The property with the binding id [fieldId] changed. */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
