/*
 * Turns a PlayerException into error slate state: didEncounterError picks the message, button
 * label and call to action, then posts them to LiveData the view observes. onButtonClicked later
 * uses the stored call to action to hide the slate and emit the click. Both paths report to
 * MaxStreamsReachedReporter only when the last error was STREAM_LIMIT_REACHED and a current video
 * item exists.
 */
package com.ralleria.playplex.tv.player.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.strings.R
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException

class TvErrorSlateViewModelLegacy(
    private val maxStreamsReachedReporter: MaxStreamsReachedReporter,
    private val playerContent: PlayerContent,
) : ErrorSlateViewModel {
    override val errorSlateText = MutableLiveData<IText>(Text.empty())
    /**
     * Set by didEncounterError for the click report; while null, clicks report nothing.
     */
    private var errorCode: ErrorCode? = null
    override val errorSlateVisible = MutableLiveData(false)
    override val isButtonVisible = MutableLiveData(false)
    override val buttonText = MutableLiveData<IText>(Text.empty())
    override val errorCallToActionClicked = MutableLiveData<ErrorCallToAction?>()

    override val errorCallToAction: MutableLiveData<ErrorCallToAction?> = MutableLiveData()

    /**
     * The secondary fields share the button LiveData objects, so they always show the same values.
     */
    override val isErrorSlateSecondaryVisible: LiveData<Boolean> = isButtonVisible
    override val errorSlateSecondaryText: LiveData<IText> = buttonText

    override fun onButtonClicked() {
        // With no call to action or no type, the slate stays visible and nothing is emitted, but
        // the click is still reported.
        errorCallToAction.value?.type?.let {
            errorSlateVisible.value = false
            errorCallToActionClicked.value = ErrorCallToAction(it, errorCallToAction.value?.url)
        }
        reportButtonClicked()
    }

    private fun reportButtonClicked() {
        if (errorCode == ErrorCode.STREAM_LIMIT_REACHED) {
            playerContent.currentVideoItem?.let { videoItem ->
                maxStreamsReachedReporter.reportMaxStreamsReachedOkClicked(videoItem)
            }
        }
    }

    override fun didEncounterError(exception: PlayerException) {
        errorCode = exception.errorCode

        val errorCallToAction = exception.errorCode.callToAction
        // AuthZ asks the user to visit the url, using an empty string when it is null; connection
        // errors offer retry; all others offer go back.
        val buttonText = when (errorCallToAction.type) {
            ErrorCallToAction.Type.AuthZ -> {
                val websiteUrl = errorCallToAction.url
                Text.of(
                    R.string.please_visit,
                    "customerSupportWebsite" to (websiteUrl ?: ""),
                )
            }
            else -> {
                when (exception.errorCode) {
                    ErrorCode.INTERNET_CONNECTION_ERROR, ErrorCode.UVP_INTERNET_CONNECTION_ERROR -> Text.of(
                        R.string.retry,
                    )
                    else -> Text.of(R.string.go_back)
                }
            }
        }

        // postValue applies later on the main thread, so a click right after may still read the
        // earlier call to action.
        this.buttonText.postValue(buttonText)
        this.errorCallToAction.postValue(errorCallToAction)
        // A null or blank url hides the button even though its text was set.
        this.isButtonVisible.postValue(!errorCallToAction.url.isNullOrBlank())
        this.errorSlateText.postValue(Text.of(exception.errorCode.resourceId))
        this.errorSlateVisible.postValue(true)
        reportErrorSlateDisplayed()
    }

    private fun reportErrorSlateDisplayed() {
        if (errorCode == ErrorCode.STREAM_LIMIT_REACHED) {
            playerContent.currentVideoItem?.let { videoItem ->
                maxStreamsReachedReporter.reportMaxStreamsReachedDisplayed(videoItem)
            }
        }
    }
}
