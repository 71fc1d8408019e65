/*
 * Applies a DescendantFocusability value to a ViewGroup; null changes nothing.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.ViewGroup

fun ViewGroup._bindDescendantFocusability(focusability: DescendantFocusability?) {
    focusability?.let { descendantFocusability = it.value }
}
