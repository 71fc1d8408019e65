package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.InverseBindingListener
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.util.text.IText

/** Runs [action] on click (none clears the listener); [afterClick] is told after it ran. */
fun View._bind(action: BindingAction?, afterClick: InverseBindingListener?) {
    if (action == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener {
            action()
            afterClick?.onChange()
        }
    }
}

/**
 * Sets the content description from [description] or, when it gives none, from [alternative]: each
 * may be an IText, a text or a string resource id.
 */
fun View._contentDescription(description: Any?, alternative: Any?) {
    contentDescription = resolveDescription(description) ?: resolveDescription(alternative)
}

private fun View.resolveDescription(value: Any?): CharSequence? = when (value) {
    is IText -> value.get(resources)
    is CharSequence -> value
    is Int -> if (value == 0) null else resources.getText(value)
    else -> null
}

fun View._enable(enabled: Boolean?) {
    isEnabled = enabled == true
}

fun View._bindClickable(clickable: Boolean?) {
    isClickable = clickable == true
    isFocusable = clickable == true
}

fun View._bindOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
    onFocusChangeListener = listener
}

/** Calls [listener] with the focus state each time it changes. */
fun View._bindOnLambdaFocusChangeListener(listener: ((Boolean) -> Unit)?) {
    onFocusChangeListener = listener?.let { View.OnFocusChangeListener { _, hasFocus -> it(hasFocus) } }
}

fun View.bindOnKeyListener(listener: View.OnKeyListener?) {
    setOnKeyListener(listener)
}

fun View.bindActivated(activated: Boolean) {
    isActivated = activated
}

/** Lets accessibility services see this view (true) or hides it from them (false). */
fun View._importantForAccessibility(important: Boolean) {
    importantForAccessibility = if (important) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

fun View._setBackground(background: Drawable?) {
    this.background = background
}

/** Focus moving down goes to [nextId] while [enabled]; otherwise it is found as usual. */
fun View._setNextFocusDown(@IdRes nextId: Int, enabled: Boolean) {
    nextFocusDownId = if (enabled) nextId else View.NO_ID
}

/** The parent's drawable state takes in this view's (its focus), so the parent draws as focused with it. */
fun View._setPropagateFocusToParent(propagate: Boolean) {
    (parent as? ViewGroup)?.setAddStatesFromChildren(propagate)
}

fun View._translationY(translationY: Int?) {
    this.translationY = (translationY ?: 0).toFloat()
}

