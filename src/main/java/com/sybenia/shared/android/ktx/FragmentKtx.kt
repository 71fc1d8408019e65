package com.sybenia.shared.android.ktx

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Shows [fragment] in [containerId] (the activity's content view unless given), in place of what
 * is there; with [addToBackStack], Back brings the previous one back.
 */
fun FragmentActivity.replaceFragment(
    fragment: Fragment,
    addToBackStack: Boolean = false,
    @IdRes containerId: Int = android.R.id.content,
    allowStateLoss: Boolean = false,
) = supportFragmentManager.replaceFragment(fragment, containerId, addToBackStack, allowStateLoss)

fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerViewId: Int) =
    supportFragmentManager.replaceFragment(fragment, containerViewId)

fun FragmentManager.replaceFragment(
    fragment: Fragment,
    @IdRes containerViewId: Int,
    addToBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
) {
    val transaction = beginTransaction().replace(containerViewId, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

/** Shows [fragment] over the activity's content; Back removes it. */
fun FragmentActivity.addFragment(fragment: Fragment, @IdRes containerId: Int = android.R.id.content) {
    supportFragmentManager.beginTransaction().add(containerId, fragment).addToBackStack(null).commit()
}

/** Pops every entry of the back stack. */
fun FragmentActivity.clearFragmentBackstack() {
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/** The fragment shown in the activity's content view. */
fun FragmentActivity.currentFragment(@IdRes containerId: Int = android.R.id.content): Fragment? =
    supportFragmentManager.findFragmentById(containerId)

/**
 * Runs [sideEffect] on Back while [owner] is started, then lets Back go on to the handling it
 * would have had without it.
 */
fun OnBackPressedDispatcher.addBackPressedSideEffect(owner: LifecycleOwner, sideEffect: () -> Unit) {
    val dispatcher = this
    addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sideEffect()
            isEnabled = false
            dispatcher.onBackPressed()
            isEnabled = true
        }
    })
}
