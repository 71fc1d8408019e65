/*
 * Routes the sign-in flow's navigation and back events for a picker activity. `observe` listens to
 * `publisher.navEvent` on the activity. A successful sign-in either goes back to the calling
 * activity as a result or moves on to content, depending on the `returnAuthResult` flag given at
 * subscription. A failure goes to `authFailNavigator`, and a cancellation is ignored.
 * `observeBackEvent` closes the activity on each back event. Each publisher must be wired through
 * these methods before its events can have any effect.
 */
package com.zalravio.android.neutron.mvpdpicker

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerEventPublisher
import com.sybenia.shared.android.util.intent.IntentFactory
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthFailNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.ui.putAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.putSuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import javax.inject.Inject

class MvpdPickerNavigationController @Inject constructor(
    @WithActivity private val lifecycleOwner: LifecycleOwner,
    private val fragmentActivity: FragmentActivity,
    private val intentFactory: IntentFactory,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    @WithFragment private val authFailNavigator: AuthFailNavigator,
) {
    fun observe(publisher: AuthNavEventPublisher, returnAuthResult: Boolean) {
        fragmentActivity.observeNonNull(publisher.navEvent) { navDirection ->
            when (navDirection) {
                is AuthNavDirection.ContentScreen -> handleContentNavigationEvent(
                    returnAuthResult = returnAuthResult,
                    successfulSignIn = navDirection.successfulSignIn
                )

                is AuthNavDirection.AuthFailScreen -> authFailNavigator.showAuthFail(failData = navDirection.failData)

                // The empty branch keeps the `when` exhaustive, so a cancelled sign-in leaves the
                // activity open and navigates nowhere.
                AuthNavDirection.AuthCancelledScreen -> {}
            }
        }
    }

    fun observeBackEvent(publisher: MvpdPickerEventPublisher) {
        // Finishing here never calls `setResult`, so the caller receives the platform default of
        // `RESULT_CANCELED` unless a result was set earlier.
        lifecycleOwner.observeEmptyEvent(publisher.onBackPressedEvent, fragmentActivity::finish)
    }

    private fun handleContentNavigationEvent(
        returnAuthResult: Boolean,
        successfulSignIn: SuccessfulSignIn
    ) {
        // When true, the sign-in goes back to the calling activity and this one closes. When
        // false, the app moves on to content in place.
        if (returnAuthResult) {
            deliverSuccessfulSignInResult(successfulSignIn = successfulSignIn)
        } else {
            contentNavigationController.navigateToContent(successfulSignIn = successfulSignIn)
        }
    }

    private fun deliverSuccessfulSignInResult(successfulSignIn: SuccessfulSignIn) {
        // The result intent carries the sign-in, plus any auth-result argument extras found on
        // this activity. If there are none, it holds only the sign-in.
        val intent = intentFactory.create().putSuccessfulSignIn(successfulSignIn).apply {
            fragmentActivity.getAuthResultArgumentExtras()?.let { extras ->
                putAuthResultArgumentExtras(extras)
            }
        }
        // `setResult` has to come before `finish`, or the caller never sees `RESULT_OK` or the
        // intent.
        fragmentActivity.setResult(Activity.RESULT_OK, intent)
        fragmentActivity.finish()
    }
}
