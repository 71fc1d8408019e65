/*
 * Drives TvErrorSlateViewModelUVP directly with player ErrorEvents built from an ErrorCode and a
 * level, then reads its LiveData. The reporter fake records "displayed" and "ok" strings carrying
 * the item's mgid, and CurrentItem pins the content to that single item, so the reports can be
 * compared as exact strings. Within a test, each new error goes to the same view model after the
 * earlier ones.
 */
package com.ralleria.playplex.tv.player.internal

import android.os.Looper
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.strings.R
import com.sybenia.shared.android.util.text.Text
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The UVP player's error slate: which errors show it, with which texts, and what it reports. */
@RunWith(RobolectricTestRunner::class)
class ErrorSlateRulesTest {

    private val item = VideoItem(mgid = "mgid:arc:episode:1")
    /**
     * Each reporter call, as "displayed <mgid>" or "ok <mgid>".
     */
    private val reported = mutableListOf<String>()
    private val slate = TvErrorSlateViewModelUVP(
        object : MaxStreamsReachedReporter {
            override fun reportMaxStreamsReachedDisplayed(videoItem: VideoItem) { reported += "displayed ${videoItem.mgid}" }
            override fun reportMaxStreamsReachedOkClicked(videoItem: VideoItem) { reported += "ok ${videoItem.mgid}" }
        },
        CurrentItem(item)
    )

    /**
     * Level defaults to FATAL; the exception carries PropertyProvider.EMPTY. Idling the main
     * looper lets posted LiveData updates land before the next assertion.
     */
    private fun error(code: ErrorCode, level: PlayerException.Level = PlayerException.Level.FATAL) {
        slate.onErrorEvent(ErrorEvent(PlayerException.make(code, PropertyProvider.EMPTY).setLevel(level)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun retryLevelErrorsKeepTheSlateHiddenAndOthersShowItWithTheirMessage() {
        error(ErrorCode.INTERNET_CONNECTION_ERROR, PlayerException.Level.RETRY)
        // An error at RETRY level leaves the slate hidden.
        assertEquals(false, slate.errorSlateVisible.value)

        // The same code at FATAL shows the slate with the connection message and a Retry button.
        error(ErrorCode.INTERNET_CONNECTION_ERROR)
        assertEquals(true, slate.errorSlateVisible.value)
        assertEquals(Text.of(R.string.player_error_internet_connection), slate.errorSlateText.value)
        assertEquals(Text.of(R.string.retry), slate.buttonText.value)

        error(ErrorCode.CONTENT_ERROR)
        // A content error changes the button to Go back, and none of these errors is reported.
        assertEquals(Text.of(R.string.go_back), slate.buttonText.value)
        assertEquals(emptyList<String>(), reported)
    }

    @Test
    fun streamLimitIsReportedWhenShownAndWhenItsButtonIsClicked() {
        error(ErrorCode.STREAM_LIMIT_REACHED)
        slate.onButtonClicked()

        // The display report comes when the slate shows and the OK report when its button is
        // clicked, both naming the current item.
        assertEquals(listOf("displayed mgid:arc:episode:1", "ok mgid:arc:episode:1"), reported)
    }

    /** The screen's content, standing at [item]. */
    private class CurrentItem(private val item: VideoItem) : PlayerContent {
        override fun getCurrentVideoItem(): VideoItem = item
        /**
         * There is never a next item.
         */
        override fun getNextVideoItem(): VideoItem? = null
        override fun getCurrentContentResult() = PlayerContent.ContentResult(item)
        /**
         * Emits the one item and completes.
         */
        override fun getContentChangeObservable(): Observable<VideoItem> = Observable.just(item)
        override fun getContentResultChangeObservable() = Observable.just(PlayerContent.ContentResult(item))
        /**
         * Never emits, so a request for the next item never finishes.
         */
        override fun loadNextItem(fromUser: Boolean): Single<PlayerContent.NextItemResult> = Single.never()
        override fun playNextItem(fromUser: Boolean, item: VideoItem) = Unit
        override fun dispose() = Unit
    }
}
