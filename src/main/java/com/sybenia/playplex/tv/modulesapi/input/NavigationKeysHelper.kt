package com.sybenia.playplex.tv.modulesapi.input

/** Tells focus-moving keys (tab and the D-pad) from typing keys. */
interface NavigationKeysHelper {
    fun Int.isNavKey(): Boolean
}
