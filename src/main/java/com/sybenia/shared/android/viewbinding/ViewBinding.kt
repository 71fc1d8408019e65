package com.sybenia.shared.android.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A view of this view's hierarchy, looked up on first read and kept. */
fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<View, V> =
    namedUnsafeLazy<View, V> { thisRef, _ -> thisRef.findViewById<V>(id) }

/** The root view of the activity's layout (the first child of its content frame); the window's decor view before one is set. */
fun Activity.getContentView(): View = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: window.decorView

/**
 * A lazy property without synchronisation whose initializer sees its owner and the property; the
 * value must be there when first read (a view found by id).
 */
fun <R, T : Any> namedUnsafeLazy(initializer: (R, KProperty<*>) -> T?): ReadOnlyProperty<R, T> = object : ReadOnlyProperty<R, T> {
    private var value: T? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T =
        value ?: checkNotNull(initializer(thisRef, property)) { "${property.name} is not available" }.also { value = it }
}
