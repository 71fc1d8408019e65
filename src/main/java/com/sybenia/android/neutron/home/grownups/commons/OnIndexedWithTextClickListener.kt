package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/** Told of a click on a card's button, with where it sits on the screen of rows and the button's text. */
fun interface OnIndexedWithTextClickListener {
    fun onClick(positionInfo: PositionInfo, text: String)
}
