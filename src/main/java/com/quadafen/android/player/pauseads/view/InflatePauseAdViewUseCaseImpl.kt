/*
 * Inflates the pause-ad overlay into a caller's view stub, binds it to a PauseAdViewModel scoped
 * to the caller, and exposes that model's visibility as a flow of pause-ad view states. The
 * feature flag and stub are checked first. The view model is then obtained and initialized with
 * the player and interaction handler. Only after that is the stub layout set, inflated and bound.
 * A null result means no overlay was set up.
 */
package com.quadafen.android.player.pauseads.view

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.pause_ads_impl.BR
import com.quadafen.android.pause_ads_impl.R
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.pauseads.InflatePauseAdViewUseCase
import com.quadafen.android.player.pauseads.PauseAdViewState
import com.quadafen.android.player.pauseads.PauseAdVisible
import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds
import com.quadafen.android.player.pauseads.configuration.PlayerPauseAdConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InflatePauseAdViewUseCaseImpl @Inject constructor(
    private val configuration: PlayerPauseAdConfiguration,
    private val userInteractions: UserInteractionsOnPauseAds
) : InflatePauseAdViewUseCase {

    override fun <T> invoke(
        viewStub: ViewStub?,
        scopeOwner: T,
        player: Player
    ): Flow<PauseAdViewState>? where T : ViewModelStoreOwner, T : LifecycleOwner {
        if (!configuration.enabled) return null

        val containerView = viewStub ?: return null

        val viewModel = ViewModelProvider(scopeOwner).get(PauseAdViewModel::class.java)
        viewModel.initialize(player = player, userInteractions = userInteractions)
        containerView.setLayoutResource(R.layout.tv_pause_ad_overlay)
        // A null binding means the inflated layout is not a data-binding layout, but by this point
        // the stub has already been replaced by the inflated view.
        val binding: ViewDataBinding = DataBindingUtil.bind(containerView.inflate()) ?: return null
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = scopeOwner

        // Each visibility Boolean from the model becomes one state, and overlayViewFunction is
        // always left null here.
        return viewModel.isVisible.map {
            PauseAdViewState(visible = PauseAdVisible(it), overlayViewFunction = null)
        }
    }
}
