/*
 * Decides how a playback request for an item proceeds on TV: sign-in first when the item needs it,
 * then the parental PIN, and only then TvPlayerNavigator.showItem. A completed premium sign-in
 * re-enters showItem with a fresh SuccessfulSignIn, so the PIN check still runs after it. The
 * sign-in and PIN flows are Rx streams held in one CompositeDisposable. The class ties that
 * container to the given Lifecycle by registering itself as an observer and disposing the streams
 * in onDestroy.
 */
package com.ralleria.playplex.tv.player.internal.navigation

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

internal class TvVideoPlaybackNavigator(
    private val tvPlayerNavigator: TvPlayerNavigator,
    private val playabilityProvider: PlayabilityProvider,
    private val premiumAuthFlowController: PremiumAuthFlowController,
    private val androidUiComponent: AndroidUiComponent,
    private val parentalPinFlowControllerWrapper: ParentalPinFlowControllerWrapper,
    lifecycle: Lifecycle
) : VideoPlaybackNavigator, DefaultLifecycleObserver {

    private var compositeDisposable = CompositeDisposable()

    init {
        // Registering here means onDestroy fires without the caller wiring it up; the lifecycle
        // itself is not kept as a field.
        lifecycle.addObserver(this)
    }

    override fun showItem(
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn?,
        navId: String?,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        extra: Bundle?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Order matters: sign-in is checked before the parental PIN, so an item needing both shows
        // the sign-in flow first.
        when {
            playabilityProvider.needsSignInForPlayback(item) -> {
                showPremiumSignInFlow(
                    item,
                    navId,
                    fromDeepLink,
                    forcePlaybackFromBeginning,
                    playheadPosition,
                    extra = extra,
                    videoIntentCustomizer = videoIntentCustomizer
                )
            }
            playabilityProvider.needsParentalPin(item) -> {
                showParentalPin(
                    item,
                    forcePlaybackFromBeginning,
                    playheadPosition,
                    successfulSignIn,
                    extra = extra,
                    videoIntentCustomizer = videoIntentCustomizer
                )
            }
            else -> {
                // No gate applies, so the request goes straight to the player; navId and
                // fromDeepLink are not passed on.
                tvPlayerNavigator.showItem(
                    item,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    playheadPosition = playheadPosition,
                    successfulSignIn = successfulSignIn,
                    extra = extra,
                    videoIntentCustomizer = videoIntentCustomizer
                )
            }
        }
    }

    override fun showCollection(
        items: List<UniversalItem>,
        navId: String?
    ) {
        // Only the first item is shown, with the interface defaults for every other argument; an
        // empty list does nothing and navId is dropped.
        items.firstOrNull()?.let {
            showItem(item = it)
        }
    }

    private fun showPremiumSignInFlow(
        item: UniversalItem,
        navId: String?,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        extra: Bundle? = null,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Clearing disposes any earlier sign-in flow still pending, so a repeated request does not
        // navigate twice when an old flow completes.
        compositeDisposable.clear()

        // Only an AuthPassed event continues; any other event ends the request without playback.
        compositeDisposable += premiumAuthFlowController
            .startAuthFlow(PremiumAuthTrigger.ContentWall(item.mgid))
            .subscribeBy(onSuccess = {
                if (it is PremiumAuthEvent.AuthPassed) {
                    // Going back through showItem rather than the player lets the parental PIN
                    // check still apply after sign-in, now carrying the new SuccessfulSignIn.
                    showItem(
                        item,
                        SuccessfulSignIn(),
                        navId,
                        fromDeepLink,
                        playheadPosition = playheadPosition,
                        forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                        extra = extra,
                        videoIntentCustomizer = videoIntentCustomizer
                    )
                }
            })
    }

    private fun showParentalPin(
        item: UniversalItem,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        extra: Bundle? = null,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Unlike the sign-in flow, earlier PIN subscriptions are not cleared here; each emitted
        // event is handled, not just the first.
        compositeDisposable += parentalPinFlowControllerWrapper.startParentalPinFlow(item)
            .subscribeBy(onNext = {
                handleParentalPinResult(
                    it,
                    forcePlaybackFromBeginning,
                    playheadPosition,
                    item,
                    successfulSignIn,
                    extra,
                    videoIntentCustomizer
                )
            })
    }

    private fun handleParentalPinResult(
        event: ParentalPinDialogEvent,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn?,
        extra: Bundle? = null,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Only Success starts playback; every other event leaves the player closed.
        when (event) {
            is ParentalPinDialogEvent.Success -> {
                tvPlayerNavigator.showItem(
                    item,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    playheadPosition = playheadPosition,
                    successfulSignIn = successfulSignIn,
                    extra = extra,
                    videoIntentCustomizer = videoIntentCustomizer
                )
            }
            else -> {
                // When a sign-in happened on the way here, the host activity is still told about
                // it if it implements SignInStatusObserver, even though playback does not start.
                if (successfulSignIn != null) {
                    (androidUiComponent.activity as? SignInStatusObserver)
                        ?.onSuccessfulSignIn(successfulSignIn)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing, not clearing, also makes any flow added after destruction be disposed at
        // once, so no callback navigates after the owner is gone.
        compositeDisposable.dispose()
    }
}
