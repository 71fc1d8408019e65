package com.quadafen.playplex.tv.modulesapi.account

import androidx.fragment.app.Fragment

/** Makes the settings pane that introduces signing in with a TV provider. */
interface TveIntroductionFragmentFactory {
    fun create(): Fragment
}
