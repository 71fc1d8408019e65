package com.sybenia.shared.android.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A view of this view's hierarchy, looked up on first read and kept. */
fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<View, V> =
    namedUnsafeLazy { thisRef, property ->
        thisRef.findViewById<V>(id) ?: error("View ${property.name} (id $id) not found")
    }

/** The root view of the activity's layout (the first child of its content frame); the window's decor view before one is set. */
fun Activity.getContentView(): View = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: window.decorView

/** A lazy property without synchronisation whose initializer sees its owner and the property. */
fun <R, T> namedUnsafeLazy(initializer: (R, KProperty<*>) -> T): ReadOnlyProperty<R, T> = object : ReadOnlyProperty<R, T> {
    private var initialized = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (!initialized) {
            value = initializer(thisRef, property)
            initialized = true
        }
        return value as T
    }
}
