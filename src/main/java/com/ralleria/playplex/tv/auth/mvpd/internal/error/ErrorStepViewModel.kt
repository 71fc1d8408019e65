/*
 * Supplies the step screen's data for an error: the title is the error text passed in through the
 * fragment arguments, while description, logo and loading hold fixed empty or false values. A
 * Close action fires finishNavigationEvent.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ErrorStepViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accessibilityTextUtils: AccessibilityTextUtils
) :
    ViewModel(),
    StepViewModel,
    ErrorNavigationEventPublisher {

    /**
     * Filled from the arguments set by ErrorStepFragment.newInstance, which the Hilt view model
     * factory places in the SavedStateHandle.
     */
    private val errorMessage: LiveData<IText> =
        savedStateHandle.getLiveData(ErrorStepFragment.ERROR_MESSAGE_KEY)

    private val emptyMessage: LiveData<IText> = MutableLiveData(Text.of(""))

    override val title: LiveData<IText> = errorMessage

    /**
     * Runs the visible title through brand-name formatting for spoken announcements and is
     * recomputed whenever the title changes.
     */
    override val titleContentDescription =
        title.map { accessibilityTextUtils.formatBrandNameForAnnouncement(it) }

    /**
     * The error step shows no body text, so the description is always the empty text.
     */
    override val description: LiveData<IText> = emptyMessage

    override val messageContentDescription =
        description.map { accessibilityTextUtils.formatBrandNameForAnnouncement(it) }

    override val providerLogo: LiveData<String> = MutableLiveData("")

    override val loading = MutableLiveData(false)

    override val finishNavigationEvent = SingleLiveEvent<Void>()

    fun onActionClick(menuAction: MenuAction) {
        // The cast throws ClassCastException for any MenuAction that is not an ErrorAction;
        // makeExhaustive makes the when an expression, so every ErrorAction needs its own branch
        // to compile.
        when (menuAction as ErrorAction) {
            ErrorAction.Close -> finishNavigationEvent.call()
        }.makeExhaustive
    }
}
