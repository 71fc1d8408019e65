package com.ralleria.android.neutron.modulesapi.auth.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Builds the [AuthUiNavigator] of an activity or a fragment (the phone build's playback navigator
 * asks for both).
 */
interface AuthUiNavigatorFactory {
    fun create(activity: FragmentActivity): AuthUiNavigator
    fun create(fragment: Fragment): AuthUiNavigator
}
