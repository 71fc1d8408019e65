/*
 * Routes premium sign-in results to navigation: a passed authentication opens the deep-linked
 * content as a successful sign-in, and a failed one shows the deep link's details instead. The
 * subscription starts in the constructor, so creating the object is enough to begin listening, and
 * it lasts until the owner calls onDestroy. deeplinkData may be null and is passed on unchanged in
 * both branches.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SkippableRoadblockTvEventObserver @Inject constructor(
    premiumAuthResultCallback: PremiumAuthResultCallback,
    deepLinkNavigator: DeepLinkNavigator,
    @WithActivity contentNavigationController: ContentNavigationController,
    @WithActivity deeplinkData: DeeplinkData?
) {
    private val disposables = CompositeDisposable()

    init {
        // AuthPassed is matched by type and AuthFailed as a single object, and these are the only
        // two cases handled.
        disposables += premiumAuthResultCallback.events.subscribe { event ->
            when (event) {
                is PremiumAuthEvent.AuthPassed ->
                    contentNavigationController.navigateToContent(
                        deeplinkData,
                        SuccessfulSignIn()
                    )
                PremiumAuthEvent.AuthFailed ->
                    deepLinkNavigator.showDetails(deeplinkData)
            }
        }
    }

    fun onDestroy() {
        // clear disposes the subscription but leaves the container usable, so later additions
        // would still be accepted.
        disposables.clear()
    }
}
