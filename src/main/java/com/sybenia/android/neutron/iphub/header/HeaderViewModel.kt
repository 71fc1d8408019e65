package com.sybenia.android.neutron.iphub.header

/** The IP hub's first row: the name of the brand or franchise the hub shows. */
data class HeaderViewModel(val title: String)
