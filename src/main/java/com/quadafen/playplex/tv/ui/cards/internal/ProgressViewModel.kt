/*
 * Drives one card's watch-progress bar. With a positive duration, onBind subscribes to the
 * handler's progress stream off the main thread and delivers each saved playhead on the main
 * thread as a percentage and a visibility flag. The bar is hidden whenever the content lock is
 * shown. onUnbind disposes the subscription that onBind starts.
 */
package com.quadafen.playplex.tv.ui.cards.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.combineLatest
import com.quadafen.playplex.tv.modulesapi.cards.CardProgress
import com.quadafen.playplex.tv.modulesapi.cards.CardProgressHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProgressViewModel(
    private val cardProgressHandler: CardProgressHandler,
    private val durationMs: Long
) {
    internal var disposable: Disposable? = null

    private val currentProgressVisible = MutableLiveData(false)
    private val contentLockedVisible = MutableLiveData(false)
    /**
     * True only when progress has reached the threshold and the lock value is explicitly false, so
     * a null lock value also hides the bar.
     */
    val progressVisible: LiveData<Boolean> = combineLatest(
        currentProgressVisible, contentLockedVisible
    ) { currentProgress, contentLocked -> currentProgress == true && contentLocked == false }
    val percentage = MutableLiveData(0)

    fun onBind() {
        // Guards the division in setProgressBar: with a zero or negative duration, no subscription
        // starts and the bar stays hidden.
        if (durationMs > 0) {
            loadLastSavedPlayheadPosition()
        }
    }

    fun onUnbind() {
        disposable?.dispose()
        disposable = null
    }

    fun updateLockVisibility(lockVisibility: Boolean) {
        contentLockedVisible.value = lockVisibility
    }

    private fun loadLastSavedPlayheadPosition() {
        disposable = cardProgressHandler.cardProgress
            .subscribeOn(Schedulers.io())
            .map { playheadPositionMapper(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::setProgressBar, onError = this::handleProgressLoadError)
    }

    private fun setProgressBar(playheadPosition: Long) {
        // percentage is clamped to 1..100
        val percentage = (PERCENTS_IN_1 * playheadPosition / durationMs).toInt()
        this.percentage.value = percentage.coerceIn(1, PERCENTS_IN_1)
        // progress is shown only from 30 seconds on
        currentProgressVisible.value = playheadPosition >= 30000L
    }

    private fun handleProgressLoadError(throwable: Throwable) {
        Timber.w("Error while loading progress", throwable)
        // A failed load hides the bar but leaves the last percentage unchanged.
        currentProgressVisible.value = false
    }

    private companion object {
        const val PERCENTS_IN_1 = 100
    }
}

/** The saved playhead, in milliseconds, that the card's progress bar shows. */
internal fun playheadPositionMapper(progress: CardProgress): Long = progress.playheadPosition
