package com.quadafen.playplex.databinding.delegates

import com.quadafen.playplex.databinding.ObservableViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of [observable] that its bindings follow: setting a new value tells them
 * ([ObservableViewModel.notifyChange]); setting the same value again tells nobody.
 */
fun <T> bindable(observable: ObservableViewModel, initialValue: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        private var value = initialValue

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (this.value == value) return
            this.value = value
            observable.notifyChange()
        }
    }
