/*
 * Splash activity that hands navigation to a SplashNavigationController observing SplashViewModel.
 * It starts the GDPR consent flow once consent management is ready, and it starts startup loading
 * on create and again on every new intent. Its getIntent wraps a plain launch intent in
 * TvSplashActivityArguments, so the view model's saved state can read it. When an activity
 * launched for a result returns, it moves on to the next screen.
 */
package com.quadafen.playplex.tv.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.savedstate.hasSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel
import com.quadafen.playplex.tv.ui.splash.internal.SplashNavigationController
import com.quadafen.playplex.tv.ui.splash.internal.TvSplashActivityArguments
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@AndroidEntryPoint
class TvSplashActivity : Hilt_TvSplashActivity(), ComponentForResult {

    @Inject
    lateinit var splashNavigationController: SplashNavigationController

    private val splashViewModel by viewModels<SplashViewModel>()
    private val gdprViewModel by viewModels<GdprConsentFlowViewModel>()
    private val disposables = CompositeDisposable()

    /**
     * Whatever the returned result is, the controller moves on to the next screen.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> {
        splashNavigationController.navigateToNextScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.activity_label))

        // Observers for navigation and consent are registered before loading starts.
        splashNavigationController.observeNavigationEvents(splashViewModel)
        observeNonNull(gdprViewModel.onConsentManagementReady) { gdpr ->
            disposables += gdpr.startConsentFlow(this)
        }

        splashViewModel.activityStarted()
    }

    override fun getIntent(): Intent {
        // A null intent becomes an empty one. An intent without a saved-state bundle is wrapped as
        // the argument of a new Intent, and one that already has it is returned unchanged, so
        // every call returns an intent that carries TvSplashActivityArguments.
        return (super.getIntent() ?: Intent()).let {
            if (!it.hasSavedStateBundle()) {
                Intent().withArgument(TvSplashActivityArguments(it))
            } else {
                it
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        splashViewModel.activityStarted()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Consent flow subscriptions end with the activity.
        disposables.clear()
    }
}
