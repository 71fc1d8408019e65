package com.sybenia.shared.kotlin.properties

import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that holds its value weakly: it reads null once the value is collected. */
fun <T> weak(initialValue: T?): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {
    private var reference = WeakReference(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}

/** A Disposable property that disposes the value it holds when another one is set. */
fun <T : Disposable> disposable(initialValue: T?): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {
    private var current = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = current

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (current !== value) current?.dispose()
        current = value
    }
}
