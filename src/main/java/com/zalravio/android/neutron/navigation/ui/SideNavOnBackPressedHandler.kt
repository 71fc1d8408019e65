/*
 * Lets a back press move focus into the side menu, and passes the press on to other handlers when
 * the menu can't take focus. The handler registers fragment callbacks when its lifecycle is
 * created and unregisters them when it is destroyed. Each fragment start re-enables it and adds it
 * to the activity's dispatcher, and each fragment stop removes it.
 */
package com.zalravio.android.neutron.navigation.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent

class SideNavOnBackPressedHandler(private val activity: FragmentActivity,
                                  private val fragmentManager: FragmentManager,
                                  private val sideMenuComponent: SideMenuComponent)
    : OnBackPressedCallback(true), DefaultLifecycleObserver {

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            isEnabled = true
            activity.onBackPressedDispatcher.addCallback(this@SideNavOnBackPressedHandler)
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            remove()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    override fun handleOnBackPressed() {
        // If the side menu can't take focus, pass the back press on to the next callback
        if(sideMenuComponent.requestFocus().not()) {
            isEnabled = false
            // Disabling first keeps the re-dispatched press from reaching this callback again, and
            // it stays off until the next fragment start re-enables it.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
