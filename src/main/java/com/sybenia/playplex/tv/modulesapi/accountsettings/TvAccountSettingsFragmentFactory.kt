package com.sybenia.playplex.tv.modulesapi.accountsettings

import androidx.fragment.app.Fragment

/** Makes the account pane of the settings. */
interface TvAccountSettingsFragmentFactory {
    fun create(): Fragment
}
