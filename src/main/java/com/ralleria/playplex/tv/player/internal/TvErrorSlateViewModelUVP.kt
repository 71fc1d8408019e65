/*
 * Drives a TV player's error slate. onErrorEvent turns a non-retry player exception into LiveData
 * values for the message, an optional support-site line, the button label and the call to action,
 * then shows the slate. onButtonClicked later reads the stored call to action, emits it as a click
 * event and hides the slate. The last error code is kept in a field so that both the display and
 * the click can be reported for stream-limit errors, using the current video item from
 * playerContent.
 */
package com.ralleria.playplex.tv.player.internal

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.strings.R
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException

class TvErrorSlateViewModelUVP(
    private val maxStreamsReachedReporter: MaxStreamsReachedReporter,
    private val playerContent: PlayerContent
) : ErrorSlateViewModel {

    override val errorSlateVisible = MutableLiveData(false)

    override val errorSlateText = MutableLiveData<IText>(Text.empty())

    override val isButtonVisible = MutableLiveData(true)

    override val buttonText = MutableLiveData<IText>(Text.empty())

    /**
     * Receives a new ErrorCallToAction built from the stored one's type and url each time the
     * button is pressed while a type is present.
     */
    override val errorCallToActionClicked = MutableLiveData<ErrorCallToAction?>()

    override val errorCallToAction = MutableLiveData<ErrorCallToAction>()

    override val errorSlateSecondaryText: MutableLiveData<IText> = MutableLiveData(Text.empty())

    override val isErrorSlateSecondaryVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set by onErrorEvent and read by both reporting methods. It stays null until the first
     * non-retry error arrives.
     */
    private var errorCode: ErrorCode? = null


    override fun onButtonClicked() {
        // Without a type nothing is emitted and the slate stays visible, but the click is still
        // reported below.
        errorCallToAction.value?.type?.let {
            errorCallToActionClicked.value =
                ErrorCallToAction(
                    it,
                    errorCallToAction.value?.url
                )
            errorSlateVisible.value = false
        }
        reportButtonClicked()
    }

    private fun reportButtonClicked() {
        if (errorCode == ErrorCode.STREAM_LIMIT_REACHED) {
            playerContent.getCurrentVideoItem()?.let { currentLoadedVideoItem ->
                maxStreamsReachedReporter.reportMaxStreamsReachedOkClicked(currentLoadedVideoItem)
            }
        }
    }

    override fun onErrorEvent(event: ErrorEvent) {
        // Retry-level errors leave the slate and the stored error code untouched.
        if (event.exception.level == PlayerException.Level.RETRY) {
            return
        }

        errorCode = event.exception.errorCode

        val callToAction = event.exception.errorCode.callToAction
        // Only offer the support-site hint when the error carries a URL
        val descriptionText =
            Text.of(
                R.string.please_visit,
                "customerSupportWebsite" to callToAction.url.orEmpty()
            ).takeIf { !callToAction.url.isNullOrEmpty() }
        val internetError = event.exception.errorCode in
                setOf(ErrorCode.INTERNET_CONNECTION_ERROR, ErrorCode.UVP_INTERNET_CONNECTION_ERROR)
        val callToActionText =
            if (internetError) {
                Text.of(R.string.retry)
            } else {
                Text.of(R.string.go_back)
            }
        // The secondary text is only replaced when there is a URL. Otherwise the old text stays,
        // but the visibility flag posted below hides it.
        descriptionText?.let { errorSlateSecondaryText.postValue(it) }
        // postValue is applied later on the main thread, so onButtonClicked sees this call to
        // action only after that.
        errorCallToAction.postValue(callToAction)
        isErrorSlateSecondaryVisible.postValue(!callToAction.url.isNullOrBlank())
        buttonText.postValue(callToActionText)
        errorSlateText.postValue(Text.of(event.exception.errorCode.resourceId))
        errorSlateVisible.postValue(true)
        reportErrorSlateDisplayed()
    }

    private fun reportErrorSlateDisplayed() {
        // Nothing is reported when no video item is currently loaded.
        if (errorCode == ErrorCode.STREAM_LIMIT_REACHED) {
            playerContent.getCurrentVideoItem()?.let { currentLoadedVideoItem ->
                maxStreamsReachedReporter.reportMaxStreamsReachedDisplayed(currentLoadedVideoItem)
            }
        }
    }

}
