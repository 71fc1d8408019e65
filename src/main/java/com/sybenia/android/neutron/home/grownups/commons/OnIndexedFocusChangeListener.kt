package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/** Told when a card (or a row's header) gains or loses focus, with where it sits on the screen of rows. */
fun interface OnIndexedFocusChangeListener {
    fun onFocusChange(hasFocus: Boolean, positionInfo: PositionInfo)
}
