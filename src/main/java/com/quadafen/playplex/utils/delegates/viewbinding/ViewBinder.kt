package com.quadafen.playplex.utils.delegates.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds the root view that a class's [bindView] and [bindOptionalView] properties look their views
 * up in; [bind] sets it, and a property read before that throws.
 */
interface ViewBinder {
    val boundView: View

    fun bind(view: View)

    companion object {
        /** A binder to delegate to: `class X : ViewBinder by ViewBinder.delegate()`. */
        fun delegate(): ViewBinder = RootHolder()
    }

    private class RootHolder : ViewBinder {
        private var root: View? = null

        override val boundView: View
            get() = checkNotNull(root) { "bind(view) was not called" }

        override fun bind(view: View) {
            root = view
        }
    }
}

/** The view [id] under the bound root, looked up on first read; throws when the root holds none. */
fun <V : View> ViewBinder.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> =
    CachedLookup { checkNotNull(boundView.findViewById<V>(id)) { "No view with id $id under the bound view" } }

/** The view [id] under the bound root, looked up on first read; null when the root holds none. */
fun <V : View> ViewBinder.bindOptionalView(@IdRes id: Int): ReadOnlyProperty<Any?, V?> =
    CachedLookup { boundView.findViewById<V>(id) }

/** The view [id] in the activity's content, looked up on first read; null when it holds none. */
fun <V : View> Activity.bindOptionalView(@IdRes id: Int): ReadOnlyProperty<Any?, V?> = CachedLookup { findViewById<V>(id) }

/** The view the activity set as its content. */
fun Activity.getContentView(): View =
    findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: findViewById(android.R.id.content)

private class CachedLookup<T>(private val lookup: () -> T) : ReadOnlyProperty<Any?, T> {
    private var looked = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!looked) {
            value = lookup()
            looked = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
