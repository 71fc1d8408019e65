package com.sybenia.android.neutron.ds20.ui.model

/** An image address that can be asked for the size a view lays it out at. */
interface ImageUrl {
    fun getUrl(width: Int, height: Int): String
}
