package com.sybenia.android.neutron.player.commons.ui.adapters

import android.graphics.drawable.Drawable

import android.view.View

/** Shows [allowedBackground] behind the view while [allowed] is true, [otherBackground] otherwise. */
fun View._setBackgroundDrawableWhenAllowed(
    allowed: Boolean?,
    allowedBackground: Drawable?,
    otherBackground: Drawable?
) {
    background = if (allowed == true) allowedBackground else otherBackground
}
