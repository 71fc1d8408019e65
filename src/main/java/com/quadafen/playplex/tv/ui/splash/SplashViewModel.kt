/*
 * Drives startup for the splash screen. activityStarted records a page visit, then loads
 * configuration for the launch intent on an IO thread and handles the result on the main thread. A
 * successful load is reported, and its deeplink is reported when valid. The result becomes a
 * one-shot navigation event: the subscription-on-hold screen for an account on hold, otherwise the
 * end of initialization. Failures go to the exception handler and to an error report whose message
 * depends on the exception type, and all subscriptions are cleared with the view model.
 */
package com.quadafen.playplex.tv.ui.splash

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.reports.reported.DeeplinkReporter
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import com.quadafen.playplex.config.UnsupportedMarketException
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.EmptyPageInfo
import com.quadafen.playplex.tv.reporting.reporter.ErrorReporter
import com.quadafen.playplex.tv.ui.splash.internal.SplashNavDirection
import com.quadafen.playplex.tv.ui.splash.internal.TvSplashActivityArguments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val startupLoader: ConfigurationLoader,
    private val trackerNotifier: PageTrackingNotifier,
    savedStateHandle: SavedStateHandle,
    private val exceptionHandler: BaseExceptionHandler,
    private val deepLinkReporter: DeeplinkReporter,
    private val splashReportHandler: SplashReportHandler,
    private val errorReport: ErrorReporter
) : ViewModel() {

    /**
     * Read once at construction, so every later load, including one started by a new intent, uses
     * this same intent.
     */
    private val intent: Intent = savedStateHandle.get<TvSplashActivityArguments>().intent

    private val disposables = CompositeDisposable()
    /**
     * The activity's navigation controller observes this event to move to the chosen screen.
     */
    internal val splashNavDirectionEvent = SingleLiveEvent<SplashNavDirection>()

    private fun callStartupLoader() {
        // The result is delivered on the main thread, which lets the callbacks set the event value
        // directly.
        disposables += startupLoader.load(intent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    exceptionHandler.handleException(it)
                    reportError(it)
                },
                onSuccess = { initializationInfoResource ->
                    splashReportHandler.callReports(initializationInfoResource)
                    val initializationInfo =
                        initializationInfoResource.successData!!
                    manageInitResult(initializationInfo)
                }
            )
    }

    private fun splashScreenVisited() {
        trackerNotifier.notifyPageVisited(EmptyPageInfo())
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun manageInitResult(initializationInfo: InitializationInfo) {
        // The deeplink is reported before the navigation target is chosen, for both authorized and
        // unauthorized results.
        reportDeeplink(initializationInfo)

        when (initializationInfo) {
            is InitializationInfo.NotAuthorized -> handleUnauthorizedStatus(initializationInfo)
            is InitializationInfo.Authorized ->
                splashNavDirectionEvent.value = SplashNavDirection.InitializationFinished(initializationInfo)
        }
    }

    /**
     * Null deeplink data, or data whose isValidIntent is false, is skipped, so the reporter only
     * receives valid deeplinks.
     */
    private fun reportDeeplink(initializationInfo: InitializationInfo) =
        initializationInfo.deeplinkData
            .takeIf(::isValidDeeplinkIntent)
            ?.let(deepLinkReporter::onDeeplinkReceived)

    private fun isValidDeeplinkIntent(it: DeeplinkData?) =
        it != null && it.isValidIntent()

    private fun handleUnauthorizedStatus(initializationInfo: InitializationInfo.NotAuthorized) {
        // Only ACCOUNT_HOLD gets its own screen, which carries the deeplink data; every other
        // expire state ends initialization the same way an authorized result does.
        when (initializationInfo.authExpireState) {
            AuthExpireState.ACCOUNT_HOLD ->
                splashNavDirectionEvent.value = SplashNavDirection.SubscriptionOnHoldScreen(initializationInfo.deeplinkData)
            else ->
                splashNavDirectionEvent.value = SplashNavDirection.InitializationFinished(initializationInfo)
        }
    }

    private fun reportError(exception: Throwable) {
        // An UnsupportedMarketException keeps its own message, falling back to the generic key
        // when that message is null; a ConnectException gives "No connection"; any other error
        // gives the generic key.
        val message = when (exception) {
            is UnsupportedMarketException -> exception.message ?: "TVEErrorGeneric"
            is ConnectException -> "No connection"
            else -> "TVEErrorGeneric"
        }
        errorReport.reportError("Entry Page", message, "splash-error-screen")
    }

    fun activityStarted() {
        // The page visit is recorded before loading starts, and both happen again each time the
        // activity receives a new intent.
        splashScreenVisited()
        callStartupLoader()
    }
}
