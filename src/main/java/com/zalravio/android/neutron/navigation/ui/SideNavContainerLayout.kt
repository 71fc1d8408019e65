/*
 * Handles D-pad focus between the side menu and the content container for the side navigation
 * layout. focusSearch sends focus from the privacy button to content, from the menu to the last
 * focused or first focusable content view, and leftward moves into the menu to the selected item.
 * All other moves stay within the content container. A global focus listener, registered only
 * while attached, records the last focused content view and forwards every focus change to the
 * side menu. Focus requests on this layout are handed to the content container.
 */
package com.zalravio.android.neutron.navigation.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener
import android.widget.FrameLayout
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent

class SideNavContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    OnGlobalFocusChangeListener {

    /**
     * Looked up on first access, which happens after the child views have been inflated.
     */
    private val sideNavigationLayout: SideMenuComponent by lazy {
        findViewById(com.zalravio.android.neutron.navigation.R.id.side_navigation_container)
    }
    private val contentContainer: FragmentContainerView by lazy {
        findViewById(com.ralleria.android.neutron.commons.R.id.nav_host_fragment)
    }
    /**
     * Searching down from an empty rect at the origin finds the focusable content view closest to
     * the top-left, or null if there is none.
     */
    private val firstFocusableContentView: View?
        get() {
            return FocusFinder.getInstance()
                .findNextFocusFromRect(contentContainer, Rect(0, 0, 0, 0), View.FOCUS_DOWN)
        }
    /**
     * The getter returns null once the stored view is no longer inside the content container. The
     * setter ignores views outside it, so focusing the menu keeps the last content view.
     */
    private var lastContentViewFocused: View? = null
        get() {
            return if (field in contentContainer.descendants) {
                field
            } else {
                null
            }
        }
        set(value) {
            if (value in contentContainer.descendants) {
                field = value
            }
        }

    override fun focusSearch(focused: View?, direction: Int): View? {
        var nextFocusedView = super.focusSearch(focused, direction)

        if (isPrivacyButton(focused)) {
            return manageFocusOnPrivacyButton(nextFocusedView, direction)
        }

        // Moving up onto the privacy button keeps the default result
        if (direction == View.FOCUS_UP && isPrivacyButton(nextFocusedView)) {
            return nextFocusedView
        }

        // Without a visible side navigation the default result is used
        if (sideNavigationLayout.isVisible == false) {
            return nextFocusedView
        }

        // Moving right from a menu item returns to the content, preferring the view focused there
        // last.
        return if (direction == View.FOCUS_RIGHT && sideNavigationLayout.isSideNavMenuItem(focused)) {
            lastContentViewFocused ?: firstFocusableContentView
        } else if (direction == View.FOCUS_LEFT && sideNavigationLayout.isSideNavMenuItem(
                nextFocusedView
            )
        ) {
            // Moving left onto the side nav menu focuses the currently selected item.
            sideNavigationLayout.currentSelectedItem
        } else {
            // Searching only inside the content container; a null result means focus does not
            // move.
            FocusFinder.getInstance().findNextFocus(contentContainer, focused, direction)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus requests are handed to the content container
        return contentContainer.requestFocus(direction, previouslyFocusedRect)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listens only while attached, so focus changes are tracked exactly while this layout is
        // in a window.
        viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        sideNavigationLayout.onGlobalFocusChanged(newFocus)
        // The setter keeps only views inside the content container.
        lastContentViewFocused = newFocus
    }

    private fun manageFocusOnPrivacyButton(nextFocusedView: View?, direction: Int): View? {
        return if (direction == View.FOCUS_LEFT || direction == View.FOCUS_DOWN) {
            // Left or down from the privacy button focuses the last focused content view,
            // or the first focusable content view if last one is null.
            lastContentViewFocused ?: firstFocusableContentView
        } else {
            nextFocusedView
        }
    }

    /**
     * Matched by id only, so any view carrying the privacy button id counts.
     */
    private fun isPrivacyButton(view: View?) = view?.id == com.quadafen.playplex.tv.common.R.id.privacy_button
}
