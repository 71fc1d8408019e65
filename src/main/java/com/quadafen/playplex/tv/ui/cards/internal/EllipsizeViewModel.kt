package com.quadafen.playplex.tv.ui.cards.internal

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * On "marquee" layout we use undesirable gradient on back of selected items.
 * To overcome that we initially use ellipsize style at change selection and after 500 millis start "marquee" animation.
 */
class EllipsizeViewModel {

    private companion object {
        const val ACTIVE_TRUNCATE_DELAY = 500L
    }

    private val activeTruncate = TextUtils.TruncateAt.MARQUEE
    private val inactiveTruncate = TextUtils.TruncateAt.END

    private var disposable: Disposable? = null

    val truncateAt = MutableLiveData<TextUtils.TruncateAt>()

    fun setActive(active: Boolean) {
        if (active) {
            // Each activation restarts the delay, so only the latest pending switch to marquee
            // fires.
            disposable?.dispose()
            disposable = Completable.timer(ACTIVE_TRUNCATE_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { ->
                    truncateAt.value = activeTruncate
                }
        } else {
            // Deactivation switches to ellipsize immediately, with no delay.
            disposable?.dispose()
            disposable = null
            truncateAt.value = inactiveTruncate
        }
    }

    /**
     * Cancels a pending marquee switch so a rebound view does not receive it later.
     */
    fun onUnbind() {
        disposable?.dispose()
        disposable = null
    }
}
