package com.sybenia.android.neutron.ds20.ui.model.table

/**
 * A logo of a logo table: its image [url] (null when there is none) and the [name] it stands for,
 * shown and read out in its place.
 */
data class Logo(val url: String?, val name: String)
