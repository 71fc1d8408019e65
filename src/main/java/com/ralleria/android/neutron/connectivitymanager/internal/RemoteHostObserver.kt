/*
 * Probes the remote host through InternetConnectionCheck and pushes Connected or Disconnected to
 * remoteHostConnectivityObservable every 10 seconds while polling is active. Polling starts when
 * an activity resumes and is disposed when it pauses, via lifecycle callbacks registered in the
 * constructor. isRemoteHostReachable offers a one-off probe with the same retry rules. Probes run
 * on the io scheduler and end as false once their retries are used up.
 */
package com.ralleria.android.neutron.connectivitymanager.internal

import android.app.Activity
import android.app.Application
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.ralleria.android.neutron.modulesapi.connectivitymanager.ConnectivityChangeEvent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class RemoteHostObserver @Inject constructor(
    private val internetConnectionCheck: InternetConnectionCheck,
    application: Application
) {
    private val connectivityChange: PublishSubject<ConnectivityChangeEvent> = PublishSubject.create()
    /**
     * hide() stops callers from casting back to the subject and emitting. Being a PublishSubject,
     * it gives late subscribers only results produced after they subscribe.
     */
    internal val remoteHostConnectivityObservable = connectivityChange.hide()

    internal val lifecycle = object : EmptyActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            // interval emits its first tick only after 10 seconds, so a fresh resume waits that
            // long before its first probe.
            pingRemoteDisposable = startPeriodicInternetCheck()
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            // Disposing stops the timer and any probe in progress without emitting Disconnected,
            // so subscribers keep the last state.
            pingRemoteDisposable?.dispose()
        }
    }

    internal var pingRemoteDisposable: Disposable? = null

    init {
        application.registerActivityLifecycleCallbacks(lifecycle)
    }

    /**
     * Only an error thrown by the check is retried; a returned false is delivered at once. With
     * RETRY_COUNTER 3, the waits before the retries are 5 s, 10 s and 15 s, and when they run out
     * the error becomes false.
     */
    fun isRemoteHostReachable(): Single<Boolean> = connectRemoteHost()
            .retrying(RETRY_COUNTER) { attempt -> 5 * 1000L * attempt }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())

    private fun startPeriodicInternetCheck(): Disposable {
        return Flowable.interval(TEST_INTERVAL_MILI, TimeUnit.MILLISECONDS, Schedulers.io())
                   .onBackpressureDrop()
                   .flatMapSingle({
                       Timber.d("Internet interval emitted")
                       testConnectionWithRetry()
                   }, false, 1)
                   .map {
                        if(it) {
                            ConnectivityChangeEvent.Connected
                        }
                        else {
                            ConnectivityChangeEvent.Disconnected
                        }
                   }
                   .subscribeBy(onNext = {
                                            Timber.d("Internet status $it")
                                            connectivityChange.onNext(it)
                                        },
                                onError = { })
    }

    /**
     * Same pipeline as isRemoteHostReachable, used for each periodic tick.
     */
    private fun testConnectionWithRetry(): Single<Boolean> =
            connectRemoteHost().retrying(RETRY_COUNTER) { attempt -> 5 * 1000L * attempt }
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())

    private fun connectRemoteHost(): Single<Boolean> =
        Single
            .fromCallable {
                Timber.d("Internet check - connecting to remote host...")
                internetConnectionCheck.testInternetConnection()
            }

    // Retries up to [times] times, waiting the computed delay before each new attempt.
    private fun <T> Single<T>.retrying(times: Int, calculateRetryDelayInMilliseconds: (Int) -> Long): Single<T> =
        retryWhen {
            // Each error is paired with the next number from 1 to times. When the range is used
            // up, zip completes and ends the retrying. Each attempt number becomes a timer whose
            // emission resubscribes the source, e.g. attempt 2 waits 10000 ms.
            Flowables.zip(it, Flowable.range(1, times)) { _: Throwable, attempt: Int -> attempt }
                .flatMap { attempt -> Flowable.timer(calculateRetryDelayInMilliseconds(attempt), TimeUnit.MILLISECONDS) }
        }

    /**
     * Implementations report reachability as a boolean; only an exception thrown from
     * testInternetConnection makes the callers retry.
     */
    interface InternetConnectionCheck {
        fun testInternetConnection(): Boolean
    }

    companion object {
        /**
         * Spacing between periodic ticks while an activity is resumed.
         */
        private const val TEST_INTERVAL_MILI = 10 * 1000L
        private const val RETRY_COUNTER = 3
    }
}
