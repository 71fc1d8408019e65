/*
 * Drives the TV provider introduction screen from the auth status stream. Each emitted status is
 * wrapped as a success in one live state, and the title, subtitle, logo and visibility flags are
 * all derived from that state. Until the first status arrives, the state stays in progress, so
 * loading is true and the text starts empty. Each button handler reports the action with the
 * shared page report and posts a navigation event. A sign-out success from the account event bus
 * is reported with the provider name taken from the last signed-in status.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import android.content.res.Resources
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.TveIntroductionNavDirection
import com.ralleria.playplex.tv.auth.mvpd.internal.reporter.TveAuthenticatorReporter
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.reporting.pageinfo.TvSettingsPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.tv.common.auth.AuthStatus
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedOut
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEvent
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus
import com.quadafen.util.OperationState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class TveIntroductionViewModel @Inject constructor(
    private val authStatus: AuthStatusProvider,
    private val reporter: TveAuthenticatorReporter,
    accountFlowEventBus: TvAccountFlowEventBus,
    private val resources: Resources,
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    accessibilityTextUtils: AccessibilityTextUtils,
    private val signOutDelgate: SignOutDelegate
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter), SignOutDelegate by signOutDelgate {


    private val disposables = CompositeDisposable()

    /**
     * Set from the latest signed-in status by the side effect below. It stays empty until one
     * arrives, and a signed-out status never clears it.
     */
    internal var providerName: String = ""

    val navigationEvent = SingleLiveEvent<TveIntroductionNavDirection>()

    /**
     * The callback runs on state changes. It copies the provider name only from signed-in
     * successes, and a null name becomes empty.
     */
    private val authStatusState = SideEffectLiveData<OperationState<AuthStatus, Nothing>>(OperationState.InProgress) { newState ->
        newState.doOnSuccess {
            (it.data as? AuthStatusSignedIn)?.let { providerName = it.providerName.orEmpty() }
        }
    }

    private val brand = R.string.tv_auth_mvpd_subtitle_brand_name

    /**
     * Signed in shows no subtitle. Signed out fills the brand placeholder, keyed by BRAND
     * lowercased, with the brand string resource. An empty text is the starting value.
     */
    val tveIntroductionSubtitle = authStatusState.mapSuccess {
        when (it.data) {
            is AuthStatusSignedIn -> Text.of("")
            AuthStatusSignedOut -> Text.of(R.string.tv_auth_mvpd_introduction_subtitle, BRAND.lowercase(Locale.ROOT) to brand)
        }
    }.startWith(Text.of(""))

    /**
     * Rebuilt from every subtitle, including the initial empty one.
     */
    val tveIntroductionSubtitleContentDescription = tveIntroductionSubtitle.map {
        accessibilityTextUtils.formatBrandNameForAnnouncement(it)
    }

    val title = authStatusState.mapSuccess {
        when (it.data) {
            is AuthStatusSignedIn -> resources.getString(R.string.tv_auth_mvpd_introduction_signed_in_title)
            AuthStatusSignedOut -> resources.getString(R.string.tv_auth_mvpd_introduction_title)
        }
    }.startWith("")

    val signedInVisibility = authStatusState.mapSuccess {
        it.data is AuthStatusSignedIn
    }

    val signedOutVisibility = authStatusState.mapSuccess {
        it.data is AuthStatusSignedOut
    }

    /**
     * Signed out or a missing URL gives an empty string, and distinctUntilChanged drops repeats of
     * the same URL.
     */
    val providerLogo = authStatusState.mapSuccess {
        (it.data as? AuthStatusSignedIn)?.providerLogoUrl.orEmpty()
    }.distinctUntilChanged()

    /**
     * True only for the initial InProgress state, because every value set later is a Success.
     */
    val loading = authStatusState.map { it.inProgress }

    /**
     * Passed to every reporter call below, so all events carry this page's identifiers.
     */
    private val edenPageViewReport = PageViewReport("settings", "tv-provider")

    override val pageViewReport: Observable<com.ralleria.android.neutron.modulesapi.bento.PageViewReport> = Observable.just(
        com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
            TvSettingsPageReport("tv-provider"),
            TvSettingsPageInfo("tv-provider"),
            edenReport = edenPageViewReport
        )
    )

    init {
        subscribeToAuthStatus()

        // The name is read when the event arrives, so it is the one cached from the last signed-in
        // status.
        disposables += accountFlowEventBus.observeEvents()
            .filter { it is TvAccountFlowEvent.SignOutSuccess }
            .subscribeBy {
                reporter.onSignOutSuccess(providerName)
            }
    }

    /**
     * Disposes the status and bus subscriptions, then clears the delegate that SignOutDelegate
     * calls are forwarded to.
     */
    override fun onCleared() {
        disposables.clear()
        signOutDelgate.onCleared()
        super.onCleared()
    }

    fun signIn() {
        reporter.updateNavId("First Introduction Screen:Sign In Button")
        reporter.onAuthStart(edenPageViewReport)
        setNavigationEvent(TveIntroductionNavDirection.SignInScreen)
    }

    fun signOut() {
        reporter.onSignOutClicked(edenPageViewReport)
        // Passes the cached name, which is empty if no signed-in status has been seen.
        setNavigationEvent(TveIntroductionNavDirection.SignOutScreen(providerName))
    }

    fun onBackPressed() {
        reporter.onBackPressed(edenPageViewReport)
    }

    fun moreInfo() {
        setNavigationEvent(TveIntroductionNavDirection.HowItWorksScreen)
        reporter.onMoreInfo(edenPageViewReport)
    }

    private fun subscribeToAuthStatus() {
        // The status is subscribed on the computation scheduler but delivered on the main thread,
        // as setting a LiveData value requires.
        disposables += authStatus.status
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map { OperationState.Success(it) }
            .subscribeBy {
                authStatusState.value = it
            }
    }

    /**
     * Every handler posts its navigation through this one setter.
     */
    private fun setNavigationEvent(navDirection: TveIntroductionNavDirection) {
        navigationEvent.value = navDirection
    }

}
