/*
 * Data binding adapters that apply hints, input types, extra keyboard parameters, selection
 * listeners, text appearances and fonts from layout attributes. Selection changes reach listeners
 * in two ways: InputEditText forwards its own onSelectionChanged, while any other EditText gets an
 * accessibility delegate that watches for selection-changed events. getResourceId reads one
 * attribute from a style so that the text appearance adapter can apply its font below API 26.
 */
@file:JvmName("BindingAdaptersKt")

package com.sybenia.playplex.tv.input.internal

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams

@BindingAdapter("android:hint")
fun EditText.bindHintResId(hintResId: Int?) {
    if (hintResId != null) setHint(hintResId)
}

@BindingAdapter("android:inputType")
fun EditText.bindInputType(inputType: Int) {
    // Setting the input type can reset the typeface (password types switch to monospace), so the
    // current typeface is saved and restored afterwards.
    val savedTypeface = typeface
    setInputType(inputType)
    typeface = savedTypeface
}

@BindingAdapter("fireTvKeyboardParams")
fun EditText.bindFireTvKeyboardParams(keyboardParams: List<KeyboardParams>?) {
    // getInputExtras(true) creates the extras bundle if there is none; with a null list the bundle
    // is still created but nothing is added.
    with(getInputExtras(true)) {
        keyboardParams?.forEach { putInt(it.key, it.value) }
    }
}

@BindingAdapter("onSelectionChanged")
fun EditText.bindSelectionChangedListener(listener: OnSelectionChangedListener?) {
    if (listener != null) {
        setSelectionChangedListener { editText, selection, end ->
            listener.onSelectionChanged(editText, selection, end)
        }
    }
}

/**
 * Data binding picks this adapter for InputEditText because it is the more specific receiver. Here
 * a null listener clears the stored one, while the EditText version leaves its delegate in place.
 */
@BindingAdapter("onSelectionChanged")
fun InputEditText.bindSelectionChangedListener(listener: OnSelectionChangedListener?) =
    setOnSelectionChangedListener(listener)

private fun EditText.setSelectionChangedListener(onSelectionChangedListener: (EditText, Int, Int) -> Unit) {
    // This replaces any accessibility delegate already set on the view.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                onSelectionChangedListener.invoke(this@setSelectionChangedListener, selectionStart, selectionEnd)
            }
        }
    }
}

/**
 * Below API 26 the font family of the text appearance is applied to the view explicitly.
 */
@BindingAdapter("android:textAppearance")
fun setTextAppearance(textView: TextView, id: Int) {
    if (id != 0) {
        TextViewCompat.setTextAppearance(textView, id)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val fontFamily = textView.context.getResourceId(
                id,
                androidx.appcompat.R.attr.fontFamily
            )
            if (fontFamily != 0) {
                textView.typeface = ResourcesCompat.getFont(textView.context, fontFamily)
            }
        }
    }
}

@BindingAdapter("android:fontFamily")
fun setFontFamily(textView: TextView, id: Int) {
    if (id != 0) {
        textView.typeface = ResourcesCompat.getFont(textView.context, id)
    }
}

/**
 * Returns defaultValue when the context is null, when either id is zero, or when the style is not
 * found. The typed array is recycled before the found id is returned.
 */
fun Context?.getResourceId(styleId: Int, attrId: Int, defaultValue: Int = 0): Int {
    if (this != null && styleId != 0 && attrId != 0) {
        val typedArrayAttrId = intArrayOf(attrId)
        try {
            val typedArray = obtainStyledAttributes(styleId, typedArrayAttrId)
            val resourceId = typedArray.getResourceId(0, defaultValue)
            typedArray.recycle()
            return resourceId
        } catch (ignored: Resources.NotFoundException) {
        }
    }
    return defaultValue
}
