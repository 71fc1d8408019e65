/*
 * Mirrors the focus of a sign-in control in LiveData for the layout to bind. onFocusChangeListener
 * calls onSelected or onUnselected, which set the underline scale and swap which of two views is
 * shown. A click opens the MVPD auth flow through authMvpdNavigator.
 */
package com.quadafen.playplex.tv.live.internal

import android.view.View
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator

class SignInActionFrameViewModel : ViewModel() {
    private companion object {
        const val UNDERLINE_SCALE_SELECTED = 1f
        const val UNDERLINE_SCALE_UNSELECTED = 0f
    }

    /**
     * Must be assigned before onSignInClicked runs, because reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    lateinit var authMvpdNavigator: AuthMvpdNavigator

    /**
     * The starting values match the unfocused state that onUnselected sets.
     */
    val activeViewVisibility = mutableLiveData(View.INVISIBLE)
    val inactiveViewVisibility = mutableLiveData(View.VISIBLE)
    val underlineScale: NonNullMutableLiveData<Float> = mutableLiveData(UNDERLINE_SCALE_UNSELECTED)

    val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        when {
            hasFocus -> onSelected()
            else -> onUnselected()
        }
    }

    fun onSignInClicked() {
        authMvpdNavigator.showMvpdAuthFlow()
    }

    private fun onSelected() {
        underlineScale.value = UNDERLINE_SCALE_SELECTED
        activeViewVisibility.value = View.VISIBLE
        inactiveViewVisibility.value = View.INVISIBLE
    }

    private fun onUnselected() {
        underlineScale.value = UNDERLINE_SCALE_UNSELECTED
        activeViewVisibility.value = View.INVISIBLE
        inactiveViewVisibility.value = View.VISIBLE
    }
}
