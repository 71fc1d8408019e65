package com.sybenia.playplex.tv.modulesapi.support

import androidx.fragment.app.Fragment

/** Makes the help pane of the settings. */
interface SupportFragmentFactory {
    fun create(): Fragment
}
