package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/** Told of a click on a card, with where the card sits on the screen of rows. */
fun interface OnIndexedClickListener {
    fun onClick(positionInfo: PositionInfo)
}
