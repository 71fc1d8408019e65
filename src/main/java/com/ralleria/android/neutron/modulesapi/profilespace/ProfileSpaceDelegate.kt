/*
 * Contract for placing a profile space in an activity: inflate its container into a root view,
 * attach its fragment through a caller-supplied transaction, open or close it, and look up its
 * host view.
 */
package com.ralleria.android.neutron.modulesapi.profilespace

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

interface ProfileSpaceDelegate : ProfileBarHeightObserver {

    fun inflateContainerView(
        rootView: ViewGroup,
        activity: FragmentActivity,
        profileSpacePageReportProvider: ProfileSpacePageReportProvider
    )

    fun attachFragment(
        activity: FragmentActivity,
        transaction: FragmentTransaction,
        showOnAttach: Boolean
    )

    fun triggerAutoOpen(activity: FragmentActivity)

    fun close(activity: FragmentActivity)

    /**
     * The result is nullable, so callers need a path for an activity with no host view.
     */
    fun getProfileSpaceHost(activity: Activity): View?
}
