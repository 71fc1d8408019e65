/*
 * ViewModel behind the TV welcome screen. Its texts and background come from the roadblock screen
 * data, which is read once at construction, with string and drawable resources used when a value
 * is missing. onStart sends the screen-entered event and loads the current user. The result fills
 * email and isAuthenticated, and authText and emailVisibility are derived from that state. The
 * button handlers choose an OnboardingNavDirection by auth state and emit it through
 * navigationEvent. onCleared releases the user subscription and the sign-out delegate.
 */
package com.ralleria.playplex.tv.onboarding.internal

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import com.ralleria.playplex.tv.onboarding.R
import com.ralleria.playplex.tv.onboarding.internal.reporter.WelcomeReporter
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl
import com.quadafen.playplex.tv.modulesapi.account.WelcomeScreenEnteredEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Sign-out members are forwarded to signOutDelgate, so callers reach them through this ViewModel,
 * and onCleared clears the delegate as well.
 */
class OnboardingViewModel @Inject constructor(
    authRoadblockConfig: AuthRoadblockConfig,
    private val resources: Resources,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val welcomeReporter: WelcomeReporter,
    private val currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    pageViewViewModelProvider: PageViewViewModelProvider,
    private val tvAccountFlowEventBusImpl: TvAccountFlowEventBusImpl,
    private val roadblockScreenDataProvider: RoadblockScreenDataProvider,
    private val signOutDelgate: SignOutDelegate,
    appLocalConfig: AppLocalConfig,
    flagValueProvider: FeatureFlagValueProvider
) : CommonPageViewModel(pageViewViewModelProvider), SignOutDelegate by signOutDelgate {

    /**
     * Holds the user-details subscription from onStart so that onCleared can dispose it.
     */
    private var disposable: Disposable? = null
    /**
     * Stays false until user details arrive, so a click before then takes the unauthenticated
     * branch, for example getStarted goes to SignUpScreen.
     */
    private val isAuthenticated: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Read once here. A null value makes every text and the background below use their resource
     * fallbacks.
     */
    private val roadblockScreenData: NeutronRoadblockScreen? = roadblockScreenDataProvider.get()

    val isAvodTierEnabled: Boolean = flagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)

    /**
     * False when the screen data or its subscriptions are absent.
     */
    val isFreeTrial = roadblockScreenData?.subscriptions?.isEligibleForTrial ?: false
    val navigationEvent = SingleLiveEvent<OnboardingNavDirection>()

    val brandLogoVisible = authRoadblockConfig.brandLogoVisible

    /**
     * Pairs the remote background URL with a bundled drawable, which is used when the URL is null.
     */
    val welcomeScreenBackground = ImageSource.Builder()
        .remote(roadblockScreenData?.backgroundUrl)
        .local(R.drawable.onboarding_background)
        .build()

    /**
     * Uses the server header verbatim if present. Otherwise it fills the resource template,
     * replacing "br" with a newline and "appName" with the app name resource.
     */
    val title: IText = roadblockScreenData?.header?.let { Text.of(it) } ?: Text.of(
        Text.of(R.string.tv_onboarding_title),
        mapOf(
            "br" to Text.of("\n"),
            "appName" to Text.of(appLocalConfig.appNameRes)
        )
    )

    val subheaderTwo: IText = roadblockScreenData?.subheaderTwo?.let { Text.of(it) } ?: Text.of(R.string.tv_onboarding_second_subheader)

    /**
     * Switches between the sign-out and sign-in labels. Because isAuthenticated starts false, the
     * label starts as sign-in.
     */
    val authText: LiveData<String> = isAuthenticated.map {
        resources.getString(
            if (it) {
                R.string.tv_onboarding_sign_out
            } else {
                R.string.tv_onboarding_sign_in
            }
        )
    }

    val email: NonNullMutableLiveData<String> = mutableLiveData("")

    /**
     * GONE removes the email view from layout while signed out.
     */
    val emailVisibility: LiveData<Int> = isAuthenticated.map {
        if (it) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Uses the server subheader if present, otherwise the resource template with its "br"
     * placeholder replaced by a newline.
     */
    val onboardingMessageText: IText = roadblockScreenData?.subheader?.let { Text.of(it) } ?: Text.of(
        Text.of(R.string.tv_onboarding_message_text),
        mapOf("br" to Text.of("\n"))
    )

    /**
     * Joins title, message and the get-started string with ", ", so it follows whichever server or
     * fallback texts were chosen above.
     */
    val onboardingDescription: IText = Text.of(
        listOf(
            title,
            onboardingMessageText,
            Text.of(R.string.tv_onboarding_get_started)
        ), ", "
    )

    /**
     * mgid is read from the provider again here rather than from the cached roadblockScreenData.
     */
    override fun getTypePageInfoConfig(): TypePageInfoConfig = TypePageInfoConfig(
        TypePageInfo.WELCOME, PageViewReport(
            level1 = "content",
            level2 = "welcome",
            level3 = "welcome",
            mgid = roadblockScreenDataProvider.get()?.mgid
        )
    )

    override fun onStart() {
        super.onStart()
        tvAccountFlowEventBusImpl.send(WelcomeScreenEnteredEvent)
        // Only success is handled. A null successData or null email gives "", which counts as
        // signed out, so authentication here means a non-empty email.
        disposable = currentUserDetailsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val userEmail = it.successData?.email ?: ""
                    email.value = userEmail
                    isAuthenticated.value = userEmail.isNotEmpty()
                }
            )
    }

    /**
     * Signed-in users go to the subscription screen with a nav id recorded. Signed-out users go to
     * sign-up without one.
     */
    fun getStarted() {
        welcomeReporter.onGetStartedClicked()
        if (isAuthenticated.value) {
            navIdParamUpdater.setNavId("auth roadblock screen:Get Started Button")
            setNavigationEvent(OnboardingNavDirection.SubscriptionScreen)
        } else {
            setNavigationEvent(OnboardingNavDirection.SignUpScreen)
        }
    }

    /**
     * Acts as a sign-in/sign-out toggle. The reporter call and nav id apply only to the sign-in
     * path.
     */
    fun updateAuthStatus() {
        if (isAuthenticated.value) {
            setNavigationEvent(OnboardingNavDirection.SignOutScreen)
        } else {
            welcomeReporter.onSignInClicked()
            setNavigationEvent(OnboardingNavDirection.SignInScreen)
            navIdParamUpdater.setNavId("auth roadblock screen:Sign In Button")
        }
    }

    /**
     * LiveData.setValue must run on the main thread, and onStart's subscription observes on that
     * thread too.
     */
    private fun setNavigationEvent(navDirection: OnboardingNavDirection) {
        navigationEvent.setValue(navDirection)
    }

    /**
     * Disposes the subscription first, then clears the delegate.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        signOutDelgate.onCleared()
    }
}
